/*
 * Loads and submits a goods review for PingLunActivity: getPLMess fetches the review data for a
 * user and goods item, and toPingLun posts the ratings, text and image, each reporting success to
 * its own activity method.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.PingLunMessBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.PingLunActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class PingLunPresenter extends XPresent<PingLunActivity> {

    public void getPLMess(String user_id, String goods_id) {
        YouXuanModel.getInstance().getPingLunMess(user_id, goods_id, new SimpleCallBack<PingLunMessBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(PingLunMessBean pingLunMessBean) {
                if (hasV()) {
                    getV().getDataSuccess(pingLunMessBean);
                }
            }
        });
    }

    public void toPingLun(String user_id, String goods_id, String logistics_score, String quality_score, String serve_score, String content, String img) {
        // All seven values are forwarded as strings in the given order; the three scores and img
        // are neither checked nor converted here, so the activity must supply them in the form the
        // server expects.
        YouXuanModel.getInstance().toPingLun(user_id, goods_id, logistics_score, quality_score, serve_score, content, img, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                // The response body is discarded; pingLunSuccess carries no data.
                if (hasV()) {
                    getV().pingLunSuccess();
                }
            }
        });
    }
}
