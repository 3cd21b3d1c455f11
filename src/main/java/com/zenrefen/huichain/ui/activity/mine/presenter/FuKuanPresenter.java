/*
 * Submits a payment request for FuKuanActivity through MineModel. The returned FuKuanBean goes to
 * the screen.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.FuKuanBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.FuKuanActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class FuKuanPresenter extends XPresent<FuKuanActivity> {
    /**
     * The four string arguments are passed through in the same order; the result reaches
     * FuKuanSuccess only when hasV() is true.
     */
    public void fuKuan(String pl_sk_type, String key, String account, String amount) {
        MineModel.getInstance().fuKuan(pl_sk_type,key,account,amount, new SimpleCallBack<FuKuanBean>() {
            @Override
            public void onSuccess(FuKuanBean mMess) {
                if (hasV()){
                    getV().FuKuanSuccess(mMess);
                }
            }
        });
    }
}
