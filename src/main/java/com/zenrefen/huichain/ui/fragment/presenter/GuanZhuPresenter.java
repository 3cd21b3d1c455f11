/*
 * Loads one page of GuanZhuListBean via MineModel.myGuanZhuList, taking userId, page and counts in
 * that order. It gives the bean to GuanZhuFragment.getDataSuccess while a view is attached.
 * Failures get only SimpleCallBack's default handling.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.GuanZhuListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.fragment.GuanZhuFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class GuanZhuPresenter extends XPresent<GuanZhuFragment> {

    public void getData(String userId, String page, String counts) {
        MineModel.getInstance().myGuanZhuList(userId, page,counts, new SimpleCallBack<GuanZhuListBean>() {
            @Override
            public void onSuccess(GuanZhuListBean guanZhuListBean) {
                if (hasV()){
                    getV().getDataSuccess(guanZhuListBean);
                }
            }
        });
    }
}
