/*
 * Requests appointment details by id and date from YouXuanModel.yuYueDetails and gives the
 * YuYueDetailsBean to YuYueDetailsActivity.getDetailsSuccess, but only while hasV() is true.
 * YuYueQRDetailsPresenter.getDetails makes the same request for a different activity.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.YuYueDetailsBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.mine.yuyue.YuYueDetailsActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class YuYueDetailsPresenter extends XPresent<YuYueDetailsActivity> {

    /**
     * Both arguments go through unchanged; a failed request calls no view method.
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
}
