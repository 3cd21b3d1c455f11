/*
 * Splash screen that decides on each start whether to show the privacy agreement, ask for storage
 * permission, load a boot image and run a five-second skip countdown before routing onward.
 * initData calls check(), which compares the stored privacy flag and version code. If the
 * agreement is not accepted or the version changed, showPrivacy() runs instead, and its enter
 * button resumes the same countdown and SDK setup. A start counter in App.getModel(), bumped after
 * check() reads it, limits the storage dialog to starts where the count is a multiple of four.
 * When the countdown ends or skip is tapped, the "isFirst" flag picks GuideActivity or
 * toActivity().
 */
package com.zenrefen.huichain.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jakewharton.rxbinding2.view.RxView;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.BootPageEntity;
import com.zenrefen.huichain.dialog.BaseDialog;
import com.zenrefen.huichain.model.EntranceModel;
import com.zenrefen.huichain.tencentim.GenerateTestUserSig;
import com.zenrefen.huichain.ui.activity.login.GuideActivity;
import com.zenrefen.huichain.ui.activity.login.LoginActivity;
import com.zenrefen.huichain.ui.jsweb.InfoWebviewActivity;
import com.zenrefen.huichain.util.tanchuang.AppUtil;
import com.zenrefen.huichain.util.tanchuang.PrivacyDialog;
import com.zenrefen.huichain.util.tanchuang.SPUtil;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.vondear.rxtool.RxTool;

