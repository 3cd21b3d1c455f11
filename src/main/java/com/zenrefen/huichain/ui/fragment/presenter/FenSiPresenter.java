/*
 * Backs FenSiFragment with three calls. getData loads a page via MineModel.myFenSiList and hands
 * the bean to getDataSuccess. toGuanZhu and cancelGuanZhu call ShangHuiModel. Only toGuanZhu
 * reports back, through guanZhuSuccess. Every callback overrides onSuccess alone, so failures get
 * SimpleCallBack's default handling.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.FenSiListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.fragment.FenSiFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class FenSiPresenter extends XPresent<FenSiFragment> {

    public void getData(String page, String counts, String userId) {
        MineModel.getInstance().myFenSiList(page, counts, new SimpleCallBack<FenSiListBean>() {
            @Override
            public void onSuccess(FenSiListBean fenSiListBean) {
                if (hasV()){
                    getV().getDataSuccess(fenSiListBean);
                }
            }
        });
    }

    public void toGuanZhu(String userId) {
        // The fixed "1" goes as the second argument to both guanZhu and cancelGuanZhu.
        ShangHuiModel.getInstance().guanZhu(userId,"1",new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().guanZhuSuccess();
                }
            }
        });
    }

    /**
     * No view method runs after this succeeds, so the fragment receives no confirmation and must
     * update its own state.
     */
    public void cancelGuanZhu(String userId) {
        ShangHuiModel.getInstance().cancelGuanZhu(userId,"1",new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                hasV();
            }
        });
    }
}
