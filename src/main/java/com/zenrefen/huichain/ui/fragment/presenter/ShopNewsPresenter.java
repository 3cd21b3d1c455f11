/*
 * Fetches a page of news for ShopNewsFragment from ExperienceModel.getNews. While hasV() is true,
 * it passes the entity's getNews_list() to setNewData. The error override only defers to the
 * parent, so a failure calls no fragment method.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.ActivityNewsListEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.fragment.ShopNewsFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ShopNewsPresenter extends XPresent<ShopNewsFragment> {
    /**
     * Arguments reach getNews in the order userId, id, comment, currentPage, pageSize.
     */
    public void getData(boolean isRefresh, Object o, String id, String comment, int currentPage, int pageSize, String userId) {
        ExperienceModel.getInstance().getNews(userId, id, comment, currentPage, pageSize, new SimpleCallBack<ActivityNewsListEntity>() {
            @Override
            public void onSuccess(ActivityNewsListEntity listEntity) {
                if (hasV()){
                    getV().setNewData(listEntity.getNews_list());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
