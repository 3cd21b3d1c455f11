/*
 * Loads activity items for HActivityItemFragment through ExperienceModel.hActivityList and passes
 * the list to getDataSuccess while a view is attached. On refresh calls, refreshLayout must be a
 * SmartRefreshLayout, since it is cast and finished with true on success and false on error.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.fragment.HActivityItemFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class HActivityItemPresent extends XPresent<HActivityItemFragment> {
    public void getListMore(boolean isRefresh, Object refreshLayout, String search, String type, int key, int offset) {
        ExperienceModel.getInstance().hActivityList(search, type, key, offset, new SimpleCallBack<HActivityItemEntity>() {
            @Override
            public void onSuccess(HActivityItemEntity entity) {
                if (hasV()){
                    getV().getDataSuccess(entity.getList());
                }
                // Kept outside hasV so the spinner stops even after the view detaches.
                if (isRefresh) {
                        ((SmartRefreshLayout) refreshLayout).finishRefresh(true);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (isRefresh) {
                    ((SmartRefreshLayout) refreshLayout).finishRefresh(false);
                }
            }
        });
    }
}
