/*
 * Fetches a user's card image data through MineModel.getMingPianImg for MingPianActivity.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.MingPianBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.MingPianActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class MingPianPresenter extends XPresent<MingPianActivity> {
    /**
     * The MingPianBean for user_id goes to getMingPianSuccess only when hasV() is true.
     */
    public void getMingPian(String user_id) {
        MineModel.getInstance().getMingPianImg(user_id,new SimpleCallBack<MingPianBean>() {

            @Override
            public void onSuccess(MingPianBean mMess) {
                if (hasV()){
                    getV().getMingPianSuccess(mMess);
                }
            }
        });
    }
}
