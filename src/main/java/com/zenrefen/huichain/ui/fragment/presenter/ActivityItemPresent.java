/*
 * Loads a page of activity items through ExperienceModel.hActivityListNew, passing k, search,
 * type, key and offset, and gives the result's list to ActivityItemFragment.getDataSuccess while a
 * view is attached. Only onSuccess adds behavior; onError defers to SimpleCallBack. No refresh
 * spinner is finished here, so that is left to the fragment.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.fragment.ActivityItemFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ActivityItemPresent extends XPresent<ActivityItemFragment> {
    public void getListMore(boolean isRefresh, Object refreshLayout, String search, String type, int key, int offset, String k) {
        ExperienceModel.getInstance().hActivityListNew(k, search, type, key, offset, new SimpleCallBack<HActivityItemEntity>() {
            @Override
            public void onSuccess(HActivityItemEntity entity) {
                // A response that arrives after the view is gone is dropped here.
                if (hasV()){
                    getV().getDataSuccess(entity.getList());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
