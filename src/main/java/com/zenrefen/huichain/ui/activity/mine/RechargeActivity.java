/*
 * Lets the user enter a top-up amount, choose WeChat or Alipay, and send both to
 * RechargePresenter, whose result comes back in paySuccess. That method either closes the page at
 * once or hands the returned order to the chosen payment SDK. Alipay reports back through a
 * callback here. The WeChat path ends only when a "paySuccess" broadcast reaches MyReceiver, which
 * is registered in initData and unregistered in onDestroy.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuKuanBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.RechargePresenter;
import com.zenrefen.huichain.util.ClickUtils;

import health.lm.com.component_base.base.mvp.activity.XActivity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;

/*
        充值页面
 */
public class RechargeActivity extends XActivity<RechargePresenter> {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_yu)
    TextView tv_yu;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;

    @BindView(R.id.ll_ali)
    LinearLayout ll_ali;

    @BindView(R.id.cb_wx)
    CheckBox cb_wx;

    @BindView(R.id.cb_ali)
    CheckBox cb_ali;

    /**
     * paySuccess reads this again when the result arrives, so it follows whatever choice is
     * current at that moment.
     */
    private int payType = 1; // 1微信

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }

    private IntentFilter intentFilter;
    private MyReceiver recevier;

    @Override
    public void initData(Bundle savedInstanceState) {
        String money = getIntent().getStringExtra("money");
        tv_yu.setText("—  当前余额 " + money + "元  —");

        // Listens for the "paySuccess" action; RECEIVER_NOT_EXPORTED in the registration below
        // keeps broadcasts from other apps out.
        intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        recevier = new MyReceiver();

        //注册广播
        ContextCompat.registerReceiver(this, recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        iv_back.setOnClickListener(new View.OnClickListener() { // 返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Together with ll_ali below, this forms a radio pair: each row sets payType, checks its
        // own box and clears the other.
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 1; // 微信
                cb_wx.setChecked(true);
                cb_ali.setChecked(false);
            }
        });

        ll_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 2; // 支付宝
                cb_ali.setChecked(true);
                cb_wx.setChecked(false);
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() { // 确认
            @Override
            public void onClick(View view) {
                // When ClickUtils.isFastClick returns true for this id, the tap does nothing. Only
                // empty text is rejected; any other text goes to the presenter unchanged.
                if (!ClickUtils.isFastClick(view.getId())) {
                    String money = et_input.getText().toString();
                    if (TextUtils.isEmpty(money)) {
                        ToastUtils.showShort("请输入充值金额");
                        return;
                    }
                    //请求充值接口
                    getP().recharge(money, payType);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // recevier is set only in initData, so this skips unregistering when initData never ran.
        if (recevier != null) {
            unregisterReceiver(recevier);
        }
    }

    /**
     * need_pay 0 closes the page with a success toast, 1 starts the SDK picked by payType, and any
     * other value does nothing.
     */
    public void paySuccess(FuKuanBean bean) {
        if (bean.getNeed_pay() == 0) {
            ToastUtils.showShort("充值成功");
            finish();
        } else if (bean.getNeed_pay() == 1) {
            if (payType == 2) {
                AliPayHelper.getInstance().pay(this, bean.getAli_pay_info(), order -> {
                    // "9000" closes the page as a success, "8000" shows a pending toast and keeps
                    // the page open, and any other status shows a failure.
                    if ("9000".equals(order.getResultStatus())) {
                        ToastUtils.showShort("充值成功");
                        finish();
                    } else if (TextUtils.equals(order.getResultStatus(), "8000")) {
                        Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                    }
                });
            } else if (payType == 1) {
                // No callback is given here; this path finishes only through the "paySuccess"
                // broadcast.
                WxPayHelper.getInstance().pay(this, bean.getWeixin_pay_info());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    //接收广播的内部类
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ToastUtils.showShort("充值成功");
            finish();
        }
    }
}
