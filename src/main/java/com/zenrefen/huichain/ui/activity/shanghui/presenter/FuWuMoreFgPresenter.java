/*
 * Requests a merchant's goods list from YouXuanModel, filtered by category, sort and coordinates.
 * When hasV() is true, it passes the GoodMoreListBean to FuWuMoreFragment's getGoodListSuccess.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.FuWuMoreFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class FuWuMoreFgPresenter extends XPresent<FuWuMoreFragment> {
    //获取列表
    public void getFuWuList(String mer_id, String cate_id, String sort, String lng, String lat){
        YouXuanModel.getInstance().SHGoodMoreList(mer_id, cate_id, sort, lng, lat, new SimpleCallBack<GoodMoreListBean>() {

            // The override only delegates to the base callback, so failure handling is whatever
            // SimpleCallBack provides and the fragment gets no callback.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(GoodMoreListBean result) {
                if (hasV()){
                    getV().getGoodListSuccess(result);
                }
            }
        });
    }
}
