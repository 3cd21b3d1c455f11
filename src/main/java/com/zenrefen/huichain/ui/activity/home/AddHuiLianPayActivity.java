/*
 * Pays the fee passed in as money by WeChat or Alipay; after payment it shows a success dialog
 * whose confirm button joins the V2TIM group named by bussiness_id. A tap sets payment_type and
 * asks ShangHuiPayPresenter for payment info, which comes back in paymentData and goes to the
 * matching SDK helper. Alipay's result returns through its callback. The WeChat branch passes no
 * callback, so in this class its success dialog comes only from the "paySuccess" broadcast caught
 * by MyReceiver. mainMessBean, filled by setData after getData, feeds the dialog.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.MainMessBean;
import com.zenrefen.huichain.ui.activity.home.presenter.ShangHuiPayPresenter;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.WinDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;

public class AddHuiLianPayActivity extends XActivity<ShangHuiPayPresenter> {

    private IntentFilter intentFilter;
    private MyReceiver recevier;
    /**
     * 1 selects WeChat and 2 selects Alipay; paymentData treats any value other than 2 as WeChat.
     */
    private int payment_type = 1;
    /**
     * Null until setData runs, and passed to the dialog as it is.
     */
    MainMessBean mainMessBean;
    private String money = "";
    String bussiness_id = "";

    @Override
    public ShangHuiPayPresenter newP() {
        return new ShangHuiPayPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when an extra is absent, which replaces the empty defaults.
        money = getIntent().getStringExtra("money");
        bussiness_id = getIntent().getStringExtra("bussiness_id");
        intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        recevier = new MyReceiver();
        // Registered as not exported, so only this app's broadcasts with the "paySuccess" action
        // reach the receiver; it is unregistered in onDestroy.
        ContextCompat.registerReceiver(this, recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        getP().getData();
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast shows the success dialog without looking at the intent's
            // extras. Confirming joins the group, and both join outcomes finish the screen.
            WinDialog.paySuccessDialog(AddHuiLianPayActivity.this, mainMessBean, new WinDialog.OnSureListener2() {
                @Override
                public void confirmClick() {
                    V2TIMManager.getInstance().joinGroup(bussiness_id, "", new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            finish();
                        }

                        @Override
                        public void onSuccess() {
                            finish();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recevier);
    }

    @OnClick(R.id.tv_wx)
    public void toWX() {
        // A tap that ClickUtils flags as too quick for this view id is ignored.
        if (ClickUtils.isFastClick(R.id.tv_wx)) {
            return;
        }
        payment_type = 1;
        getP().getPayMess(money, payment_type);
    }

    @OnClick(R.id.tv_zfb)
    public void toZFB() {
        if (ClickUtils.isFastClick(R.id.tv_zfb)) {
            return;
        }
        payment_type = 2;
        getP().getPayMess(money, payment_type);
    }

    public void paymentData(PaymentEntity paymentEntity) {
        // A null result is dropped without any message to the user.
        if (paymentEntity == null) {
            return;
        }
        // The order number is saved under "order_sn" before either SDK starts, overwriting any
        // earlier one.
        SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
        if (payment_type == 2) {
            AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAli_pay_info(), payResult -> {
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if ("9000".equals(resultStatus)) {
                    WinDialog.paySuccessDialog(AddHuiLianPayActivity.this, mainMessBean, new WinDialog.OnSureListener2() {
                        @Override
                        public void confirmClick() {
                            V2TIMManager.getInstance().joinGroup(bussiness_id, "", new V2TIMCallback() {
                                @Override
                                public void onError(int code, String desc) {
                                    finish();
                                }

                                @Override
                                public void onSuccess() {
                                    finish();
                                }
                            });
                        }
                    });
                } else {
                    // Any status other than 9000 leaves the screen open: 8000 shows a short toast,
                    // and every other value shows a long failure toast.
                    if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
                        Toast.makeText(context, "支付结果确认中",
                                Toast.LENGTH_SHORT).show();
                    } else {// 该笔订单支付失败
                        Toast.makeText(context, "支付失败",
                                Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWeixin_pay_info());
        }
    }

    public void setData(MainMessBean mainMessBean) {
        this.mainMessBean = mainMessBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_huilian_pay;
    }
}
