/*
 * Sends feedback text with a phone number through MineModel and tells FeedBackActivity when the
 * call succeeds.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.FeedBackActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class FeedBackPresenter extends XPresent<FeedBackActivity> {
    /**
     * Success carries no data; only pushSuccess is called, and only when hasV() is true.
     */
    public void getData(String content,String tel){
        MineModel.getInstance().feedBack(content, tel, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().pushSuccess();
                }
            }
        });
    }
}
