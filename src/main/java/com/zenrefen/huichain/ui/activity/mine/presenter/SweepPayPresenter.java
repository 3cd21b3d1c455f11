/*
 * Forwards the sweep-pay screen's three requests to OrderModel: the merchant info, the deduction
 * for an amount and the payment. Each reply reaches the view only while the view is still
 * attached. Failures are left to the callback's default handling, so the view gets no call for
 * them.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.SweepPayCoinEntity;
import com.zenrefen.huichain.bean.SweepPayEntity;
import com.zenrefen.huichain.model.OrderModel;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.SweepPayActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.network.callback.SimpleCallBack;

/** The merchant of a scanned sweep-pay code, its 会链股 deduction and the payment. */
public class SweepPayPresenter extends XPresent<SweepPayActivity> {
    public void getInfo(String unionId) {
        OrderModel.getInstance().sweepPayInfo(unionId, new SimpleCallBack<SweepPayEntity>() {
            @Override
            public void onSuccess(SweepPayEntity entity) {
                if (hasV()) {
                    getV().showMerchant(entity);
                }
            }
        });
    }

    public void getCoin(String unionId, String money) {
        OrderModel.getInstance().sweepHcoin(unionId, money, new SimpleCallBack<SweepPayCoinEntity>() {
            @Override
            public void onSuccess(SweepPayCoinEntity entity) {
                if (hasV()) {
                    // Only the coin value of the reply is passed on, as text.
                    getV().showCoin(entity.getCoin());
                }
            }
        });
    }

    public void pay(String unionId, int payType, String money, String isUseCoin) {
        // isUseCoin is "1" to use the deduction and "0" not to.
        OrderModel.getInstance().sweepPay(unionId, payType, money, isUseCoin, new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onSuccess(PaymentEntity entity) {
                if (hasV()) {
                    getV().paySuccess(entity);
                }
            }
        });
    }
}
