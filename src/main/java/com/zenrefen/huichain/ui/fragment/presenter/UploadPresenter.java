/*
 * Requests a MyYunDuanListBean from MineModel.myYunDuanList for MineUploadFragment and delivers it
 * through getDataSuccess while a view is attached. No error handler is overridden.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.MyYunDuanListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.fragment.MineUploadFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class UploadPresenter extends XPresent<MineUploadFragment> {

    /**
     * An empty string fills the first argument of myYunDuanList, followed by status, start, end
     * and investor in that order.
     */
    public void getData(String status,String start,String end,String investor){
        MineModel.getInstance().myYunDuanList("",  status, start, end, investor,new SimpleCallBack<MyYunDuanListBean>() {
            @Override
            public void onSuccess(MyYunDuanListBean myYunDuanListBean) {
                if (hasV()){
                    getV().getDataSuccess(myYunDuanListBean);
                }
            }
        });
    }
}
