/*
 * Drives NeedItemFragment with a paged list from HomeModel.needList and a publish through
 * HomeModel.publishMand. In the list callback, a refresh call closes its SmartRefreshLayout, and
 * the layout is marked failed on error. Results from both requests reach the fragment only while
 * hasV() is true.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.NeedItemBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.ui.fragment.NeedItemFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class NeedItemPresenter extends XPresent<NeedItemFragment> {

    /**
     * offset, limit and keyWord pass to needList unchanged; smartRefreshLayout is touched only
     * when isRefresh is true. On error the fragment gets no callback.
     */
    public void getData(int offset,int limit,String keyWord,SmartRefreshLayout smartRefreshLayout,boolean isRefresh){
        HomeModel.getInstance().needList(offset, limit, keyWord, new SimpleCallBack<NeedItemBean>() {
            @Override
            public void onSuccess(NeedItemBean needItemBean) {
                if (isRefresh){
                    smartRefreshLayout.finishRefresh();
                }
                if (hasV()){
                    getV().getDataSuccess(needItemBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (isRefresh){
                    smartRefreshLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * Only onSuccess is overridden, so the fragment hears publishSuccess after a successful
     * publish and nothing when it fails.
     */
    public void publish(String title) {
        HomeModel.getInstance().publishMand(title, new SimpleCallBack<Object>(){

            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    getV().publishSuccess();
                }
            }
        });
    }
}
