/*
 * Fetches the WuLiuListBean for one order number through YouXuanModel.wuLiuMess and passes it to
 * ProductJinDuActivity.getListSuccess, but only while hasV() is true. Failures stop at the
 * superclass onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.WuLiuListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.mine.ProductJinDuActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class WuLiuPresenter extends XPresent<ProductJinDuActivity> {

    /**
     * Nothing is cached, so each call repeats the request and the view receives every reply
     * separately.
     */
    public void getList(String orderSN){
        YouXuanModel.getInstance().wuLiuMess(orderSN,new SimpleCallBack<WuLiuListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(WuLiuListBean wuLiuListBean) {
                if (hasV()){
                    getV().getListSuccess(wuLiuListBean);
                }
            }
        });
    }
}
