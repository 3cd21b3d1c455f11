/*
 * Payment screen for paying a scanned recipient. It shows the recipient from the "bean" extra and
 * takes an amount; toSure opens a confirmation popup through tiJiaoMessSuccess, and the popup's
 * pay button calls getP().fuKuan with the shared pay_type. FuKuanSuccess handles the FuKuanBean
 * reply: it either goes straight to FuKuanSuccessActivity or starts an Alipay or WeChat payment.
 * Success reaches that screen three ways: need_pay 0, Alipay status "9000", or a "paySuccess"
 * broadcast caught by MyReceiver. mPopWindow is shared by all three paths and is created only in
 * tiJiaoMessSuccess.
 */
package com.zenrefen.huichain.ui.activity.mine.shoukuanma;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.FuKuanBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.FuKuanPresenter;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.CursorEditText;
import com.zenrefen.huichain.util.WinDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;
import health.lm.com.component_base.scan.ScanResultEntity;
import health.lm.com.component_base.widget.CustomPopWindow;

public class FuKuanActivity extends XActivity<FuKuanPresenter> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.et_money)
    CursorEditText et_money;
    @BindView(R.id.iv_head)
    ImageView iv_head;


    /**
     * The recipient read in initData; handleView uses it for the name and uid, and it is forwarded
     * to the success screen.
     */
    ScanResultEntity bean;
    /**
     * The confirmation popup, assigned only in tiJiaoMessSuccess; every dismiss call elsewhere
     * relies on toSure having created it.
     */
    CustomPopWindow mPopWindow;

    /**
     * Method code sent to fuKuan and used to pick the payment path. By the labels in handleView,
     * "0" is balance, "1" is WeChat and "2" (the default) is Alipay.
     */
    private String pay_type="2";


    private IntentFilter intentFilter;
    private MyReceiver recevier;

    @Override
    public FuKuanPresenter newP() {
        return new FuKuanPresenter();
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("付款");

        // Requires the starting Intent to carry a ScanResultEntity under "bean".
        bean = (ScanResultEntity) getIntent().getExtras().getSerializable("bean");

        tv_name.setText("付款给" + bean.getReal_name());

        if (TextUtils.isEmpty(bean.getExtra())) {
            tv_content.setVisibility(View.GONE);

        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(bean.getExtra());

        }

        ImageLoaderHelper.getInstance().load(this,bean.getAvatar(),iv_head);


        // A preset amount locks the field: for example, "25.00" is filled in and editing is
        // disabled, while null, "" or "0" leave the field open for input.
        if (!TextUtils.isEmpty(bean.getMoney()) && !"0".equals(bean.getMoney())) {
            et_money.setText(bean.getMoney());
            et_money.setEnabled(false);
        }


        //要接收的消息
        intentFilter = new IntentFilter();
        // "paySuccess" is the only action this receiver accepts. Registering it as not exported
        // keeps broadcasts from other apps out.
        intentFilter.addAction("paySuccess");

        recevier = new MyReceiver();
        //注册广播
        ContextCompat.registerReceiver(this, recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    /**
     * 提交
     */
    @OnClick(R.id.tv_sure)
    public void toSure() {
        // Trimmed, so input of only spaces is rejected as empty.
        String money = et_money.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.toastShortMessage("请输入付款金额");
        } else {
            tiJiaoMessSuccess(money);
        }

    }


    /**
     * need_pay 0 dismisses the popup and opens the success screen. need_pay 1 starts Alipay or
     * WeChat according to pay_type. Any other value, or pay_type "0" with need_pay 1, does nothing
     * here.
     */
    public void FuKuanSuccess(FuKuanBean bean) {
        if (bean.getNeed_pay() == 0) {
            mPopWindow.dissmiss();

            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", this.bean);
            // The price passed on is read from the field at this moment, not taken from the amount
            // captured when the popup was built.
            bundle.putSerializable("price", et_money.getText().toString().trim());
            gotoActivity(FuKuanSuccessActivity.class, true, bundle);

        } else if (bean.getNeed_pay() == 1) {

            if("2".equals(pay_type)){
                //支付宝支付
                AliPayHelper.getInstance().pay(this,bean.getAli_pay_info(), result -> {
                    if (TextUtils.equals("9000",result.getResultStatus())) {

                        mPopWindow.dissmiss();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", this.bean);
                        bundle.putSerializable("price", et_money.getText().toString().trim());
                        gotoActivity(FuKuanSuccessActivity.class, true, bundle);

                    } else if (TextUtils.equals(result.getResultStatus(),  "8000")) {
                        Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                    }
                });
            }else if("1".equals(pay_type)){
                //微信支付
                WxPayHelper.getInstance().pay(this,bean.getWeixin_pay_info());
            }



        }
    }


    /**
     * Wires the popup with handleView before building it, then shows it centered over the window
     * with the background dimmed to 0.7 alpha. Outside touches do not close it, so it closes
     * through its back icon or a success path.
     */
    public void tiJiaoMessSuccess(final String money) {
        final View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);

        handleView(popupWindow_view, money);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupWindow_view)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * Fills the popup with the amount and recipient name and wires its back, pay and method-picker
     * controls. money is captured here, so later edits to et_money do not change what fuKuan
     * sends.
     */
    private void handleView(View contentView, String money) {

        ImageView iv_back = (ImageView) contentView.findViewById(R.id.iv_back);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置排列方向为 垂直排列
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();

            }
        });


        TextView tv_price = (TextView) contentView.findViewById(R.id.tv_price);
        TextView tv_phone = (TextView) contentView.findViewById(R.id.tv_phone);
        tv_price.setText("￥" + money);
        tv_phone.setText(bean.getReal_name());

        TextView tv_fukuan = (TextView) contentView.findViewById(R.id.tv_fukuan);
        tv_fukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick, keyed by the view id, keeps a quick second tap from submitting the
                // same payment twice.
                if (!ClickUtils.isFastClick(v.getId())) {
                    // Sends the amount, the literal "0", the recipient uid as a string, and
                    // pay_type. pay_type is read at click time, so a choice made in the picker
                    // applies.
                    getP().fuKuan(money, "0", bean.getUid() + "", pay_type);
                }
            }
        });

        TextView tv_pay_name=(TextView)contentView. findViewById(R.id.tv_pay_name);
        LinearLayout ll_pay_type = (LinearLayout) contentView.findViewById(R.id.ll_pay_type);
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WinDialog.selectPayType(FuKuanActivity.this, new WinDialog.OnSureListener3() {
                    @Override
                    public void confirmClick(String s) {
                        // The picked code is stored even if it matches none of the three labels;
                        // in that case tv_pay_name keeps its previous text.
                        pay_type=s;
                        if("0".equals(pay_type)){
                            tv_pay_name.setText("余额");
                        }else if("1".equals(pay_type)){
                            tv_pay_name.setText("微信");
                        }else if("2".equals(pay_type)){
                            tv_pay_name.setText("支付宝");
                        }
                    }
                });
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initData, so it stops receiving broadcasts once
        // the activity is destroyed.
        unregisterReceiver(recevier);
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the other success paths: close the popup, then forward the recipient and the
            // field's current amount.
            mPopWindow.dissmiss();

            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            bundle.putSerializable("price", et_money.getText().toString().trim());
            gotoActivity(FuKuanSuccessActivity.class, true, bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fukuan;
    }
}
