/*
 * Drives the first login screen, which offers two ways in. The first takes a phone number, asks
 * the presenter to send a verification code, and then passes the number on to Login2Activity. The
 * second is a WeChat login that runs through the UMShare OAuth flow. Both ways are gated by the
 * isSelect flag, which the select and noselect images toggle as one checkbox. WeChat login chains
 * two UMShare callbacks, authorization and then platform info, and passes the resulting token and
 * openid to LoginPresenter.weLogin. The presenter answers through wxLoginSuccess, which either
 * routes to phone binding or stores the session, logs into TUIKit and opens MainActivity.
 */
package com.zenrefen.huichain.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.JiFenEntity;
import com.zenrefen.huichain.bean.WXLoginBean;
import com.zenrefen.huichain.tencentim.GenerateTestUserSig;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.login.presenter.LoginPresenter;
import com.zenrefen.huichain.ui.jsweb.InfoWebviewActivity;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.WinDialog;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import health.lm.com.data.App;

import java.util.Map;

public class LoginActivity extends XActivity<LoginPresenter> {
    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mShareAPI has to be set here before toWX runs, because toWX and both listeners
        // dereference it.
        mShareAPI = UMShareAPI.get(this);

        // The two images act as a single checkbox: only one is visible at a time, and the visible
        // one matches isSelect. Tapping the checked image clears the flag and shows the unchecked
        // one.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect=false;
                select.setVisibility(View.GONE);
                noselect.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the unchecked image sets the flag and swaps visibility back, which lets toGet
        // and toWX proceed past their agreement check.
        noselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect=true;
                select.setVisibility(View.VISIBLE);
                noselect.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.check)
    RadioButton check;

    @BindView(R.id.select)
    ImageView select;

    @BindView(R.id.noselect)
    ImageView noselect;

    /**
     * Starts false, so the user must tap noselect once before either login action proceeds. It is
     * boxed but initialized here, and the only assignments store true or false, so the unboxing in
     * the !isSelect checks never sees null.
     */
    Boolean isSelect=false;

    /**
     * The checks run in a fixed order: agreement first, then a phone number that is non-blank
     * after trim. Only when both pass is the code requested. For input "  ", trim gives "", so the
     * toast asks for a number and no request is sent.
     */
    @OnClick(R.id.tv_get)
    public void toGet(){

        if(!isSelect){

            ToastUtils.showShort("请先认真阅读并同意注册协议和隐私政策");
            return;
        }

        if (TextUtils.isEmpty(et_phone.getText().toString().trim())){
            ToastUtils.showShort("请输入手机号");
            return;
        }


        getP().getCode(et_phone.getText().toString().trim());

    }


    /**
     * The presenter calls this after the code request succeeds. The phone extra is read from the
     * field again at this point rather than carried over from toGet. Request code 99 is used for
     * the launch.
     */
    public void getCodeSuccess(String message) {
        ToastUtils.showShort(message);
        Intent intent=new Intent(this,Login2Activity.class);
        intent.putExtra("phone",et_phone.getText().toString().trim());
        startActivityForResult(intent,99);
    }

    /**
     * Passes the title and the type value as extras to InfoWebviewActivity. No agreement check
     * guards this action, so the policy can be opened before accepting it.
     */
    @OnClick(R.id.tv_xieyi)
    public void toXieYi(){
        Bundle bundle = new Bundle();
        bundle.putString("topbar_title", "隐私政策");
        bundle.putInt("type", 116);

        Intent it = new Intent(LoginActivity.this, InfoWebviewActivity.class);
        it.putExtras(bundle);
        startActivity(it);
    }

    /**
     * This is the view callback for the presenter's getRegisterAgreement. It shows the entity's
     * treaty text in a WinDialog.
     */
    public void getRegisterAgreement(JiFenEntity agreement) {

        WinDialog.xieYiDialog(this,"会链用户使用协议",agreement.getTreaty());

    }

    //登录
    public void loginSuccess(String user) {

    }



    /**
     * Obtained in initData and shared by the authorization request and the platform-info request.
     */
    private UMShareAPI mShareAPI;

    /**
     * ClickUtils.isFastClick, keyed by this view id, drops rapid repeat taps before any other
     * check runs. After that come the agreement check and the check that the WeChat package is
     * installed; OAuth starts only when both pass.
     */
    @OnClick(R.id.iv_wx_login)
    public void toWX() {
        //多次点击限制
        if (ClickUtils.isFastClick(R.id.iv_wx_login)){
            return;
        }
        if(!isSelect){

            ToastUtils.showShort("请先认真阅读并同意注册协议和隐私政策");
            return;
        }

        boolean b = AppUtils.isAppInstalled("com.tencent.mm");
        if (!b) {
            Toast.makeText(this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
            mShareAPI.doOauthVerify(this, platform, umAuthListener);
        }
    }

    /**
     * This is the first stage. On authorization success it immediately requests platform info
     * through umgetInfoListener, and the data map it receives is not read. Error and cancel show a
     * toast, and the flow ends there.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");
            mShareAPI.getPlatformInfo(LoginActivity.this, platform, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onError------------------" + action + "------" + t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");
        }
    };

    /**
     * This is the second stage, which forwards the access_token and openid entries to weLogin. If
     * either key is absent, Map.get returns null and that null is passed on. Error and cancel here
     * only log, so the user sees no message.
     */
    private UMAuthListener umgetInfoListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------");
            Log.e("umAuthListener", "openid-----" + data.get("openid"));
            getP().weLogin(data.get("access_token"), data.get("openid"));

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");
        }
    };


    /**
     * A bind_mobile value of "1" opens BangPhoneActivity with the temporary id and leaves this
     * screen open. Any other value, including null (since "1".equals(null) is false), stores the
     * token and user id in App.getModel and logs into TUIKit.
     */
    public void wxLoginSuccess(WXLoginBean wxLoginBean) {
        if ("1".equals(wxLoginBean.getBind_mobile())) {
            Intent it=new Intent(this,BangPhoneActivity.class);
            it.putExtra("temporary",wxLoginBean.getTemporary_id());
            startActivity(it);

        } else {
            App.getModel().setAccess_token(wxLoginBean.getAccess_token());
            App.getModel().setUid(wxLoginBean.getUser_id());
            // The value returned by genTestUserSig for the user id becomes the second argument to
            // TUIKit.login.
            String user_id = GenerateTestUserSig.genTestUserSig(wxLoginBean.getUser_id());
            TUIKit.login(wxLoginBean.getUser_id(), user_id, new IUIKitCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // The toast is posted through runOnUiThread so it runs on the main thread,
                    // whichever thread delivers this callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.toastLongMessage("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                        }
                    });
                }

                @Override
                public void onSuccess(Object data) {

                    ToastUtils.showShort("登录成功");
                    // The order here is: report the push registration id, open MainActivity, send
                    // the login message, then finish. Finishing means Back from MainActivity does
                    // not return to this screen.
                    getP().setPushCode(JPushInterface.getRegistrationID(LoginActivity.this));
                    gotoActivity(MainActivity.class);
                    getP().setLoginMess();
                    finish();
                }
            });

        }
    }

    /**
     * Closes this screen when a returning activity reports result code 99; any other result leaves
     * it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 99) {
            finish();
        }

    }



}
