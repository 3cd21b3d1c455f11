/*
 * Sends three membership-fee requests through the ShangHuiModel singleton: placing the application
 * with its fee, querying an order's payment status and fetching the share poster. Each successful
 * result goes to the attached PayFeeActivity. The calls share no state and need no fixed order.
 * The order_sn for checkStatus and share comes from the caller.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.OrderStatusBean;
import com.zenrefen.huichain.bean.ShareOrderBean;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.shanghui.PayFeeActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.network.callback.SimpleCallBack;

/**
 * Membership fee: places the application order, checks its payment and fetches the share poster.
 * Each result reaches the activity only while hasV() holds; errors keep the default toast.
 */
public class PayFeePresenter extends XPresent<PayFeeActivity> {

    /**
     * 入会确认: sends the application with the fee (Bussiness/1017). The arguments are passed on
     * to ShangHuiModel.enterConfirm in the same order.
     */
    public void getEnterConfirm(String money, String bussiness_id, int type, int pay_type, String real_name, String birthday,
                                String party, String sex, String nation, String professional, String education,
                                String society_duties, String identity_num, String introducer, String mobile, String email,
                                String company, String bussiness_scope, String fax, String register_capital, String total_assets,
                                String year_assets, String address, String company_profile, String tel, String qq,
                                String other_email, String duties, String apply_will, String give_server, String receive_server,
                                String extra, String company_lat, String company_lng, String is_party, String is_npc, String is_cppcc,
                                String is_council) {
        // One positional call carries 38 form values. Only type and pay_type are ints; the other
        // 36 are Strings, so a swap between two String arguments still compiles and silently sends
        // a value under the wrong field.
        ShangHuiModel.getInstance().enterConfirm(money, bussiness_id, type, pay_type, real_name, birthday,
                party, sex, nation, professional, education, society_duties, identity_num, introducer, mobile, email,
                company, bussiness_scope, fax, register_capital, total_assets, year_assets, address, company_profile,
                tel, qq, other_email, duties, apply_will, give_server, receive_server, extra, company_lat, company_lng,
                is_party, is_npc, is_cppcc, is_council, new SimpleCallBack<PaymentEntity>() {
                    @Override
                    public void onSuccess(PaymentEntity result) {
                        // The response arrives asynchronously and may come after the activity has
                        // been detached. The check keeps getV() from being called with no view,
                        // and a late result is simply dropped.
                        if (hasV()) {
                            // The PaymentEntity is handed over exactly as the model returned it.
                            getV().enterSuccess(result);
                        }
                    }
                });
    }

    /**
     * 检查订单支付状态 (Utils/1003).
     */
    public void checkStatus(String order_sn, int pay_type) {
        // This presenter keeps no record of earlier orders, so the caller must supply both the
        // order number and the pay_type to query.
        ShangHuiModel.getInstance().checkOrderStatus(order_sn, pay_type, new SimpleCallBack<OrderStatusBean>() {
            @Override
            public void onSuccess(OrderStatusBean result) {
                // Same detach guard as above: a status that arrives after the screen has gone is
                // not delivered.
                if (hasV()) {
                    getV().checkStatusSuccess(result);
                }
            }
        });
    }

    /**
     * 分享入会海报 (Bussiness/1018).
     */
    public void share(String order_sn) {
        // Only the order number is needed to fetch the poster data.
        ShangHuiModel.getInstance().shareOrder(order_sn, new SimpleCallBack<ShareOrderBean>() {
            @Override
            public void onSuccess(ShareOrderBean result) {
                if (hasV()) {
                    getV().getShareSuccess(result);
                }
            }
        });
    }
}
