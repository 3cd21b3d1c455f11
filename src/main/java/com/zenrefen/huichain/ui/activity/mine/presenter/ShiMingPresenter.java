/*
 * Submits four strings through MineModel.shiMing. When the call succeeds, it hands the returned
 * AboutUsEntity to ShiMingNextActivity through tiJiaoSuccess, provided a view is still attached.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.AboutUsEntity;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.shiming.ShiMingNextActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class ShiMingPresenter extends XPresent<ShiMingNextActivity> {
    /**
     * Arguments reach shiMing in the order name, code, number, card. No onError is overridden
     * here, so failures use SimpleCallBack's default handling.
     */
    public void setData(String name, String code, String number, String card) {
        MineModel.getInstance()
                .shiMing(name, code, number, card, new SimpleCallBack<AboutUsEntity>() {
                    @Override
                    public void onSuccess(AboutUsEntity aboutUsEntity) {
                        if (hasV()) {
                            getV().tiJiaoSuccess(aboutUsEntity);
                        }
                    }
                });
    }
}
