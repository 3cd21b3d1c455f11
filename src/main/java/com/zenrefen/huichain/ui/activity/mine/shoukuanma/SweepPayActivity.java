/*
 * Loads the scanned merchant's name and avatar by the "id" extra, asks for the available deduction
 * each time the amount changes, and on confirm sends the amount, the pay type and the deduction
 * choice through the presenter. paySuccess then either finishes at once when nothing is left to
 * pay, or hands Alipay the order and finishes on its success status, or starts a WeChat payment. A
 * receiver for "paySuccess" broadcasts, registered for the screen's lifetime, also finishes the
 * screen through paid.
 */
package com.zenrefen.huichain.ui.activity.mine.shoukuanma;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.SweepPayEntity;
import com.zenrefen.huichain.ui.activity.mine.presenter.SweepPayPresenter;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.CursorEditText;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;

/**
 * Pays a merchant whose sweep-pay code was scanned (route /payorder/SweepPayActivity, extra "id":
 * the merchant's union id): the amount, an optional 会链股 deduction and the pay type (0 余额,
 * 1 微信, 2 支付宝).
 */
public class SweepPayActivity extends XActivity<SweepPayPresenter> {

    private TextView tv_name;
    private ImageView iv_head;
    private CursorEditText et_money;
    private CheckBox cb_coin;

    private String id;
    /**
     * 0 until the user checks another button: 1 for WeChat, 2 for Alipay, and any other button 0.
     */
    private int payType;
    private BroadcastReceiver receiver;

    @Override
    public SweepPayPresenter newP() {
        return new SweepPayPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("付款");
        tv_name = findViewById(R.id.tv_name);
        iv_head = findViewById(R.id.iv_head);
        et_money = findViewById(R.id.et_money);
        cb_coin = findViewById(R.id.cb_coin);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_sure).setOnClickListener(this::toSure);
        // Null if the extra is absent; it is passed unchanged to every request.
        id = getIntent().getStringExtra("id");
        ((RadioGroup) findViewById(R.id.rg_pay)).setOnCheckedChangeListener((group, checkedId) ->
                payType = checkedId == R.id.rb_wx ? 1 : checkedId == R.id.rb_ali ? 2 : 0);
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString().trim();
                // Every non-empty change asks again. Example: typing "12" sends requests for "1"
                // and then "12", and showCoin shows whichever reply arrives.
                if (!TextUtils.isEmpty(money)) {
                    getP().getCoin(id, money);
                }
            }
        });
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                paid();
            }
        };
        // Not exported, so only broadcasts from inside the app reach it.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("paySuccess"), ContextCompat.RECEIVER_NOT_EXPORTED);
        getP().getInfo(id);
    }

    public void showMerchant(SweepPayEntity entity) {
        tv_name.setText("付款给" + entity.getName());
        ImageLoaderHelper.getInstance().load(this, entity.getAvatar(), iv_head);
    }

    public void showCoin(String coin) {
        // The checkbox label only shows the amount; whether the deduction is used is read from the
        // checkbox at confirm time.
        cb_coin.setText("使用会链股抵扣" + coin);
    }

    private void toSure(View v) {
        String money = et_money.getText().toString().trim();
        // An empty amount shows a hint; otherwise a repeat tap within the fast-click window is
        // dropped.
        if (TextUtils.isEmpty(money)) {
            ToastUtil.toastShortMessage("请输入付款金额");
        } else if (!ClickUtils.isFastClick(v.getId())) {
            getP().pay(id, payType, money, cb_coin.isChecked() ? "1" : "0");
        }
    }

    /** need_pay 0: paid (from the balance, or all by 会链股); 1: the chosen payment service. */
    public void paySuccess(PaymentEntity entity) {
        if (entity.getNeed_pay() == 0) {
            paid();
        } else if (payType == 2) {
            AliPayHelper.getInstance().pay(this, entity.getAli_pay_info(), result -> {
                // Only the status "9000" counts as paid; any other status shows a failure toast
                // and leaves the screen open.
                if ("9000".equals(result.getResultStatus())) {
                    paid();
                } else {
                    Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                }
            });
        } else if (payType == 1) {
            // Nothing here reports the WeChat result; the screen closes on it only if a
            // "paySuccess" broadcast arrives.
            WxPayHelper.getInstance().pay(this, entity.getWeixin_pay_info());
        }
    }

    private void paid() {
        ToastUtil.toastShortMessage("支付成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Undoes the registration made in initData.
            unregisterReceiver(receiver);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sweep_pay;
    }
}
