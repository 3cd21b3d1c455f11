/*
 * Connects SubFuWuOrderActivity to YouXuanModel for a service order: it loads order details by
 * order number, submits the contact and scheduling form, requests payment data, and lists or
 * applies coupons. Each method starts one model request and wraps it in a SimpleCallBack. That
 * callback's onSuccess hands the parsed bean to a matching view method, but only while hasV() is
 * true. The methods share no fields, so each call stands alone with the arguments it is given.
 * Failures go only to the superclass onError, so no view method runs when a request fails.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.PayDialogBean;
import com.zenrefen.huichain.bean.SubFuWuMessBean;
import com.zenrefen.huichain.bean.UserYHQBean;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.SubFuWuOrderActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SubFuWuPresenter extends XPresent<SubFuWuOrderActivity> {

    /**
     * Requests details for orderSn; on success the SubFuWuMessBean is delivered to getDataSuccess.
     */
    public void getMess(String orderSn){
        YouXuanModel.getInstance().getFuWuMess(orderSn, new SimpleCallBack<SubFuWuMessBean>() {
            @Override
            public void onError(ApiException e) {
                // Defers entirely to the superclass; this presenter calls no view method on
                // failure.
                super.onError(e);
            }

            @Override
            public void onSuccess(SubFuWuMessBean subFuWuMessBean) {
                // When hasV() is false the result is discarded, not queued for later delivery.
                if (hasV()){
                    getV().getDataSuccess(subFuWuMessBean);
                }
            }
        });
    }

    /**
     * Forwards the seven form values unchanged and in this order to subFuWu; the PayDialogBean
     * that comes back is delivered to tiJiaoMessSuccess.
     */
    public void tiJiaoFuWu(String user_id, String user_name, String mobile, String contact, String service_time, String remark, String coupon_id){
        YouXuanModel.getInstance().subFuWu(user_id,user_name,mobile,contact,service_time,remark,coupon_id,new SimpleCallBack<PayDialogBean>() {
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
     * Sends order id, pay type and coupon id to the model and delivers the returned PaymentEntity
     * to payMessSuccess.
     */
    public void payOrder(String order_id, String payType, String coupon_id){
        YouXuanModel.getInstance().payOrder(order_id,payType,coupon_id,new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(PaymentEntity paymentEntity) {
                if (hasV()){
                    getV().payMessSuccess(paymentEntity);
                }
            }
        });
    }

    public void YHQList(String user_id){
        // Only user_id varies between calls; the other two arguments are always the fixed strings
        // "1" and "20".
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
     * Forwards user_id, coupon_id and type unchanged to userYHQ and delivers the UserYHQBean to
     * userYHQSuccess.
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
