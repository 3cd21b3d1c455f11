/*
 * Forwards three actions to the shared MineModel: updataYuYin with the voice and music flags,
 * tuiChu, and zhuXiao. Each success reaches SettingActivity only while a view is attached. tuiChu
 * and zhuXiao both end in the same tuiChuSuccess callback, so the activity reacts to them
 * identically.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.SettingActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class SettingPresenter extends XPresent<SettingActivity> {
    /**
     * Both flags are passed on as strings exactly as given, with no checks or conversion.
     */
    public void updataYuYin(String isVoice, String isMuisc) {
        MineModel.getInstance()
                .updataYuYin(isVoice, isMuisc, new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (hasV()) {
                            getV().openSuccess();
                        }
                    }
                });
    }

    public void tuiChu() {
        MineModel.getInstance()
                .tuiChu(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (hasV()) {
                            getV().tuiChuSuccess();
                        }
                    }
                });
    }

    /**
     * Shares tuiChuSuccess with tuiChu, so the view cannot tell which of the two requests
     * finished.
     */
    public void toZhuXiao() {
        MineModel.getInstance().zhuXiao(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    getV().tuiChuSuccess();
                }
            }
        });
    }
}
