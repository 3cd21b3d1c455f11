/*
 * Code-entry step of phone login: the screen shows the number the code was sent to, resends on
 * request, and asks the presenter to log in with the number and code once the code view is full.
 * loginSuccess signs in to the Tencent IM kit with a signature built from the user id. On success
 * it records the phone, reports login info, sends the avatar and nickname to the IM profile, then
 * opens MainActivity. Either outcome ends with result code 99 and closes this screen. The resend
 * TimeCount is started, replaced and cancelled as in BangPhone2Activity.
 */
package com.zenrefen.huichain.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.EntranceResultEntity;
import com.zenrefen.huichain.tencentim.GenerateTestUserSig;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.login.presenter.Login2Presenter;
import com.zenrefen.huichain.util.TimeCount;
import com.zenrefen.huichain.util.VerifyCodeView;
import com.zenrefen.huichain.widget.UtilsData;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.HashMap;
import java.util.Map;

public class Login2Activity extends XActivity<Login2Presenter> implements VerifyCodeView.InputCompleteListener {
    @BindView(R.id.codeView)
    VerifyCodeView codeView;


    private String phone;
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
    public Login2Presenter newP() {
        return new Login2Presenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        codeView.setInputCompleteListener(this);
        phone=getIntent().getStringExtra("phone");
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
        // Runs through the listener registered in initData; the code is read from the view at that
        // moment.
        getP().login(phone,codeView.getEditContent(),true);
    }

    public void loginSuccess(EntranceResultEntity.ResultDataBean resultDataBean) {
        String user_sig = GenerateTestUserSig.genTestUserSig(resultDataBean.getUser_id());
        // The push registration id is sent before the IM login starts, so it is reported even if
        // that login fails.
        getP().setPushCode(JPushInterface.getRegistrationID(this));
        TUIKit.login(resultDataBean.getUser_id(), user_sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("登录成功");
                // Stored in a static field of UtilsData, so other screens can still read it after
                // this one finishes.
                UtilsData.phone = phone;
                getP().setLoginMess();
                updateProfile(resultDataBean.getAvatar(),resultDataBean.getNick_name());
                gotoActivity(MainActivity.class);
                // setResult comes before finish so the caller receives 99 when this activity
                // closes.
                setResult(99);
                finish();
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // The error path also opens MainActivity and returns 99, posted to the UI thread,
                // but skips setLoginMess and the profile update.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoActivity(MainActivity.class);
                        setResult(99);
                        finish();
                    }
                });
            }
        });
    }
    /**
     * 更新用户的头像、昵称
     *
     * @ param mIconUrl ：头像 URL
     * @ param mNickName：昵称
     */
    private void updateProfile(String mIconUrl, String mNickName) {
        //设置昵称及头像，非必须
        Map<String, Object> profile = new HashMap<>();
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        // Only non-empty values are set on the info object, so an empty avatar or nickname is not
        // sent to the server.
        if (!TextUtils.isEmpty(mIconUrl)) {
            v2TIMUserFullInfo.setFaceUrl(mIconUrl);
        }
        if (!TextUtils.isEmpty(mNickName)) {
            v2TIMUserFullInfo.setNickname(mNickName);
        }
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // After the server accepts the profile, the local TUIKit config receives the same
                // values as passed in, even when they are empty.
                TUIKitConfigs config = TUIKitConfigs.getConfigs();
                config.getGeneralConfig().setUserFaceUrl(mIconUrl);
                config.getGeneralConfig().setUserNickname(mNickName);
                TUIKitLive.refreshLoginUserInfo(null);//刷新下IM的用户头像昵称缓存
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later tick touches tv_send after teardown.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    public void getCodeSuccess(String mess) {
        ToastUtils.showShort(mess);
        // Replacing the timer after a resend restarts the countdown; cancelling first prevents two
        // timers from running on tv_send.
        if (count != null) {
            count.cancel();
        }
        count = new TimeCount(this, 60000, 1000,tv_send);
        count.start();
    }
}
