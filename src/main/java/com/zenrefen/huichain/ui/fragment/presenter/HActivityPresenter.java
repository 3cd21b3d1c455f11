/*
 * Fetches the activity column list once through ExperienceModel.hActivity and passes the entity's
 * category_list to HActivityFragment.getColumn while a view is attached. Errors are left to
 * SimpleCallBack.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.HActivityEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.fragment.HActivityFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class HActivityPresenter extends XPresent<HActivityFragment> {
    public void getColumn() {
        ExperienceModel.getInstance().hActivity(new SimpleCallBack<HActivityEntity>() {
            @Override
            public void onSuccess(HActivityEntity entity) {
                if (hasV()) {
                    getV().getColumn(entity.getCategory_list());
                }

            }

        });
    }
}
