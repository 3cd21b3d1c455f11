/*
 * Runs a list query through MineModel.myYunDuanList with five filter strings. On success it passes
 * the whole MyYunDuanListBean to SearchYunDuanActivity through getDataSuccess, but only while a
 * view is attached.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.MyYunDuanListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.SearchYunDuanActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class SearchYunDuanPresenter extends XPresent<SearchYunDuanActivity> {
    /**
     * The five strings are forwarded to myYunDuanList in the same order. Only onSuccess is
     * overridden, so failures fall to SimpleCallBack's default onError.
     */
    public void getData(String logistics_no,String scan_time ,String scan_time2,String user_name,String addExp ) {
        MineModel.getInstance().myYunDuanList( logistics_no, scan_time, scan_time2,user_name,addExp,new SimpleCallBack<MyYunDuanListBean>() {
            @Override
            public void onSuccess(MyYunDuanListBean myYunDuanListBean) {
                if (hasV()) {
                    getV().getDataSuccess(myYunDuanListBean);
                }
            }
        });
    }
}
