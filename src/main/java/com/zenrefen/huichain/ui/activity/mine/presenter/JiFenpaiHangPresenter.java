/*
 * Fetches points ranking data through MineModel.myJiFenPaiHang for JiFenPaiHangActivity.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.JiFenPaiHangBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.JiFenPaiHangActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class JiFenpaiHangPresenter extends XPresent<JiFenPaiHangActivity> {
    /**
     * Takes no arguments; the ranking bean goes to getDataSuccess only when hasV() is true.
     */
    public void getData() {
        MineModel.getInstance().myJiFenPaiHang(new SimpleCallBack<JiFenPaiHangBean>() {
            @Override
            public void onSuccess(JiFenPaiHangBean mMess) {
                if (hasV()){
                    getV().getDataSuccess(mMess);
                }
            }
        });
    }
}
