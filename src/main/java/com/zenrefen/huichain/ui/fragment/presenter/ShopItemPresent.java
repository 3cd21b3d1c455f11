/*
 * Requests a page of activity items for ShopItemFragment from ExperienceModel.hActivityListNew.
 * While a view is attached, it hands the entity's getList() to the fragment. The error override
 * only calls the parent's onError, so the fragment is not told of failures.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.fragment.ShopItemFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ShopItemPresent extends XPresent<ShopItemFragment> {
    /**
     * userId moves to the first argument of hActivityListNew, ahead of id, comment, currentPage
     * and pageSize.
     */
    public void getListMore(boolean isRefresh, Object o, String id, String comment, int currentPage, int pageSize, String userId) {
        ExperienceModel.getInstance().hActivityListNew(userId, id, comment, currentPage, pageSize, new SimpleCallBack<HActivityItemEntity>() {
            @Override
            public void onSuccess(HActivityItemEntity hActivityItemEntity) {
                if (hasV()) {
                    getV().getDataSuccess(hActivityItemEntity.getList());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
