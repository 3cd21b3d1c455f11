/*
 * Sends a recharge request with an amount and a type through the shared MineModel instance. When
 * the request succeeds, it passes the returned FuKuanBean to RechargeActivity through paySuccess.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.FuKuanBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.RechargeActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class RechargePresenter extends XPresent<RechargeActivity> {
    public void recharge(String money, int type) {
        MineModel.getInstance().recharge(money, type, new SimpleCallBack<FuKuanBean>() {
            @Override
            public void onSuccess(FuKuanBean fuKuanBean) {
                // The view is called only while hasV() reports one attached, so a result that
                // arrives after the activity is gone is dropped.
                if (hasV()) {
                    getV().paySuccess(fuKuanBean);
                }
            }
        });
    }
}
