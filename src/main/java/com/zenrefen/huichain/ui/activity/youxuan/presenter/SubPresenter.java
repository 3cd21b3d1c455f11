/*
 * Drives SubProductOrderActivity through a product purchase. subMess loads purchase details,
 * tiJiaoProduct submits the order form with quantity and specification, and payOrder fetches
 * payment data. YHQList and userYQ list and apply coupons. Each method is one YouXuanModel request
 * whose SimpleCallBack passes its bean to a view method only when hasV() is true. No fields are
 * kept, so values such as goods_id must be supplied again on each call, and failures are left to
 * the superclass onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.PayDialogBean;
import com.zenrefen.huichain.bean.SubMessBean;
import com.zenrefen.huichain.bean.UserYHQBean;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.SubProductOrderActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SubPresenter extends XPresent<SubProductOrderActivity> {

    /**
     * Makes the same addBuy request as SubOrderPresenter.subMess, but the result goes to this
     * activity's getDataSuccess.
     */
    public void subMess(String goods_id,String num,String specification_id){
        YouXuanModel.getInstance().addBuy(goods_id,num,specification_id,new SimpleCallBack<SubMessBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(SubMessBean subMessBean) {
                if (hasV()){
                    getV().getDataSuccess(subMessBean);
                }
            }
        });
    }

    /**
     * Takes the same seven form values as SubFuWuPresenter.tiJiaoFuWu, plus number and
     * specification_id. Both extras are passed after coupon_id to TiJiaoProduct.
     */
    public void tiJiaoProduct(String user_id, String user_name, String mobile, String contact, String service_time,
                              String remark, String coupon_id, String number, String specification_id){
        YouXuanModel.getInstance().TiJiaoProduct(user_id,user_name,mobile,contact,service_time,remark,coupon_id,
                number,specification_id,new SimpleCallBack<PayDialogBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(PayDialogBean payDialogBean) {
                if (hasV()){
                    getV().tiJiaoMessSuccess(payDialogBean);
                }
            }
        });
    }


    /**
     * goods_id is not sent to the server. The anonymous callback captures it, so it is handed back
     * together with the PaymentEntity in payMessSuccess.
     */
    public void payOrder(String order_id, String payType, String coupon_id, String goods_id){
        YouXuanModel.getInstance().payOrder(order_id,payType,coupon_id,new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(PaymentEntity paymentEntity) {
                if (hasV()){
                    getV().payMessSuccess(paymentEntity,goods_id);
                }
            }
        });
    }

    public void YHQList(String user_id){
        // "1" and "20" are fixed; only user_id changes the request.
        YouXuanModel.getInstance().YHQList(user_id, "1","20",new SimpleCallBack<YouHuiQuanListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(YouHuiQuanListBean youHuiQuanListBean) {
                if (hasV()){
                    getV().getYouHuiQuanSuccess(youHuiQuanListBean);
                }
            }
        });
    }

    /**
     * The result arrives through userYHQSuccess only if the hasV() check passes.
     */
    public void userYQ(String user_id, String coupon_id, String type){
        YouXuanModel.getInstance().userYHQ(user_id,coupon_id,type,new SimpleCallBack<UserYHQBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(UserYHQBean userYHQBean) {
                if (hasV()){
                    getV().userYHQSuccess(userYHQBean);
                }
            }
        });
    }
}
