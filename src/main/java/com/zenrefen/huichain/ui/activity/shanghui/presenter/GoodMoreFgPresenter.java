/*
 * Requests a merchant's goods list from YouXuanModel with category, sort and coordinates, and
 * delivers the result to GoodMoreFragment's getGoodListSuccess when hasV() is true. It issues the
 * same SHGoodMoreList call as FuWuMoreFgPresenter.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.GoodMoreFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class GoodMoreFgPresenter extends XPresent<GoodMoreFragment> {
//    获取全部商品列表
    public void getFuWuList(String mer_id, String cate_id, String sort, String lng, String lat){
        YouXuanModel.getInstance().SHGoodMoreList(mer_id, cate_id, sort, lng, lat, new SimpleCallBack<GoodMoreListBean>() {

            // Delegates straight to the base error handling, and no view method is called on
            // failure.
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
