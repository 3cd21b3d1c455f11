/*
 * Loads one page of activity items for ActivityShangHuiFragment through ExperienceModel and hands
 * the list to the fragment. For pull-to-refresh calls it also ends the refresh indicator, passing
 * true on success and false on error. The layout argument is only cast and used when isRefresh is
 * true.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.ActivityShangHuiFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ActivityShangHuiPresent extends XPresent<ActivityShangHuiFragment> {
    /**
     * layout must be a SmartRefreshLayout whenever isRefresh is true, or the cast in either
     * callback throws ClassCastException. For non-refresh loads it is never touched and may be
     * null.
     */
    public void getListMore(final boolean isRefresh, final Object layout, String id, String category_ids, int page, int pageSize, String ids ,String lat_lng){

        ExperienceModel.getInstance().ShanghuiListNew(ids, id, category_ids, page, pageSize, lat_lng, new SimpleCallBack<HActivityItemEntity>() {

            @Override
            public void onSuccess(HActivityItemEntity listResult) {
                if (hasV()){
                    getV().getDataSuccess(listResult.getList());
                }
                // This runs even when hasV() is false, so the indicator stops whether or not a
                // view is present.
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(false);
                }
            }
        });
    }
}
