/*
 * Submits a withdrawal request through MineModel for PutForwardActivity and signals success to the
 * screen.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.price.PutForwardActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class PutForwardPresenter extends XPresent<PutForwardActivity> {
    /**
     * Has an empty body, so calling it makes no request.
     */
    public void getInfo(){

    }

    /**
     * Note the order: amount, type, account, key; success carries no data and calls
     * puforwardSuccess only when hasV() is true.
     */
    public void putForward(String amount,String type,String account,String key) {
        MineModel.getInstance().putForward(amount,type,account,key, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().puforwardSuccess();
                }
            }
        });
    }
}
