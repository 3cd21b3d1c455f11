/*
 * Drives the login screens through Robolectric against the backend held in server. It covers the
 * agreement gate, requesting and entering an SMS code, resending after the countdown, an
 * unreachable backend, a wrong code, the third-party sign-in that binds a phone, forced offline
 * and the explanation pages. Most tests share requestCode and logIn, which tick the agreement box,
 * type one fixed phone and read back the code the backend last issued for it. Toasts, started
 * intents and the access token in App.getModel() are the results checked.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.umeng.socialize.UMShareAPI;
import com.zenrefen.huichain.ui.activity.WelcomeActivity;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.login.BangPhone2Activity;
import com.zenrefen.huichain.ui.activity.login.BangPhoneActivity;
import com.zenrefen.huichain.ui.activity.login.Login2Activity;
import com.zenrefen.huichain.ui.activity.login.LoginActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.jsweb.InfoWebviewActivity;
import com.zenrefen.huichain.util.tanchuang.AppUtil;
import com.zenrefen.huichain.util.tanchuang.SPUtil;

import health.lm.com.data.App;

import me.devilsen.czxing.Scanner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Logging in by SMS code and by WeChat, the saved session, forced offline, agreement pages. */
public class LoginTest extends AppTestBase {

    /**
     * One number serves every test here, because lastCode looks a code up by phone: the phone
     * typed and the phone queried must be the same.
     */
    private static final String PHONE = "13800138000";

    /**
     * Runs after each test, even a failed one, so a forced-offline state or a test identity left
     * by one test cannot reach the next.
     */
    @After
    public void resetIm() {
        TUIKit.resetForTests();
        UMShareAPI.setTestIdentity(null);
    }

    private LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void requestCode(LoginActivity login) {
        // noselect must be clicked before tv_get. Without it the screen answers with the
        // read-and-agree toast instead of sending a code, as codeIsRequestedOnlyAfterAgreeing
        // checks.
        login.findViewById(R.id.noselect).performClick();
        type(login.findViewById(R.id.et_phone), PHONE);
        login.findViewById(R.id.tv_get).performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
    }

    /** Logs in with the code the backend sent and returns the shell that opens. */
    private Intent logIn() {
        LoginActivity login = loginScreen();
        requestCode(login);
        Login2Activity code = open(Login2Activity.class);
        // The code typed is whatever the backend last issued for PHONE, so no fixed code is
        // needed. No submit button is clicked, so the test waits for the code screen to finish
        // instead.
        type(code.findViewById(R.id.codeView), backendServer().lastCode(PHONE));
        waitFor(code::isFinishing);
        assertEquals("登录成功", toast());
        // The intent of the screen the successful login started is returned, so callers can check
        // it or build the shell from it.
        return nextStarted();
    }

    private static backend.BackendServer backendServer() {
        return server;
    }

