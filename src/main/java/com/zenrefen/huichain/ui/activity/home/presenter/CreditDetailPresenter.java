/*
 * Requests a recharge list from the OilModel singleton with two string arguments. When hasV()
 * shows the CreditDetailActivity view is still attached, it hands the OilListMessBean to
 * getListSuccess; only success is handled here.
 */
package com.zenrefen.huichain.ui.activity.home.presenter;

import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.model.OilModel;
import com.zenrefen.huichain.ui.activity.home.CreditDetailActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class CreditDetailPresenter extends XPresent<CreditDetailActivity> {
    public void getData(String a, String b) {
        OilModel.getInstance().getRechargeList(a, b, new SimpleCallBack<OilListMessBean>() {
            @Override
            public void onSuccess(OilListMessBean t) {
                if (hasV()) {
                    getV().getListSuccess(t);
                }
            }
        });
    }
}
