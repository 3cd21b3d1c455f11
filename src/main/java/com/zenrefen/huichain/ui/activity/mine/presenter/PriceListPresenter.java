/*
 * Loads one page of bill records, filtered by type and a time range, through
 * MineModel.zhangDanList for PriceListActivity.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.ZhangDanListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.price.PriceListActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class PriceListPresenter extends XPresent<PriceListActivity> {
    /**
     * All five filters go through as strings in order; the result reaches getListSuccess only when
     * hasV() is true.
     */
    public void getData(String page, String pagesize, String type, String startTime, String endTime) {
        MineModel.getInstance().zhangDanList( page,  pagesize,  type,  startTime,  endTime,new SimpleCallBack<ZhangDanListBean>() {

            @Override
            public void onSuccess(ZhangDanListBean mMess) {
                if (hasV()){
                    getV().getListSuccess(mMess);
                }
            }
        });
    }
}
