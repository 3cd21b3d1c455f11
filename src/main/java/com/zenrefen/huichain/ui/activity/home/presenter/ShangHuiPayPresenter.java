/*
 * Supplies AddHuiLianPayActivity with payment details from HomeModel.shangHuiPayMess. It also
 * makes the same getHomeData request that HomePresenter makes, and each result is delivered only
 * while hasV() reports the view attached.
 */
package com.zenrefen.huichain.ui.activity.home.presenter;

import com.zenrefen.huichain.bean.MainMessBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.ui.activity.home.AddHuiLianPayActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.network.callback.SimpleCallBack;

public class ShangHuiPayPresenter extends XPresent<AddHuiLianPayActivity> {
    public void getPayMess(String a, int b) {
        HomeModel.getInstance().shangHuiPayMess(a, b, new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onSuccess(PaymentEntity t) {
                if (hasV()) {
                    // The PaymentEntity goes to the view unchanged, and this presenter does not
                    // inspect it.
                    getV().paymentData(t);
                }
            }
        });
    }

    public void getData() {
        HomeModel.getInstance().getHomeData(new SimpleCallBack<MainMessBean>() {
            @Override
            public void onSuccess(MainMessBean t) {
                if (hasV()) {
                    getV().setData(t);
                }
            }
        });
    }
}
