/*
 * Requests a paged list through MineModel.myShouKuanMa and passes the response bean to
 * ShouKuanMaActivity. It also updates the voice and music flags the same way SettingPresenter
 * does, answering with openSuccess. Both results reach the view only while it is attached.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.ShouKuanMaBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.ShouKuanMaActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class ShouKuanMaPresenter extends XPresent<ShouKuanMaActivity> {
    /**
     * Page number and page size are strings and are passed on unchanged.
     */
    public void getData(String pageNum, String pageSize) {
        MineModel.getInstance().myShouKuanMa(pageNum, pageSize, new SimpleCallBack<ShouKuanMaBean>() {
            @Override
            public void onSuccess(ShouKuanMaBean shouKuanMaBean) {
                if (hasV()) {
                    getV().getDataSuccess(shouKuanMaBean);
                }
            }
        });
    }

    /**
     * Sends the same request as SettingPresenter.updataYuYin, but the success goes to
     * ShouKuanMaActivity instead.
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
}
