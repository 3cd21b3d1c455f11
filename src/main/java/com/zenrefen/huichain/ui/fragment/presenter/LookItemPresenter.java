/*
 * Loads one page of NeedItemBean data through HomeModel.lianxineed for LookXuQiuItemFragment. When
 * the request was a refresh, the callback first closes the pull-to-refresh on the passed
 * SmartRefreshLayout. It then hands the bean to the fragment only while hasV() is true. An error
 * closes the refresh as failed and leaves the fragment without a callback.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.NeedItemBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.ui.fragment.LookXuQiuItemFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class LookItemPresenter extends XPresent<LookXuQiuItemFragment> {

    /**
     * offset, limit and keyWord go to the model unchanged; smartRefreshLayout is read only when
     * isRefresh is true, so it may be null for a non-refresh call.
     */
    public void getData(int offset, int limit, String keyWord, SmartRefreshLayout smartRefreshLayout, boolean isRefresh){
        HomeModel.getInstance().lianxineed(offset, limit, keyWord, new SimpleCallBack<NeedItemBean>() {
            @Override
            public void onSuccess(NeedItemBean needItemBean) {
                if (isRefresh){
                    // The refresh is ended before the hasV() check, so the indicator stops even
                    // when no view is attached.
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
                    // Passing false marks the refresh as failed; no view method is called on
                    // error.
                    smartRefreshLayout.finishRefresh(false);
                }
            }
        });
    }
}
