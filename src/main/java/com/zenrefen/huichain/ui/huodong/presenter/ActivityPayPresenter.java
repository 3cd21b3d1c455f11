/*
 * Fetches an activity's payment data through OrderModel and hands each result to the attached
 * ActivityPayActivity. getData loads the activity details, getReadyPay requests payment parameters
 * for a pay type and OpenID, and resultCheck asks for an order's payment state. Each success
 * callback first checks hasV, so a reply that arrives after the view has detached is dropped.
 */
package com.zenrefen.huichain.ui.huodong.presenter;

import com.zenrefen.huichain.bean.ActivityPayEntity;
import com.zenrefen.huichain.bean.PayResultEntity;
import com.zenrefen.huichain.model.OrderModel;
import com.zenrefen.huichain.ui.huodong.ActivityPayActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.network.callback.SimpleCallBack;

public class ActivityPayPresenter extends XPresent<ActivityPayActivity> {

    public void getData(String id) {
        OrderModel.getInstance().activityInfo(id, new SimpleCallBack<ActivityPayEntity>() {
            @Override
            public void onSuccess(ActivityPayEntity bean) {
                if (hasV())
                    getV().getDataSuccess(bean);
            }
        });
    }

    public void getReadyPay(String id, int payType, String OpenID) {
        OrderModel.getInstance().activity(id, payType, OpenID, new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onSuccess(PaymentEntity bean) {
                if (hasV())
                    getV().paymentData(bean);
            }
        });
    }

    public void resultCheck(String orderNo, int payType) {
        OrderModel.getInstance().checkPayState(orderNo, payType, new SimpleCallBack<PayResultEntity>() {
            @Override
            public void onSuccess(PayResultEntity bean) {
                if (hasV()) {
                    // Only status 1 counts as success. Any other status, for any payType, calls
                    // aliPayFail.
                    if (bean.getStatus() == 1) {//支付成功
                        getV().aliPaySuccess();
                    } else {
                        getV().aliPayFail();
                    }
                }
            }
        });
    }
}
