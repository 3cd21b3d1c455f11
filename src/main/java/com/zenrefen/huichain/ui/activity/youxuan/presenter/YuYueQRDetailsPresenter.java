/*
 * Serves YuYueQRDetailsActivity with one detail load and three actions on an appointment: agree,
 * finish and cancel. The load hands its bean to getDetailsSuccess. The three actions ignore their
 * Object result and all call the same success(), so the view cannot tell from that callback which
 * action finished. Every callback checks hasV() first, and failures reach only the superclass
 * onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.YuYueDetailsBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.mine.yuyue.YuYueQRDetailsActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class YuYueQRDetailsPresenter extends XPresent<YuYueQRDetailsActivity> {

    /**
     * Makes the same request as YuYueDetailsPresenter.getDetails, but delivers to this activity
     * instead.
     */
    public void getDetails(String appointmentId,String appointmentDate){
        YouXuanModel.getInstance().yuYueDetails(appointmentId,appointmentDate,new SimpleCallBack<YuYueDetailsBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(YuYueDetailsBean yuYueDetailsBean) {
                if (hasV()){
                    getV().getDetailsSuccess(yuYueDetailsBean);
                }
            }
        });
    }

    public void agreeYuYue(String appointmentId, String refuseReason){
        // The third argument is always an empty string; only appointmentId and refuseReason come
        // from the caller.
        YouXuanModel.getInstance().agreeYuYue(appointmentId, refuseReason, "", new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().success();
                }
            }
        });
    }

    /**
     * The response body is typed Object and left unused; the view learns only that the request
     * succeeded.
     */
    public void finishFuwu(String appointment_id){
        YouXuanModel.getInstance().finishFuwu(appointment_id, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().success();
                }
            }
        });
    }

    /**
     * Reports through the same success() as agreeYuYue and finishFuwu, with no sign of which
     * action produced it.
     */
    public void cancelOrder(String appointment_id,String reason){
        YouXuanModel.getInstance().cancelOrder(appointment_id,reason, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().success();
                }
            }
        });
    }
}
