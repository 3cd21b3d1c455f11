/*
 * Loads merchant details by id through ShangHuiModel and forwards them to ShangHuiDetailsActivity
 * when hasV() is true. No state is kept, so each getData call is an independent request, and a
 * later call's result may arrive before an earlier one's.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.shanghui.ShangHuiDetailsActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class ShangHuiDetailsPresenter extends XPresent<ShangHuiDetailsActivity> {

    public void getData(String id){
        ShangHuiModel.getInstance().getShangHuiDetails(id, new SimpleCallBack<ShangHuiDetailsBean>() {

            @Override
            public void onSuccess(ShangHuiDetailsBean result) {
                if (hasV()){
                    getV().getDataSuccess(result);
                }
            }
        });
    }
}
