/*
 * Activity counterpart of UserMoreFgPresenter: it makes the same getSHUserMoreList request and
 * delivers the UserMoreListBean to UserMoreActivity when hasV() is true. It stores no page state,
 * so callers pass page and pageSize as strings on each call.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.UserMoreListBean;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.shanghui.UserMoreActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class UserMorePresenter extends XPresent<UserMoreActivity> {

    public void getData(String id,String page,String pageSize,String type){
        ShangHuiModel.getInstance().getSHUserMoreList(id,page,pageSize,type, new SimpleCallBack<UserMoreListBean>() {

            @Override
            public void onSuccess(UserMoreListBean result) {
                if (hasV()){
                    getV().getListSuccess(result);
                }
            }

        });
    }
}