import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.data.App;
import health.lm.com.data.BaseSharedPreference;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends XActivity {

    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    /**
     * The installed app's version code and the one stored when the privacy dialog was last
     * answered; check() shows the dialog again whenever they differ.
     */
    private long currentVersionCode;
    private long versionCode;


    /**
     * A non-empty access token counts as logged in: it logs into the chat UI kit with a signature
     * built from the uid and opens the main screen by route on both callbacks, so a chat login
     * failure never blocks entry. Without a token it opens LoginActivity. Each branch finishes the
     * splash so back does not return to it.
     */
    public void toActivity() {
        if (!TextUtils.isEmpty(App.getModel().getAccess_token())) {
            String sig = GenerateTestUserSig.genTestUserSig(App.getModel().getUid());
            TUIKit.login(App.getModel().getUid(), sig, new IUIKitCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ARouter.getInstance().build("/entrance/MainActivity").navigation();
                    finish();

                }

                @Override
                public void onSuccess(Object data) {
                    ARouter.getInstance().build("/entrance/MainActivity").navigation();
                    finish();
                }
            });
        } else {

            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Cancelling the timer first keeps onFinish from routing a second time. Despite its name,
     * "isFirst" is true once the guide has been shown. False, which is also the default, opens
     * GuideActivity and sets the flag. True marks BaseSharedPreference and calls toActivity().
     */
    @OnClick(R.id.tv_skip)
    public void toFinish() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        SPUtils spUtils = SPUtils.getInstance("base");
        if (spUtils.getBoolean("isFirst", false)) {
            BaseSharedPreference.init().setIsfrist("1");
            toActivity();
        } else {
            gotoActivity(GuideActivity.class);
            spUtils.put("isFirst", true);
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        check();

        // Counts this start only after check() has read the count. With a count of 4, check() sees
        // 4 % 4 == 0 and takes the permission branch, while counts 5, 6 and 7 would not.
        App.getModel().setRefuse_num(App.getModel().getRefuse_num() + 1);

    }


    /**
     * 检查判断权限，并请求权限
     *
     * @return true：已授予所有权限
     * false：未授予所有权限，已弹出权限说明对话框
     */
    private boolean checkAndRequestPermission() {

        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android 6.0 permissions are granted at install, so nothing is asked and the
            // caller proceeds at once.
            return true;
        }
        // 逐个判断哪些权限未授予，未授予的权限存储到lackedPermission中
        List<String> lackedPermission = new ArrayList<String>();

        // Only storage is checked. When it is missing, a dialog is shown and false is returned at
        // once, so the countdown is started later by the dialog's buttons or by
        // onRequestPermissionsResult, not by the caller.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            int refuse_num = App.getModel().getRefuse_num() % 4;
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            BaseDialog dialog = new BaseDialog(this);
            TextView tvContent = (TextView) dialog.findViewById(R.id.tv_text);
            Button bt_cancel = (Button) dialog.findViewById(R.id.bt_cancel);
            Button bt_confirm = (Button) dialog.findViewById(R.id.bt_confirm);
            tvContent.setText("会链需要获取您的存储权限");
            Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
            // For example, a 1080-pixel-wide screen gives an 864-pixel-wide dialog.
            p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
            dialog.getWindow().setAttributes(p);
            dialog.show();
            //取消申请
            bt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining skips the system prompt but still loads the boot image and starts
                    // the countdown, so the splash does not stall.
                    getBg();
                    countDownTimer.start();
                    dialog.dismiss();
                }
            });
            bt_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming opens the system prompt; onRequestPermissionsResult continues the
                    // flow whatever the user picks.
                    requestPermission(lackedPermission);
                    dialog.dismiss();
                }
            });
        }

        if (lackedPermission.isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * Converts the list to the array requestPermissions takes and tags it with
     * PERMISSIONS_REQUEST_CODE so the result can be matched.
     */
    private void requestPermission(List<String> permissions) {
        String[] array = new String[permissions.size()];
        permissions.toArray(array);
        requestPermissions(array, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Grant and denial are handled alike: any result for this code loads the boot image and
        // starts the countdown.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            getBg();
            countDownTimer.start();
        }
    }

    /**
     * Shared by requestPermission() and onRequestPermissionsResult() to recognise this screen's
     * own request.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1024;

    /**
     * Five-second countdown ticking every second, started from each path in check(), showPrivacy()
     * and the permission dialog, and cancelled by skip taps and onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // tvSkip is null after unbind(), so it is checked. Integer division truncates the
            // seconds shown: 3400 ms left reads "3s".
            if (tvSkip != null) {
                tvSkip.setText("跳过(" + millisUntilFinished / 1000 + "s)");
            }
        }

        @Override
        public void onFinish() {
            if (tvSkip != null) {
                tvSkip.setText("跳过(0s)");
            }
            // Same routing as toFinish(), reached when no skip tap came first.
            SPUtils spUtils = SPUtils.getInstance("base");
            if (spUtils.getBoolean("isFirst", false)) {
                BaseSharedPreference.init().setIsfrist("1");
                toActivity();
            } else {
                gotoActivity(GuideActivity.class);
                spUtils.put("isFirst", true);
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling and nulling the timer keeps a pending onFinish from routing after the
        // activity is gone; the null checks before each start() and cancel() depend on this.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Fetches boot page "1" and shows its first image in iv_ad. An empty image list leaves the
     * view untouched, and a response that arrives after finishing is dropped before loading.
     * Errors go only to the base callback, so the countdown runs on without an image.
     */
    private void getBg() {
        EntranceModel.getInstance()
                .getBootPage("1", new SimpleCallBack<BootPageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(BootPageEntity bootPageEntity) {
                        if (bootPageEntity.getImg_list().size() > 0) {
                            if (isFinishing()) {
                                return;
                            } else {
                                ImageLoaderHelper
                                        .getInstance()
                                        .load(WelcomeActivity.this,
                                                bootPageEntity.getImg_list().get(0).getImg_url(),
                                                iv_ad);
                            }

                            // When jump_url is non-empty, a tap on the image opens the web route
                            // with jump_url as both url and share_url and closes the splash. When
                            // it is empty, no tap listener is set.
                            String jump_url = bootPageEntity.getImg_list().get(0).getJump_url();
                            if ((iv_ad != null) && !(TextUtils.isEmpty(jump_url))) {
                                iv_ad.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ARouter.getInstance().build("/entrance/JSWebActivity")
                                                .withString("url", jump_url)
                                                .withString("share_url", jump_url)
                                                .navigation();
                                        finish();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 隐私协议
     */
    private String SP_PRIVACY = "sp_privacy";
    /**
     * 版本信息
     */
    private String SP_VERSION_CODE = "sp_version_code";

    /**
     * Whether the agreement was accepted, read by check() from SP_PRIVACY.
     */
    private boolean isCheckPrivacy = false;

    /**
     * Stored defaults of 0 and false mean a fresh install always sees the privacy dialog. When the
     * agreement stands for this version, it either offers the storage dialog or starts the
     * countdown directly. It then initialises the third-party SDKs, which this method does only on
     * that accepted path.
     */
    private void check() {
        currentVersionCode = AppUtil.getAppVersionCode(this);
        versionCode = (long) SPUtil.get(this, SP_VERSION_CODE, 0L);
        isCheckPrivacy = (boolean) SPUtil.get(this, SP_PRIVACY, false);
        //版本更新或未勾选隐私协议的情况下弹出隐私协议对话框
        if (!isCheckPrivacy || versionCode != currentVersionCode) {
            showPrivacy();
        } else {
            // If checkAndRequestPermission() returns false, its dialog takes over, so neither the
            // image nor the countdown starts here.
            if (App.getModel().getRefuse_num() % 4 == 0) {
                if (checkAndRequestPermission()) {
                    getBg();
                    if (tvSkip != null) {
                        // Repeats the routing in toFinish() and onFinish(), so any change to where
                        // the splash leads must be made in every copy.
                        RxView.clicks(tvSkip).compose(this.bindToLife()).subscribe(o -> {

                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            SPUtils spUtils = SPUtils.getInstance("base");
                            if (spUtils.getBoolean("isFirst", false)) {
                                BaseSharedPreference.init().setIsfrist("1");
                                toActivity();
                            } else {
                                gotoActivity(GuideActivity.class);
                                spUtils.put("isFirst", true);
                                finish();
                            }
                        });
                    }

                    //开始计时

                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                }
            } else {
                // These starts skip getBg(), so no boot image is loaded on them.
                if (tvSkip != null) {
                    RxView.clicks(tvSkip).compose(this.bindToLife()).subscribe(o -> {

                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        SPUtils spUtils = SPUtils.getInstance("base");
                        if (spUtils.getBoolean("isFirst", false)) {
                            BaseSharedPreference.init().setIsfrist("1");
                            toActivity();
                        } else {
                            gotoActivity(GuideActivity.class);
                            spUtils.put("isFirst", true);
                            finish();
                        }
                    });
                }
                //开始计时
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            // Runs outside the branches above, so it runs even while the permission dialog is
            // still open. Logging is turned off for the chat SDK, UI kit, push and analytics.
            ZXingLibrary.initDisplayOpinion(BaseApplication.getInstance());
            RxTool.init(BaseApplication.getInstance());
            TUIKitConfigs configs = TUIKit.getConfigs();
            V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
            v2TIMSDKConfig.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_NONE);
            configs.setSdkConfig(v2TIMSDKConfig);
            configs.setCustomFaceConfig(new CustomFaceConfig());
            GeneralConfig generalConfig = new GeneralConfig();
            generalConfig.enableLogPrint(false);
            configs.setGeneralConfig(generalConfig);
            //调用TUIKit.init初始化UI组件
            int ApphcAT = 0; // placeholder: SDKAppID
            TUIKit.init(BaseApplication.getInstance(), ApphcAT, configs);
            Utils.init(BaseApplication.getInstance());
            JPushInterface.setDebugMode(false);
            JPushInterface.init(BaseApplication.getInstance());
            UMConfigure.setLogEnabled(false);
            UMConfigure.init(BaseApplication.getInstance(), "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        }

    }

    /**
     * 显示隐私对话框
     */
    private void showPrivacy() {
        // The two key phrases in the tips text are coloured, sized to 18 dp and made clickable,
        // and each opens InfoWebviewActivity with its own title and type. Both key strings must
        // occur in the tips text, because indexOf returns -1 otherwise and the span range becomes
        // invalid.
        PrivacyDialog dialog = new PrivacyDialog(WelcomeActivity.this);
        TextView tvPrivacyTips = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = (TextView) dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = (TextView) dialog.findViewById(R.id.btn_enter);
        dialog.show();
        String tips = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        int index1 = tips.indexOf(key1);
        int index2 = tips.indexOf(key2);
        SpannableString spannableString = new SpannableString(tips);
        //设置key1的颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mainColor)), index1, index1 + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置key2的颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mainColor)), index2, index2 + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置key1的大小
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), index1, index1 + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置key2的大小
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), index2, index2 + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置key1点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("topbar_title", "服务协议");
                // Type 117 goes with the service-agreement title and 116 below with the
                // privacy-policy title; InfoWebviewActivity receives both numbers as given.
                bundle.putInt("type", 117);
                Intent intent = new Intent(WelcomeActivity.this, InfoWebviewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super skips the default link colour and underline, so the
                // ForegroundColorSpan colour is what shows.
                ds.setUnderlineText(false);
            }
        }, index1, index1 + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置key2点击事件
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("topbar_title", "隐私政策");
                bundle.putInt("type", 116);
                Intent intent = new Intent(WelcomeActivity.this, InfoWebviewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, index2, index2 + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //点击时不显示高亮背景
        tvPrivacyTips.setHighlightColor(0);
        //开始响应点击事件
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannableString);

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(p);
        //退出按钮
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();//取消弹窗
                // Storing the current version with a false flag makes the dialog appear again on
                // the next start; no SDK is initialised on this path.
                SPUtil.put(WelcomeActivity.this, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(WelcomeActivity.this, SP_PRIVACY, false);
                finish();
            }
        });
        //进入应用
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();//取消弹窗
                // Storing the version with true lets check() skip the dialog until the version
                // code changes.
                SPUtil.put(WelcomeActivity.this, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(WelcomeActivity.this, SP_PRIVACY, true);
                // initData has already counted this start, so compare with the count check() saw.
                if ((App.getModel().getRefuse_num() - 1) % 4 != 0) {
                    if (tvSkip != null) {
                        RxView.clicks(tvSkip).compose(bindToLife()).subscribe(o -> {

                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            SPUtils spUtils = SPUtils.getInstance("base");
                            if (spUtils.getBoolean("isFirst", false)) {
                                BaseSharedPreference.init().setIsfrist("1");
                                toActivity();
                            } else {
                                gotoActivity(GuideActivity.class);
                                spUtils.put("isFirst", true);
                                finish();
                            }
                        });
                    }
                    //开始计时
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                } else {
                    // Mirrors the permission branch in check(): a false result leaves the
                    // countdown to the permission dialog.
                    if (checkAndRequestPermission()) {
                        getBg();

                        if (tvSkip != null) {
                            RxView.clicks(tvSkip).compose(bindToLife()).subscribe(o -> {

                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                SPUtils spUtils = SPUtils.getInstance("base");
                                if (spUtils.getBoolean("isFirst", false)) {
                                    BaseSharedPreference.init().setIsfrist("1");
                                    toActivity();
                                } else {
                                    gotoActivity(GuideActivity.class);
                                    spUtils.put("isFirst", true);
                                    finish();
                                }
                            });
                        }
                        //开始计时
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }
                    }
                }
                // Unlike the setup in check(), this path uses default chat configs and turns push
                // and analytics logging on.
                ZXingLibrary.initDisplayOpinion(BaseApplication.getInstance());
                RxTool.init(BaseApplication.getInstance());
                TUIKitConfigs configs = TUIKit.getConfigs();
                V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
                configs.setSdkConfig(v2TIMSDKConfig);
                configs.setCustomFaceConfig(new CustomFaceConfig());
                GeneralConfig generalConfig = new GeneralConfig();
                configs.setGeneralConfig(generalConfig);
                //调用TUIKit.init初始化UI组件
                int ApphcAT = 0; // placeholder: SDKAppID
                TUIKit.init(BaseApplication.getInstance(), ApphcAT, configs);

                Utils.init(BaseApplication.getInstance());

                JPushInterface.setDebugMode(true);
                JPushInterface.init(BaseApplication.getInstance());
                UMConfigure.setLogEnabled(true);
                UMConfigure.init(BaseApplication.getInstance(), "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

            }
        });
    }

}
