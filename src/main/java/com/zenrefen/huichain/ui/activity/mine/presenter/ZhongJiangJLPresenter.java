/*
 * Fetches one page of ChouJiangListBean through MineModel.chouJiangList and gives it to
 * ZhongJiangJiLuActivity through getListSuccess. The view is called only while it is attached.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.ChouJiangListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.ZhongJiangJiLuActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ZhongJiangJLPresenter extends XPresent<ZhongJiangJiLuActivity> {
    /**
     * pageNum and pageSize are passed to chouJiangList as strings, in that order.
     */
    public void getList(String pageNum, String pageSize) {
        MineModel.getInstance()
                .chouJiangList(pageNum, pageSize, new SimpleCallBack<ChouJiangListBean>() {
                    // This override only calls the base handler, so errors get SimpleCallBack's
                    // default handling and the view receives no failure callback.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(ChouJiangListBean chouJiangListBean) {
                        if (hasV()) {
                            getV().getListSuccess(chouJiangListBean);
                        }
                    }
                });
    }
}
