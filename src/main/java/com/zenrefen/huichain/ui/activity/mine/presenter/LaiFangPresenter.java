/*
 * Loads one page of the visitor list through MineModel.myFangKeList for LaiFangActivity.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.LaiFangListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.LaiFangActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class LaiFangPresenter extends XPresent<LaiFangActivity> {
    /**
     * Page and size go through as strings; the result reaches getDataSuccess only when hasV() is
     * true.
     */
    public void getData(String page,String size) {
        MineModel.getInstance().myFangKeList(page,size,new SimpleCallBack<LaiFangListBean>() {
            @Override
            public void onSuccess(LaiFangListBean mMess) {
                if (hasV()){
                    getV().getDataSuccess(mMess);
                }
            }
        });
    }
}
