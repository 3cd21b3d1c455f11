/*
 * Loads news for ActivityNewsFragment through ExperienceModel.getActivityNews and passes news_list
 * to setNewData while a view is attached. When isRefresh is true, refreshLayout is cast to
 * SmartRefreshLayout, so callers must pass one, and it is finished on both success and error.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.ActivityNewsListEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.fragment.ActivityNewsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ActivityNewsPresenter extends XPresent<ActivityNewsFragment> {
    public void getData(boolean isRefresh, Object refreshLayout, String search, String type, int key, int offset) {
        ExperienceModel.getInstance().getActivityNews(search, type, key, offset, new SimpleCallBack<ActivityNewsListEntity>() {
            @Override
            public void onSuccess(ActivityNewsListEntity entity) {
                if (hasV()){
                    getV().setNewData(entity.getNews_list());
                }
                if (isRefresh) {
                        ((SmartRefreshLayout) refreshLayout).finishRefresh(true);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Finishing with false still stops the spinner but marks the refresh as failed; a
                // failed load-more leaves the layout untouched.
                if (isRefresh) {
                    ((SmartRefreshLayout) refreshLayout).finishRefresh(false);
                }
            }
        });
    }
}
