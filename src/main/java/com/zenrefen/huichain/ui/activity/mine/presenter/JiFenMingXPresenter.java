/*
 * Loads one page of points detail records through MineModel.jiFenMingX for JiFenMingXiActivity.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.JiFenMingXBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.JiFenMingXiActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class JiFenMingXPresenter extends XPresent<JiFenMingXiActivity> {
    /**
     * Page and size are strings; the result goes to getListSuccess only when hasV() is true.
     */
    public void getData(String page,String size) {
        MineModel.getInstance().jiFenMingX(page,size,new SimpleCallBack<JiFenMingXBean>() {
            @Override
            public void onSuccess(JiFenMingXBean mMess) {
                if (hasV()){
                    getV().getListSuccess(mMess);
                }
            }
        });
    }
}
