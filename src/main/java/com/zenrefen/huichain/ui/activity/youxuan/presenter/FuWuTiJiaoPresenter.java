/*
 * Drives the submit flow of a YuYueActivity through YouXuanModel. getMess loads the submit data
 * for the given service ids and count, and tiJiaoFuWu sends the filled-in form. Each success
 * reaches the view only while hasV() is true, and failures stop at SimpleCallBack's own onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.FuWuSubMessBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.YuYueActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class FuWuTiJiaoPresenter extends XPresent<YuYueActivity> {
    public void getMess(String serviceIds, String count) {
        // serviceIds and count are passed on unchanged as strings; the presenter neither parses
        // nor checks them.
        YouXuanModel.getInstance().FuWuTiJiaoMess(serviceIds, count, new SimpleCallBack<FuWuSubMessBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(FuWuSubMessBean data) {
                if (hasV()) {
                    getV().getSubMessSuccess(data);
                }
            }
        });
    }

    public void tiJiaoFuWu(String items, String amount, String contact, String date, String name, String remark,
                           String time) {
        // The seven form fields are forwarded by position. The response Object is dropped, and the
        // view is only told that submission succeeded.
        YouXuanModel.getInstance().tiJiaoFuWu(items, amount, contact, date, name, remark, time, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().tiJiaoSuccess();
                }
            }
        });
    }


}
