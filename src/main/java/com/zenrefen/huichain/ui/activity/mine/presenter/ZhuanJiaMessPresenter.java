/*
 * Loads a ZhuanJiaMessBean through MineModel.getZhuanJiaRZMess and hands it to
 * ZhuanJiaMessActivity through getDataSuccess, but only while the view is attached.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.ZhuanJiaMessBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaMessActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class ZhuanJiaMessPresenter extends XPresent<ZhuanJiaMessActivity> {
    public void getData() {
        // There is no onError override here, so a failure produces no callback to the view.
        MineModel.getInstance().getZhuanJiaRZMess(new SimpleCallBack<ZhuanJiaMessBean>() {
            @Override
            public void onSuccess(ZhuanJiaMessBean zhuanJiaMessBean) {
                if (hasV()) {
                    getV().getDataSuccess(zhuanJiaMessBean);
                }
            }
        });
    }
}
