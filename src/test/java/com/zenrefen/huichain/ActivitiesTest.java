/*
 * End-to-end Robolectric tests of the Activities tab: lists and search, the web page's script
 * interface, free and paid sign-up, tickets and check-in, reviews and scan dispatch, each run
 * against the backend started by AppTestBase. Most tests log in, open MainActivity through
 * openActivitiesTab and keep it in shell and main, which close() tears down with the static test
 * hooks after every test. Script calls are made by reflection on the interface the page
 * registered, and screens the app starts are read off the application's started-intent queue, so
 * each step drains or opens the intent it expects before the next.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenrefen.huichain.bean.QRCodeEntity;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.huodong.AfterTeaActivity;
import com.zenrefen.huichain.ui.activity.huodong.HuoDongPayActivity;
import com.zenrefen.huichain.ui.activity.huodong.HuoDongPaySuccessActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.FuKuanActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.SweepPayActivity;
import com.zenrefen.huichain.ui.activity.oil.OilOrderActivity;
import com.zenrefen.huichain.ui.fragment.ActivityFragment;
import com.zenrefen.huichain.ui.fragment.ActivityItemFragment;
import com.zenrefen.huichain.ui.fragment.ActivityNewCaiFragment;
import com.zenrefen.huichain.ui.fragment.ShopItemFragment;
import com.zenrefen.huichain.ui.fragment.HActivityFragment;
import com.zenrefen.huichain.ui.huodong.ActivityPayActivity;
import com.zenrefen.huichain.ui.huodong.EvaluationSuccessActivity;
import com.zenrefen.huichain.ui.huodong.PaySuccessActivity;
import com.zenrefen.huichain.ui.huodong.QRCodesActivity;
import com.zenrefen.huichain.ui.jsweb.JSWebActivity;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.wxapi.WXPayEntryActivity;

import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.webview.WebAcitivity;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeReader;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import backend.BackendServer;

/** The Activities tab: lists, search, the page and its script calls, sign-up, tickets, reviews, scanning. */
public class ActivitiesTest extends AppTestBase {

    /**
     * Set only by openActivitiesTab; the page-script and static-page tests never open the tab, so
     * it stays null there.
     */
    private ActivityController<MainActivity> shell;
    private MainActivity main;

    @After
    public void close() {
        // Guards the tests that never built the shell; destroying it walks the lifecycle in the
        // order Android requires.
        if (shell != null) {
            shell.pause().stop().destroy();
        }
        // Each static test hook the tests touch is put back, so a code, location or payment answer
        // from one test cannot leak into the next.
        TUIKit.resetForTests();
        AliPayHelper.answerForTests("6001");
        LocationClient.clearTestLocation();
        Scanner.setTestCode(null);
    }

    /** Logs in and shows the Activities tab with its first list loaded. */
    private void openActivitiesTab(String phone) {
        // Logging in first matters: logIn already drains the intent the login screen started, so
        // the shell built next is the only new screen.
        logInAs(phone);
        // Granted before the shell is built, so the scanner and file saving find the permissions
        // in place from the start.
        grantCameraAndStorage();
        // setup() runs create, start and resume, so the tab views exist once it returns.
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        main = shell.get();
        main.findViewById(R.id.tab_activity).performClick();
        // Resolves to this class's own waitForText(View, String), so no settle follows here.
        waitForText(main.getWindow().getDecorView(), "报名中");
        // getNextStartedActivity removes one intent per call; the loop empties the queue, so later
        // nextStarted calls see only intents caused by the test's own taps.
        while (nextStarted() != null) {
            // screens the shell started while loading are not under test here
        }
    }

