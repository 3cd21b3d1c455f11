/*
 * Loads news for ActivityNewCaiFragment through ExperienceModel.getNews with k, search, type, key
 * and offset, and passes the entity's news_list to setNewData while a view is attached. Errors go
 * only to SimpleCallBack's onError, and no refresh layout is finished here, so the fragment must
 * stop any spinner itself.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.ActivityNewsListEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.fragment.ActivityNewCaiFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ActivityNewCaiPresenter extends XPresent<ActivityNewCaiFragment> {
    public void getData(boolean isRefresh, Object refreshLayout, String search, String type, int key, int offset, String k) {
        ExperienceModel.getInstance().getNews(k, search, type, key, offset, new SimpleCallBack<ActivityNewsListEntity>() {
            @Override
            public void onSuccess(ActivityNewsListEntity entity) {
                if (hasV()){
                    getV().setNewData(entity.getNews_list());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
