/*
 * Loads points data and reports a login task for MyJiFenActivity through MineModel. Each success
 * is forwarded only when hasV() is true.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.MyJiFenBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.MyJiFenActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class JiFenHomePresenter extends XPresent<MyJiFenActivity> {
    /**
     * The MyJiFenBean result goes to getDataSuccess.
     */
    public void getData() {
        MineModel.getInstance().myJiFenList(new SimpleCallBack<MyJiFenBean>() {
            @Override
            public void onSuccess(MyJiFenBean mMess) {
                if (hasV()){
                    getV().getDataSuccess(mMess);
                }
            }
        });
    }

    /**
     * No data comes back; taskLoginSuccess only signals that the call succeeded.
     */
    public void loginTask() {
        MineModel.getInstance().taskLogin(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().taskLoginSuccess();
                }
            }
        });
    }

}
