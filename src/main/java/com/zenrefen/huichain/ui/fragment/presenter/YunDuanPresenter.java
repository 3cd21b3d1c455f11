/*
 * Fetches a MyYunDuanListBean for YunDuanFragment from MineModel.myYunDuanList and passes it to
 * getDataSuccess while a view is attached. Failures are not forwarded.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.MyYunDuanListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.fragment.YunDuanFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class YunDuanPresenter extends XPresent<YunDuanFragment> {

    /**
     * Arguments reach myYunDuanList in the order given: status, start, end, investor, userId.
     */
    public void getData(String status,String start,String end,String investor,String userId){
        MineModel.getInstance().myYunDuanList( status, start, end, investor,userId,new SimpleCallBack<MyYunDuanListBean>() {
            @Override
            public void onSuccess(MyYunDuanListBean myYunDuanListBean) {
                if (hasV()){
                    getV().getDataSuccess(myYunDuanListBean);
                }
            }
        });
    }
}
