/*
 * Loads a TuiJianListBean for a given type through YouXuanModel and hands it to
 * SuccessActivity.tuiJianListSuccess, but only while hasV() is true. Errors go no further than the
 * superclass onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.TuiJianListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.SuccessActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SuccessPresenter extends XPresent<SuccessActivity> {

    /**
     * type goes unchanged to tuiJianList. Each call starts a new request, even if an earlier one
     * has not answered yet.
     */
    public void tuiJianList(String type){
        YouXuanModel.getInstance().tuiJianList(type,new SimpleCallBack<TuiJianListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(TuiJianListBean tuiJianListBean) {
                if (hasV()){
                    getV().tuiJianListSuccess(tuiJianListBean);
                }
            }
        });
    }
}