    private static void grantCameraAndStorage() {
        // Granted on the application's shadow, which is where permission checks in these tests
        // look.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Calls in this class with a single text bind to this overload, not the base class's varargs
     * one, because Java prefers a fixed-arity match; unlike that one it does not settle afterwards
     * and its failure carries no screen text.
     */
    private static void waitForText(View root, String text) {
        waitFor(() -> screenText(root).contains(text));
    }

    private static void clickRow(View root, int position) {
        // A holder exists only once the list is laid out and its adapter has that row, so both
        // conditions are polled; find runs twice because the list may not exist on the first pass.
        waitFor(() -> find(root, RecyclerView.class) != null && find(root, RecyclerView.class).findViewHolderForAdapterPosition(position) != null);
        find(root, RecyclerView.class).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The number of rows the list of a search page shows. */
    private static int rows(FragmentActivity screen, Class<? extends Fragment> page) {
        // The first fragment of the requested class wins; its first RecyclerView is the one
        // counted.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return find(f.getView(), RecyclerView.class).getAdapter().getItemCount();
        }
        // Reached when no fragment of that class is attached to the screen.
        throw new AssertionError("no page " + page);
    }

    private ActivityFragment activityTab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActivityFragment) return (ActivityFragment) f;
        }
        throw new AssertionError("no Activities tab");
    }

    /** The page's script interface "android", as the activity registered it. */
    private static Object js(JSWebActivity page) {
        // Robolectric's shadow WebView records each addJavascriptInterface call by name, which is
        // how the object is found without a page running.
        return shadowOf(webView(page)).getJavascriptInterface("android");
    }

    private static WebView webView(JSWebActivity page) {
        return find(page.getWindow().getDecorView(), WebView.class);
    }

    /** Calls a method of the page's script interface as the page would. */
    private static void call(JSWebActivity page, String method, String... args) throws Exception {
        // Builds a signature of as many String parameters as arguments: call(page, "zan", "1")
        // looks up zan(String), and call(page, "capture") looks up capture() with no parameters.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        // A method with non-String parameters or another count throws NoSuchMethodException here.
        Method m = js(page).getClass().getMethod(method, types);
        m.invoke(js(page), (Object[]) args);
        // Script-interface methods may post their work to the main thread; idling runs it before
        // the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForJs(JSWebActivity page, String script) {
        // Only the latest evaluated script is compared, exactly; a later evaluation before the
        // poll would hide an earlier one.
        waitFor(() -> script.equals(shadowOf(webView(page)).getLastEvaluatedJavascript()));
    }

    private static Object field(Object o, String name) throws Exception {
        // The field is looked up on WebAcitivity itself, so getDeclaredField finds only fields
        // declared in that class, not ones declared in a subclass.
        Field f = WebAcitivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private JSWebActivity openPage(String url, String newsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JSWebActivity.class);
        // newsId may be null, which the sign-up tests pass; the share URL is the page URL itself.
        intent.putExtra("url", url).putExtra("news_id", newsId).putExtra("share_url", url);
        return Robolectric.buildActivity(JSWebActivity.class, intent).setup().get();
    }

    /** The QR codes a ticket screen received from the backend. */
    private static QRCodeEntity codes(android.app.Activity screen) throws Exception {
        // getDeclaredField on the screen's own runtime class, so the field must be declared there,
        // not inherited.
        Field bean = screen.getClass().getDeclaredField("bean");
        bean.setAccessible(true);
        // The field stays null until the backend's reply is handled on the main looper, which
        // waitFor keeps running.
        waitFor(() -> {
            try {
                return bean.get(screen) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so the reflective failure is
                // rethrown as a test failure.
                throw new AssertionError(e);
            }
        });
        // Read again after the wait because the lambda's value is only a boolean.
        return (QRCodeEntity) bean.get(screen);
    }

    private static Bitmap served(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // decodeStream returns null when the body is not an image, which the callers would
            // then fail on.
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Hands the scanner a code and taps the Activities tab's scan button. */
    private void scan(String code) {
        // A null code leaves the scanner with nothing to read, which the album test relies on.
        Scanner.setTestCode(code);
        activityTab().getView().findViewById(R.id.iv_saoyisao).performClick();
        // The click's dispatch posts work on the main looper; idling runs it so the next intent or
        // toast is already recorded.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForToast(String text) {
        // Exact match against the latest toast only; toast() idles the looper before each read.
        waitFor(() -> text.equals(toast()));
    }

    @Test
    public void listsOpenPagesAndSearchFiltersByTheTypedTitle() {
        openActivitiesTab("13708000001");
        View tab = activityTab().getView();
        // Row 0 of the tab's first list opens its detail page with type 1.
        clickRow(tab, 0);
        Intent page = nextStarted();
        assertEquals(JSWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/page/active-1"));
        assertEquals(1, page.getIntExtra("type", 0));

        // the 活动风采 sub-tab lists the news of 会链
        HActivityFragment sub = (HActivityFragment) activityTab().getChildFragmentManager().getFragments().get(0);
        find(sub.getView(), ViewPager.class).setCurrentItem(1);
        waitForText(sub.getView(), "会链秋季企业家沙龙圆满落幕");

        // the search icon takes the flipper's title, which filters the first load
        tab.findViewById(R.id.img_search).performClick();
        // open asserts the next started screen is the search screen and builds it from that
        // intent.
        AfterTeaActivity search = open(AfterTeaActivity.class);
        View root = search.getWindow().getDecorView();
        waitForText(root, "报名中");
        assertEquals(1, rows(search, ActivityItemFragment.class));
        // the page's own first load and the page switch's reload ask with the same title
        ViewPager pages = search.findViewById(R.id.viewPager);
        // Switching pages triggers a reload; settle waits until the backend has answered it before
        // typing.
        pages.setCurrentItem(2);
        settle();
        type(search.findViewById(R.id.et_search), "浙");
        search.findViewById(R.id.tv_sousuo).performClick();
        waitForText(root, "浙商会员联谊高尔夫邀请赛");
        assertEquals(1, rows(search, ShopItemFragment.class));
        // news of chambers, then of 会链, with the typed title
        pages.setCurrentItem(3);
        waitForText(root, "上海浙江商会走访会员企业");
        type(search.findViewById(R.id.et_search), "沙龙");
        search.findViewById(R.id.tv_sousuo).performClick();
        pages.setCurrentItem(1);
        waitForText(root, "会链秋季企业家沙龙圆满落幕");
        // Every attached ActivityNewCaiFragment has its first row clicked.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActivityNewCaiFragment) clickRow(f.getView(), 0);
        }
        page = nextStarted();
        assertEquals(JSWebActivity.class.getName(), page.getComponent().getClassName());
        // The news detail is opened with the id as a string extra, here "1".
        assertEquals("1", page.getStringExtra("news_id"));
    }

    @Test
    public void pageScriptCallsReachTheBackendAndTheDevice() throws Exception {
        // No shell here: the page is opened on its own after logging in.
        logInAs("13708000002");
        grantCameraAndStorage();
        String url = server.url() + "/page/news-1";
        JSWebActivity page = openPage(url, "1");
        // The shadow WebView records the URL instead of fetching it, so the served page is fetched
        // directly below.
        assertEquals(url, shadowOf(webView(page)).getLastLoadedUrl());
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("会链秋季企业家沙龙圆满落幕"));
        }
        // getNews takes the share texts from the backend; share goes to the share service
        waitFor(() -> {
            try {
                return "会链秋季企业家沙龙圆满落幕".equals(field(page, "title"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ((com.lm.sjy.titlebar.widget.CommonTitleBar) field(page, "titlebar")).getRightImageButton().performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The option with id ll1 is tapped; the share service is unavailable in this test
        // environment, so a failure toast is expected.
        sheet.getContentView().findViewById(health.lm.com.component_base.R.id.ll1).performClick();
        waitForToast("分享失败");

        // a like counts once per member; energy is earned on the first read only
        call(page, "zan", "1");
        waitForJs(page, "zanResult()");
        call(page, "zan", "1");
        waitForToast("您已经点过赞了");
        // Energy is handed back to the page as text: energy('2') on the first read, then
        // energy('0').
        call(page, "energy", "1");
        waitForJs(page, "energy('2')");
        call(page, "energy", "1");
        waitForJs(page, "energy('0')");
        call(page, "zan", "999");
        waitForToast("资讯不存在");
        // Both unknown-id calls show the same toast text; resetting makes the second wait see a
        // new toast rather than the first one.
        org.robolectric.shadows.ShadowToast.reset();
        call(page, "energy", "999");
        waitForToast("资讯不存在");

        // the offered file is downloaded and saved
        call(page, "downImg", "{\"url\":\"" + server.url() + "/files/news1.png\",\"name\":\"沙龙合影\",\"ext\":\"png\"}");
        // Saved as external storage plus huilian/download/<name>.<ext>, here 沙龙合影.png.
        File saved = new File(Environment.getExternalStorageDirectory(), "huilian/download/沙龙合影.png");
        waitFor(() -> saved.isFile() && BitmapFactory.decodeFile(saved.getPath()) != null);
        // Only widths are compared: the saved file must decode to an image of the served size.
        assertEquals(served(server.url() + "/files/news1.png").getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        waitForText(page.getWindow().getDecorView(), "查看");
        clickText(page.getWindow().getDecorView(), "查看");
        // The saved-file prompt's button opens a view intent typed from the extension, image/png
        // here.
        Intent viewer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("image/png", viewer.getType());

        // copy, and a scanned code handed back to the page
        call(page, "copy", "HL-2026");
        // Read without waiting: call has already idled the looper, so the toast must be shown by
        // then.
        assertEquals("复制成功", toast());
        String account = "0x52908400098527886E0F7030069857D2E4169EE7";
        // The scanner hook hands over a type-2 JSON code; capture passes its key back to the page
        // through setaccounts.
        Scanner.setTestCode("{\"type\":2,\"key\":\"" + account + "\"}");
        call(page, "capture");
        waitForJs(page, "setaccounts(\"" + account + "\")");
    }

    @Test
    public void freeSignUpIssuesTicketsThatCheckInOnceAndReviewsNeedAComment() throws Exception {
        openActivitiesTab("13708000003");
        // A null news id is passed, as a sign-up page has none.
        JSWebActivity page = openPage(server.url() + "/page/active-1", null);
        call(page, "activityJoin", "1");
        ActivityPayActivity pay = open(ActivityPayActivity.class);
        waitForText(pay.getWindow().getDecorView(), "确认报名");
        // A free activity offers no payment choice on the confirm screen.
        assertFalse(screenText(pay.getWindow().getDecorView()).contains("微信支付"));
        pay.findViewById(R.id.tv_pay).performClick();
        waitForToast("报名成功");

        // the ticket and group QR codes the backend made for this sign-up
        PaySuccessActivity done = open(PaySuccessActivity.class);
        QRCodeEntity codes = codes(done);
        // The QR images are fetched from the URLs in the entity and decoded again, so the check
        // covers what the backend actually served.
        String ticket = BarcodeReader.getInstance().read(served(codes.getImg_url())).getText();
        // The ticket text is passed as the message so a failure shows what was decoded.
        assertTrue(ticket, ticket.contains("\"type\":3") && ticket.contains("\"key\":\"1\""));
        String group = BarcodeReader.getInstance().read(served(codes.getGroup_code())).getText();
        assertEquals("https://api.example/static/addGroup/huodong1", group);
        done.findViewById(R.id.iv_qr_code).performClick();
        // The long-press dialog's save option must report success.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片");
        waitForToast("保存成功");
        done.findViewById(R.id.iv_qr_jinqun).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        waitForToast("分享失败");
        done.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The ticket screen reached from the success screen must show the same ticket code.
        assertEquals(ticket, BarcodeReader.getInstance().read(served(codes(open(QRCodesActivity.class)).getImg_url())).getText());

        // a second sign-up is refused
        call(page, "activityJoin", "1");
        ActivityPayActivity again = open(ActivityPayActivity.class);
        waitForText(again.getWindow().getDecorView(), "确认报名");
        again.findViewById(R.id.tv_pay).performClick();
        // The confirm screen still opens for a second sign-up; the backend's refusal shows only
        // after tapping.
        waitForToast("您已报名该活动");

        // the ticket, picked as a picture from the album, checks its holder in once; a code
        // the backend never issued is refused
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ticket.png");
        try (InputStream in = new URL(codes.getImg_url()).openStream()) {
            // The served ticket image is copied into the cache so the album provider can return
            // its path.
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Set before the provider is registered, since query returns whatever path holds at the
        // time.
        Album.path = picture.getPath();
        Robolectric.setupContentProvider(Album.class, "media");
        // Opens the scanner with no test code, so only the album path can supply one.
        scan(null);
        Scanner.clickAlbumForTests();
        // The pick is started for a result from main, so it is read from main's shadow, not the
        // application's.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Scanner.albumResultForTests(pick.requestCode, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        waitForToast("核销成功");
        // Drains the picker intent so the next scans start from an empty queue.
        while (nextStarted() != null) {
            // the picker
        }
        scan(ticket);
        waitForToast("该票已核销");
        // A ticket code for key 2 that this member was never issued; the uid is concatenated
        // unquoted, so it is a JSON number.
        scan("{\"type\":3,\"key\":\"2\",\"uid\":" + 10001 + "}");
        waitForToast("无效的票码");

        // all six bars and a required comment
        call(page, "evaluation", "1");
        View review = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] bars = {R.id.rb_hd, R.id.rb_zl, R.id.rb_lc, R.id.rb_jz, R.id.rb_fwzl, R.id.rb_cyd};
        for (int bar : bars) {
            ((android.view.ViewGroup) review.findViewById(bar)).getChildAt(3).performClick();
        }
        review.findViewById(R.id.tv_confirm).performClick();
        // Read at once: the empty-comment check answers without a backend call.
        assertEquals("请写下你的评论", toast());
        type(review.findViewById(R.id.et_input), "组织有序，收获很大");
        review.findViewById(R.id.tv_confirm).performClick();
        // The thanks screen opens only after the backend's reply, hence the wait before open.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        EvaluationSuccessActivity thanks = open(EvaluationSuccessActivity.class);
        assertTrue(screenText(thanks.getWindow().getDecorView()).contains("评价成功"));
        thanks.findViewById(R.id.tv_submit).performClick();
        // Its submit button only finishes the screen.
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void paidSignUpStaysUnpaidWithoutThePaymentService() throws Exception {
        openActivitiesTab("13708000004");
        JSWebActivity page = openPage(server.url() + "/page/active-3", null);
        call(page, "activityJoin", "3");
        ActivityPayActivity pay = open(ActivityPayActivity.class);
        // The confirm screen shows the price with its asset part, and a payment choice.
        waitForText(pay.getWindow().getDecorView(), "￥680.00+0会链资产");
        assertTrue(screenText(pay.getWindow().getDecorView()).contains("支付宝支付"));
        pay.findViewById(R.id.tv_pay).performClick();
        // The first tap uses the default method, whose app is missing in the test environment.
        waitForToast("请先安装微信");
        // The cb_alipay option is chosen; the helper's scripted answer makes the payment fail.
        pay.findViewById(R.id.cb_alipay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        waitForToast("支付失败请稍后再试");
        // A failed payment keeps the confirm screen open.
        assertFalse(pay.isFinishing());
        // no ticket for an unpaid sign-up; 会链资产 short for activity 2
        Intent qr = new Intent(RuntimeEnvironment.getApplication(), QRCodesActivity.class).putExtra("id", "3");
        // Built directly, not through the app, with the paid activity's id.
        QRCodesActivity noTicket = Robolectric.buildActivity(QRCodesActivity.class, qr).setup().get();
        waitForToast("您还未报名该活动");
        // the empty code can still be tapped
        noTicket.findViewById(R.id.iv_qr_code).performClick();
        call(page, "activityJoin", "2");
        ActivityPayActivity second = open(ActivityPayActivity.class);
        // Activity 2 needs assets the member has none of, shown as 可用0.
        waitForText(second.getWindow().getDecorView(), "可用0");
        second.findViewById(R.id.tv_pay).performClick();
        waitForToast("会链资产不足");

        // once the payment service has the order paid, WeChat's answer takes the sign-up to its paid path
        BackendServer.notifyPaid();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // A new entry screen receives the success answer directly; the first confirm screen is the
        // one that finishes.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void scanDispatchOpensEachCodesScreenAndRecordsLeaving() throws Exception {
        openActivitiesTab("13708000005");
        // The group link opens chat; the wait covers its asynchronous start.
        scan("https://api.example/static/addGroup/huodong1");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The last path segment of the oil link becomes the oil_id extra, "7" here.
        scan("https://api.example/oil/7");
        Intent oil = nextStarted();
        assertEquals(OilOrderActivity.class.getName(), oil.getComponent().getClassName());
        assertEquals("7", oil.getStringExtra("oil_id"));
        scan("{\"type\":6,\"key\":\"20001\"}");
        Intent profile = nextStarted();
        assertEquals(PersonalProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("20001", profile.getStringExtra("uid"));
        // A type-7 code opens the payment screen; its extras are not checked.
        scan("{\"type\":7,\"uid\":20001,\"money\":\"12.00\"}");
        assertEquals(FuKuanActivity.class.getName(), nextStarted().getComponent().getClassName());
        scan("{\"type\":4,\"key\":\"M1001\"}");
        Intent sweep = nextStarted();
        assertEquals(SweepPayActivity.class.getName(), sweep.getComponent().getClassName());
        assertEquals("M1001", sweep.getStringExtra("id"));
        scan("not a code");
        // An unrecognised code shows a dialog instead of starting a screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("未查找到信息请重试"));
        ShadowDialog.getLatestDialog().dismiss();

        // leaving is recorded on site only, for a member signed up
        String exit = "{\"type\":5,\"active_id\":\"1\",\"code_type\":2,\"lat\":\"31.2304\",\"lng\":\"121.4737\"}";
        // About 0.0006 degrees of latitude and 0.0003 of longitude from the site; the refused case
        // below is about 0.07 and 0.13 away.
        LocationClient.setTestLocation(31.2310, 121.4740);
        scan(exit);
        // Refused first because this member has not yet signed up.
        waitForToast("您未报名该活动");
        JSWebActivity page = openPage(server.url() + "/page/active-1", null);
        call(page, "activityJoin", "1");
        ActivityPayActivity pay = open(ActivityPayActivity.class);
        waitForText(pay.getWindow().getDecorView(), "确认报名");
        pay.findViewById(R.id.tv_pay).performClick();
        waitForToast("报名成功");
        LocationClient.setTestLocation(31.30, 121.60);
        scan(exit);
        waitForToast("请在活动现场扫码退场");
        LocationClient.setTestLocation(31.2310, 121.4740);
        scan(exit);
        waitForToast("退场成功");

        // the scan buttons of Home, Chambers and Shop (bound to iv_saoyisao1 there) dispatch the same way
        int[][] buttons = {{R.id.tab_home, R.id.iv_saoyisao}, {R.id.tab_shanghui, R.id.iv_saoyisao1}, {R.id.tab_youxuan, R.id.iv_saoyisao1}};
        for (int[] button : buttons) {
            main.findViewById(button[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Scanner.setTestCode("{\"type\":6,\"key\":\"20001\"}");
            // Retried until a visible fragment holds the button and performClick reports a
            // listener handled the click.
            waitFor(() -> {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f.isVisible() && f.getView().findViewById(button[1]) != null) {
                        return f.getView().findViewById(button[1]).performClick();
                    }
                }
                return false;
            });
            Intent[] opened = new Intent[1];
            waitFor(() -> {
                // Every started intent is drained; other screens started along the way are
                // skipped.
                for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                    if (PersonalProfileActivity.class.getName().equals(next.getComponent().getClassName())) {
                        opened[0] = next;
                    }
                }
                return opened[0] != null;
            }, "no profile from the scan button of tab " + main.getResources().getResourceEntryName(button[0]));
            assertEquals("20001", opened[0].getStringExtra("uid"));
        }
    }

    @Test
    public void staticPayPagesOpenAndGoBack() {
        // Built without logging in or a backend call.
        HuoDongPayActivity pay = Robolectric.buildActivity(HuoDongPayActivity.class).setup().get();
        pay.findViewById(R.id.iv_title_left).performClick();
        assertTrue(pay.isFinishing());
        HuoDongPaySuccessActivity paid = Robolectric.buildActivity(HuoDongPaySuccessActivity.class).setup().get();
        assertTrue(screenText(paid.getWindow().getDecorView()).contains("支付成功"));
        paid.findViewById(R.id.iv_title_left).performClick();
        assertTrue(paid.isFinishing());
    }

    /** The album of the device: the one picture a test put there. */
    public static class Album extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Any URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void clickText(View root, String text) {
        // Unlike withText, visibility is not checked and the walk does not stop at a match: every
        // TextView below root with exactly this text is clicked.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
