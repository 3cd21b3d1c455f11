/*
 * Loads one page of ZuJiListBean through MineModel.myZuJiList and passes it to ZuJiActivity
 * through getListSuccess while a view is attached.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.ZuJiListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.ZuJiActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class ZuJiPresenter extends XPresent<ZuJiActivity> {
    /**
     * This method takes pageSize before pageNum, the reverse of the other paged presenters here,
     * and forwards the two values in that same order.
     */
    public void getData(String pageSize, String pageNum) {
        MineModel.getInstance().myZuJiList(pageSize, pageNum, new SimpleCallBack<ZuJiListBean>() {
            @Override
            public void onSuccess(ZuJiListBean zuJiListBean) {
                if (hasV()) {
                    getV().getListSuccess(zuJiListBean);
                }
            }
        });
    }
}
