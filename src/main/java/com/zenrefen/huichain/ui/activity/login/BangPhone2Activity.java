/*
 * Second step of binding a phone number: the screen shows which number a verification code went
 * to, lets the user resend it, and submits the entered code together with the number and a
 * temporary value passed on by the previous screen. The presenter makes the requests. loginSuccess
 * then stores the business id, reports the push registration id and logs into the Tencent IM kit
 * before opening MainActivity. A TimeCount tied to the resend button is started when the screen
 * opens, replaced after each successful resend and cancelled on destroy.
 */
package com.zenrefen.huichain.ui.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.WXLoginBean;
import com.zenrefen.huichain.tencentim.GenerateTestUserSig;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.login.presenter.BangPhone2Presenter;
import com.zenrefen.huichain.util.TimeCount;
import com.zenrefen.huichain.util.VerifyCodeView;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import health.lm.com.data.App;

public class BangPhone2Activity extends XActivity<BangPhone2Presenter> implements VerifyCodeView.InputCompleteListener {
    @BindView(R.id.codeView)
    VerifyCodeView codeView;

    private String phone;
    /**
     * Set from the "temporary" intent extra in initData; getStringExtra returns null when that
     * extra is absent, which replaces this empty default.
     */
    private String temporary="";
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_send)
    TextView tv_send;
    TimeCount count;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public BangPhone2Presenter newP() {
        return new BangPhone2Presenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers this activity as the listener, so inputComplete runs once the code view
        // reports that entry is full.
        codeView.setInputCompleteListener(this);
        phone=getIntent().getStringExtra("phone");
        temporary=getIntent().getStringExtra("temporary");
        tv_phone.setText("已发送验证码至 "+phone);
        count = new TimeCount(this, 60000, 1000,tv_send);
        count.start();
    }

    @OnClick(R.id.tv_send)
    public void toGetYZM(){
        getP().getCode(phone);
    }

    @OnClick(R.id.iv_back)
    public  void toBack(){
        finish();
    }


    @Override
    public void invalidContent() {

    }

    @Override
    public void inputComplete() {
        getP().bangPhone(temporary,phone,codeView.getEditContent());
    }

    public void loginSuccess(WXLoginBean resultDataBean) {
        App.getModel().setBussiness_id(resultDataBean.getBussiness_id());
        String user_sig = GenerateTestUserSig.genTestUserSig(resultDataBean.getUser_id());
        getP().setPushCode(JPushInterface.getRegistrationID(this));
        TUIKit.login(resultDataBean.getUser_id(), user_sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("登录成功");
                // Comparing from the constant side means a null is_login simply skips setLoginMess
                // instead of throwing.
                if ("0".equals(resultDataBean.getIs_login())) {
                    getP().setLoginMess();
                }
                gotoActivity(MainActivity.class);
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // Navigation is posted to the UI thread, so a failed IM login still reaches
                // MainActivity; unlike Login2Activity, this screen is neither finished nor given a
                // result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoActivity(MainActivity.class);
                    }
                });
            }
        });
    }

    public void getCodeSuccess(String mess) {
        ToastUtils.showShort(mess);
        // Cancelling the running timer first keeps two timers from driving tv_send at the same
        // time.
        if (count != null) {
            count.cancel();
        }
        count = new TimeCount(this, 60000, 1000,tv_send);
        count.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so it does not keep updating tv_send after the activity
        // is gone.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }
}