    @Test
    public void codeIsRequestedOnlyAfterAgreeing() {
        LoginActivity login = loginScreen();
        type(login.findViewById(R.id.et_phone), PHONE);
        login.findViewById(R.id.tv_get).performClick();
        assertEquals("请先认真阅读并同意注册协议和隐私政策", toast());

        // tv_xieyi is the agreement link: it starts InfoWebviewActivity with an int type extra,
        // which is compared with a fixed value.
        login.findViewById(R.id.tv_xieyi).performClick();
        Intent privacy = nextStarted();
        assertEquals(InfoWebviewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(116, privacy.getIntExtra("type", 0));
    }

    @Test
    public void smsCodeLogsInAndTheSessionSurvivesARestart() {
        Intent main = logIn();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A non-empty token in the shared model shows that the session was stored, not only that
        // the shell opened.
        assertFalse(App.getModel().getAccess_token().isEmpty());

        // The next start, with privacy accepted, goes straight to the shell.
        SPUtil.put(RuntimeEnvironment.getApplication(), "sp_privacy", true);
        SPUtil.put(RuntimeEnvironment.getApplication(), "sp_version_code", AppUtil.getAppVersionCode(RuntimeEnvironment.getApplication()));
        SPUtils.getInstance("base").put("isFirst", true);
        // All four stored values are written before WelcomeActivity is built. Six seconds of
        // looper time then let any delayed start run, after which the next started activity must
        // be MainActivity.
        App.getModel().setRefuse_num(1);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void codeCanBeResentAfterTheCountdown() {
        LoginActivity login = loginScreen();
        requestCode(login);
        Login2Activity code = open(Login2Activity.class);
        // Right after a code is sent, tv_send is disabled. 61 seconds of looper time carry the
        // clock past the countdown, and then its label reads as a resend prompt.
        assertFalse(code.findViewById(R.id.tv_send).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", text(code.getWindow().getDecorView(), R.id.tv_send));
        // Clearing toasts first keeps the earlier send-success toast from satisfying the wait
        // below, so only a toast from this resend can end it.
        ShadowToast.reset();
        code.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
    }

    @Test
    public void unreachableBackendIsReported() {
        // Nothing listens on port 1 of the loopback address here, so the request fails to connect.
        // The finally block restores the server's URL so later tests reach the backend even if the
        // wait times out.
        System.setProperty("huichain.backend", "http://127.0.0.1:1");
        try {
            LoginActivity login = loginScreen();
            login.findViewById(R.id.noselect).performClick();
            type(login.findViewById(R.id.et_phone), PHONE);
            login.findViewById(R.id.tv_get).performClick();
            waitFor(() -> "网络连接失败，请检查网络".equals(toast()));
        } finally {
            System.setProperty("huichain.backend", server.url());
        }
    }

    @Test
    public void wrongCodeIsRefused() {
        LoginActivity login = loginScreen();
        requestCode(login);
        Login2Activity code = open(Login2Activity.class);
        // Picks a code that cannot equal the issued one: if the backend sent 000000 the test types
        // 111111, otherwise it types 000000.
        String wrong = backendServer().lastCode(PHONE).equals("000000") ? "111111" : "000000";
        type(code.findViewById(R.id.codeView), wrong);
        waitFor(() -> "验证码错误".equals(toast()));
        // The screen stays open and no token is stored, so a wrong code neither leaves the screen
        // nor starts a session.
        assertFalse(code.isFinishing());
        assertTrue(App.getModel().getAccess_token().isEmpty());
    }

    @Test
    public void weChatSignInBindsAPhone() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package named com.tencent.mm with the shadow package manager so a lookup for
        // it succeeds. The identity map becomes UMShareAPI's test identity and is cleared again in
        // resetIm.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Map<String, String> identity = new HashMap<>();
        identity.put("access_token", "wx-token");
        identity.put("openid", "wx-openid-1");
        UMShareAPI.setTestIdentity(identity);

        LoginActivity login = loginScreen();
        login.findViewById(R.id.noselect).performClick();
        login.findViewById(R.id.iv_wx_login).performClick();
        // Each hop waits until the shadow application has recorded a started activity before open
        // takes it, instead of assuming that the click starts it at once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BangPhoneActivity bind = open(BangPhoneActivity.class);
        // In the bind flow, tv_xieyi shows the agreement in a dialog rather than starting a page,
        // so the dialog's own text is checked.
        bind.findViewById(R.id.tv_xieyi).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("用户使用协议"));
        type(bind.findViewById(R.id.et_phone), PHONE);
        bind.findViewById(R.id.tv_get).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BangPhone2Activity code = open(BangPhone2Activity.class);
        type(code.findViewById(R.id.codeView), backendServer().lastCode(PHONE));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(App.getModel().getAccess_token().isEmpty());
    }

    /** Sent back to login from a shell with its Shop tab open; the next shell's Shop tab has its pages and its scan. */
    @Test
    public void forcedOfflineReturnsToLogin() {
        // The shell is built from the intent logIn returned, so it carries whatever the login put
        // into that intent.
        MainActivity first = Robolectric.buildActivity(MainActivity.class, logIn()).setup().get();
        first.findViewById(R.id.tab_youxuan).performClick();
        // Idling lets the Shop tab's fragment come up before the forced-offline event, so the
        // event arrives while that tab is open.
        shadowOf(Looper.getMainLooper()).idle();
        // The forced-offline hook must show its toast, clear the token and start LoginActivity.
        // The second login then shows that a new shell still loads the Shop tab's pages and its
        // scan.
        TUIKit.simulateForceOffline();
        assertEquals("您的帐号已在其它终端登录", toast());
        assertTrue(App.getModel().getAccess_token().isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        MainActivity second = Robolectric.buildActivity(MainActivity.class, logIn()).setup().get();
        second.findViewById(R.id.tab_youxuan).performClick();
        waitFor(() -> screenText(second.findViewById(R.id.fl_content)).contains("企业合同审查（单份）"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Scanner.setTestCode fixes what the scan yields. The key in this JSON must come back as
        // the uid extra of the PersonalProfileActivity the scan icon opens.
        Scanner.setTestCode("{\"type\":6,\"key\":\"20001\"}");
        second.findViewById(R.id.iv_saoyisao1).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent profile = nextStarted();
        assertEquals(PersonalProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("20001", profile.getStringExtra("uid"));
    }

    @Test
    public void explanationPagesShowTheBackendsTexts() {
        int[] types = {111, 112, 113, 114, 115, 116, 117};
        String[] expected = {"会员卡", "关于会链", "使用说明", "会链币", "用户使用协议", "隐私政策", "服务协议"};
        // types and expected are parallel arrays, so entry i of one is checked against entry i of
        // the other. The assertion message names the type and the HTML, which shows which page
        // failed.
        for (int i = 0; i < types.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoWebviewActivity.class).putExtra("type", types[i]);
            InfoWebviewActivity page = Robolectric.buildActivity(InfoWebviewActivity.class, intent).setup().get();
            WebView web = page.findViewById(R.id.wv_info);
            // The page is checked through the data last passed to loadDataWithBaseURL, so the wait
            // ends once the HTML from the backend has been loaded into the WebView.
            waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            assertTrue(types[i] + ": " + html, html.contains(expected[i]));
        }
    }
}
