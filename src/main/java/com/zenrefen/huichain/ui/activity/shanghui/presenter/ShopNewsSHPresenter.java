/*
 * Loads one page of news for ShopNewsSHFragment via ExperienceModel and hands news_list to the
 * fragment's setNewData. For refresh loads it also closes the SmartRefreshLayout indicator,
 * marking success or failure, whether or not a view is present.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.ActivityNewsListEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.ShopNewsSHFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ShopNewsSHPresenter extends XPresent<ShopNewsSHFragment> {
    /**
     * When isRefresh is true, layout must be a SmartRefreshLayout or the cast throws
     * ClassCastException. Otherwise it is never touched and may be null.
     */
    public void getData(final boolean isRefresh, final Object layout, String id, int page, int pageSize, String uids, String lat_lng){
        ExperienceModel.getInstance().getShangHuiNews(uids, id, page, pageSize, lat_lng, new SimpleCallBack<ActivityNewsListEntity>() {

            @Override
            public void onSuccess(ActivityNewsListEntity result) {
                if (hasV()){
                    getV().setNewData(result.getNews_list());
                }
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
