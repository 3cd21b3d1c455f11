/*
 * Robolectric tests that drive the Me tab of MainActivity against the backend at server: fans and
 * follows, personal and basic member pages, profile editing with uploads, business card QR codes,
 * points, footprints and the welfare lottery. Each test logs in as a fixed phone number, most
 * through meTab, which keeps one MainActivity controller in shell and tears it down before opening
 * another and after each test. Child screens are reached by clicking and then fetched with open.
 * Assertions wait on screen text, toasts or started intents, and helpers idle the paused main
 * looper around each click so posted work runs in order. Static switches such as the share outcome
 * and the chat kit state are reset so each test starts on its own.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.suke.widget.SwitchButton;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.mine.BasicMessActivity;
import com.zenrefen.huichain.ui.activity.mine.BasicMessEditActivity;
import com.zenrefen.huichain.ui.activity.mine.FuLiZhongXinActivity;
import com.zenrefen.huichain.ui.activity.mine.GuanZhuOrFenSiActivity;
import com.zenrefen.huichain.ui.activity.mine.JiFenMingXiActivity;
import com.zenrefen.huichain.ui.activity.mine.JiFenPaiHangActivity;
import com.zenrefen.huichain.ui.activity.mine.MingPianActivity;
import com.zenrefen.huichain.ui.activity.mine.MyJiFenActivity;
import com.zenrefen.huichain.ui.activity.mine.ZhongJiangJiLuActivity;
import com.zenrefen.huichain.ui.activity.mine.ZuJiActivity;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SelectMapActivity;
import com.zenrefen.huichain.ui.jsweb.InfoWebviewActivity;
import com.zenrefen.huichain.ui.activity.mine.LaiFangActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

/** The Me tab's people, pages, edits, cards, points and welfare. */
public class MeTest extends AppTestBase {

    /**
     * The MainActivity controller the tests share; meTab replaces it and closeShell destroys it.
     */
    private ActivityController<MainActivity> shell;

    /**
     * Runs after each test: the shell goes through pause, stop and destroy in Android's order, and
     * the chat kit's static state is reset so the next test starts without this login's setup.
     */
    @After
    public void closeShell() {
        if (shell != null) {
            shell.pause().stop().destroy();
        }
        TUIKit.resetForTests();
    }

    /** Logs in, opens the shell on the Me tab and waits until it shows the expected text. */
    private MainActivity meTab(String phone, String expected) {
        // Any earlier shell is destroyed and cleared first, so a second call in one test, as in
        // the visitor part, works on a fresh MainActivity and closeShell never destroys the old
        // controller twice.
        if (shell != null) {
            shell.pause().stop().destroy();
            shell = null;
        }
        // nextStarted takes one started intent per call and the loop ends at the first null, so
        // intents left unchecked by earlier steps cannot be mistaken for ones started after this
        // login.
        while (nextStarted() != null) {
            // screens the last member's steps started
        }
        logInAs(phone);
        // setup runs create, start and resume, so the tab can be clicked right away.
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        // expected should be text the Me tab shows only once its data has loaded, such as the
        // member's name or a visitor count like "访客 1".
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> screenText(main.getWindow().getDecorView()).contains(expected));
        return main;
    }

    /**
     * True only when the screen's whole text contains every expected string; with no strings it is
     * true at once.
     */
    private static void waitForText(Activity screen, String... expected) {
        waitFor(() -> {
            String shown = screenText(screen.getWindow().getDecorView());
            for (String text : expected) {
                if (!shown.contains(text)) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * The looper is idled before the click so posted view and data work has finished, and after it
     * so the handler's posted steps, such as starting a screen or showing a toast, have run before
     * the caller checks.
     */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row at position of the list, once the list has it. */
    private static void clickRow(Activity screen, int listId, int position) {
        clickRow((RecyclerView) screen.findViewById(listId), position);
    }

    /**
     * Scrolling and a fresh layout are repeated inside the wait, because a row outside the
     * laid-out area or still loading has no view holder; only once
     * findViewHolderForAdapterPosition returns one is its item view clicked.
     */
    private static void clickRow(RecyclerView list, int position) {
        waitFor(() -> {
            list.scrollToPosition(position);
            layOut(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list laid out again, as the next frame would. */
    private static String layOut(RecyclerView list) {
        // Width is exactly 1080 and height at most 1920, so rows beyond about one screen are not
        // laid out, which is why clickRow scrolls first; the returned text lets callers check rows
        // in the same call.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return screenText(list);
    }

    @Test
    public void fansFollowsPersonalPagesContactsAndVisitors() {
        // In the test data phone numbers and uids go together: this login, 13714000002, is later
        // reached as uid 214002, and the first fan's number 13714000001 belongs to uid 214001.
        MainActivity main = meTab("13714000002", "周敏");
        click(main, R.id.iv_fensi);
        GuanZhuOrFenSiActivity people = open(GuanZhuOrFenSiActivity.class);
        waitForText(people, "粉丝数（2)", "林晓峰", "陈立");

        // another member of my chamber: page, contacts, follow
        clickRow(people, R.id.recyclerView, 0);
        PersonalProfileActivity page = open(PersonalProfileActivity.class);
        waitForText(page, "林晓峰", "秘书长", "福鼎白茶", "股权架构设计咨询", "上海浙江商会走访会员企业", "立即关注");
        // rv_info rows are checked by position: 2 copies a handle to the clipboard, 0 dials, 4
        // shows the QR image, 5 needs an app that is not installed and 6 starts a view of a link.
        clickRow(page, R.id.rv_info, 2);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("lxf_tea", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        clickRow(page, R.id.rv_info, 0);
        // peekNextStartedActivity only looks, so the wait leaves the dial intent for nextStarted
        // to take and check.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13714000001", dial.getDataString());
        clickRow(page, R.id.rv_info, 4);
        assertTrue(page.getWindow().getDecorView().findViewById(R.id.iv_img).isShown());
        clickRow(page, R.id.rv_info, 5);
        assertEquals("本地需要安装抖音客户端", toast());
        clickRow(page, R.id.rv_info, 6);
        assertEquals("http://weibo.cn/qr/userinfo?uid=5012345678", nextStarted().getDataString());
        click(page, R.id.tv_change);
        // The first tap only asks for permissions, with WRITE_CONTACTS expected second in that
        // request; once both are granted the same tap starts the contact insert.
        assertEquals(Manifest.permission.WRITE_CONTACTS, shadowOf(page).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        click(page, R.id.tv_change);
        Intent contact = nextStarted();
        assertEquals(ContactsContract.Intents.Insert.ACTION, contact.getAction());
        assertEquals("13714000001", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        click(page, R.id.tv_liaotian);
        assertEquals("214001", ((ChatInfo) nextStarted().getSerializableExtra("chatInfo")).getId());
        // Follow is toggled three times and ends followed, which the follow list below depends on
        // for its single entry.
        click(page, R.id.tv_gaunzhu);
        waitForText(page, "已关注");
        click(page, R.id.tv_gaunzhu);
        waitForText(page, "立即关注");
        click(page, R.id.tv_gaunzhu);
        waitForText(page, "已关注");

        // a member of another chamber: no phone, no adding to the contacts
        clickRow(people, R.id.recyclerView, 1);
        PersonalProfileActivity other = open(PersonalProfileActivity.class);
        waitForText(other, "陈立", "立即关注");
        clickRow(other, R.id.rv_info, 0);
        waitForText(other, "请加入商会授权后可拨打电话");
        click(other, R.id.tv_change);
        waitForText(other, "请加入商会授权后可添加到通讯录");

        // main is the shell still under the profile pages; the follow kept above shows as a count
        // of one.
        click(main, R.id.iv_guanzhu);
        GuanZhuOrFenSiActivity followed = open(GuanZhuOrFenSiActivity.class);
        waitForText(followed, "关注数（1)", "林晓峰");

        // the visited member sees the visit
        main = meTab("13714000001", "访客 1");
        click(main, R.id.tv_fangke);
        LaiFangActivity visitors = open(LaiFangActivity.class);
        waitForText(visitors, "最近来访(1)", "周敏");
        clickRow(visitors, R.id.rv_list, 0);
        // The visitor row opens the profile of uid 214002, the first login.
        assertEquals("214002", open(PersonalProfileActivity.class).getIntent().getStringExtra("uid"));
        click(main, R.id.ll_business_card);
        PersonalProfileActivity own = open(PersonalProfileActivity.class);
        waitForText(own, "林晓峰", "共 1人");

        // a member of no chamber calls the own number
        logInAs("13714000003");
        shell.pause().resume();
        waitForText(main, "陈立");
        click(main, R.id.ll_business_card);
        PersonalProfileActivity mine = open(PersonalProfileActivity.class);
        waitForText(mine, "陈立");
        clickRow(mine, R.id.rv_info, 0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // On the own profile, row 0 dials the logged-in number.
        assertEquals("tel:13714000003", nextStarted().getDataString());
    }

    @Test
    public void basicPageShowsTheFollowStateFollowsChatsAndShares() {
        // BasicMessActivity is built directly from an intent carrying the uid, without the shell,
        // so closeShell has nothing to destroy in this test.
        logInAs("13714000003");
        BasicMessActivity followed = basicPage("214001");
        waitForText(followed, "林晓峰", "晓峰茶业有限公司", "秘书长", "已关注");
        BasicMessActivity page = basicPage("214004");
        waitForText(page, "王可", "可为广告有限公司", "立即关注");
        click(page, R.id.tv_gaunzhu);
        waitForText(page, "已关注");
        click(page, R.id.tv_liaotian);
        assertEquals("214004", ((ChatInfo) nextStarted().getSerializableExtra("chatInfo")).getId());

        // The first share stops at the install check; once the package is registered with the
        // package manager the share itself is attempted.
        click(page, R.id.iv_right);
        waitFor(() -> "本地需要安装微信客户端".equals(toast()));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The share result switch is static, so it is turned off again in finally; otherwise later
        // tests, like the card test that expects failure, would see a success.
        ShareAction.setTestShareSucceeds(true);
        try {
            click(page, R.id.iv_right);
            waitFor(() -> "分享成功".equals(toast()));
        } finally {
            ShareAction.setTestShareSucceeds(false);
        }
    }

    /**
     * Each call builds and sets up a new screen; the uid travels in the "id" extra.
     */
    private static BasicMessActivity basicPage(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicMessActivity.class).putExtra("id", uid);
        return Robolectric.buildActivity(BasicMessActivity.class, intent).setup().get();
    }

    /** Picks the file in the picker the screen has started. */
    private static void pick(Activity screen, File file) {
        // Started-for-result intents are taken in order and any that are not ACTION_GET_CONTENT
        // are skipped, so a screen that starts another request first still gets its file; the
        // result is RESULT_OK with a file Uri as data.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        while (!Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction())) {
            picker = shadowOf(screen).getNextStartedActivityForResult();
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Every file gets the same seven bytes, whose first four match the start of the PNG signature;
     * a file of that name already in the cache directory is overwritten.
     */
    private static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return file;
    }

    @Test
    public void editedPageAndMediaAreKeptAndTheCompletionIsRewarded() throws IOException {
        // Granted before the edit screen opens, so picking media below does not wait on a
        // permission result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric's MimeTypeMap starts with no entries; without this mapping the .mp4 file's
        // type could not be looked up.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        MainActivity main = meTab("13714000004", "王可");
        click(main, R.id.tv_zhuye);
        BasicMessEditActivity edit = open(BasicMessEditActivity.class);
        waitForText(edit, "王可", "可为广告有限公司", "会员");

        // An invalid address blocks the save with a toast, and the field is emptied again so the
        // final save is not stopped by it.
        type(edit.findViewById(R.id.et_email), "wangke@");
        click(edit, R.id.tv_save);
        assertEquals("邮箱格式不正确", toast());
        type(edit.findViewById(R.id.et_email), "");

        click(edit, R.id.ll_touxiang);
        pick(edit, file("head.png"));
        waitFor(() -> "修改成功".equals(toast()));
        // Each upload shows the same "修改成功" toast, so toasts are reset between them; otherwise the
        // wait would pass on the previous upload's toast.
        ShadowToast.reset();
        click(edit, R.id.iv_wechat_code);
        pick(edit, file("qr.png"));
        waitFor(() -> "修改成功".equals(toast()));
        ShadowToast.reset();
        click(edit, R.id.iv_my_video);
        pick(edit, file("intro.mp4"));
        waitFor(() -> "修改成功".equals(toast()));

        ShadowToast.reset();
        clickRow(edit, R.id.rv_pic, 0);
        pick(edit, file("wall.png"));
        waitFor(() -> "修改成功".equals(toast()));
        // Location is granted just before the address tap, and the next started-for-result is
        // expected to be the map picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(edit, R.id.tv_company_address);
        ShadowActivity.IntentForResult map = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(SelectMapActivity.class.getName(), map.intent.getComponent().getClassName());
        // Latitude and longitude go back as strings, together with the address name.
        shadowOf(edit).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("latitude", "31.2304")
                .putExtra("longitude", "121.4737").putExtra("addressName", "上海市黄浦区人民大道200号"));

        // two tags added in the popup, the first taken out there again: the page shows the other
        click(edit, R.id.ll_biaoqian);
        // The tag editor is a popup window, so its views come from Robolectric's latest popup
        // rather than from the activity.
        View tags = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView onPage = edit.findViewById(R.id.recyclerView);
        for (String tag : new String[]{"品牌策划", "活动执行"}) {
            type(tags.findViewById(R.id.et_content), tag);
            tags.findViewById(R.id.tv_add).performClick();
        }
        // The page's list is laid out again on each check, since nothing draws it during the test.
        waitFor(() -> layOut(onPage).contains("品牌策划"));
        clickRow((RecyclerView) tags.findViewById(R.id.recyclerView), 0);
        waitFor(() -> !layOut(onPage).contains("品牌策划") && layOut(onPage).contains("活动执行"));

        type(edit.findViewById(R.id.et_name), "王可欣");
        type(edit.findViewById(R.id.et_jieshao), "十年广告策划经验");
        click(edit, R.id.tv_save);
        // The first full save shows a reward dialog; after tv_ok closes it, the chat kit's
        // nickname carries the new name.
        waitForText(edit, "恭喜获得20会链股");
        click(edit, R.id.tv_ok);
        assertEquals("王可欣", TUIKitConfigs.getConfigs().getGeneralConfig().getUserNickname());

        // Pausing and resuming the shell makes the Me tab show the new name.
        shell.pause().resume();
        waitForText(main, "王可欣");
        click(main, R.id.ll_business_card);
        PersonalProfileActivity own = open(PersonalProfileActivity.class);
        waitForText(own, "王可欣", "十年广告策划经验");
        // phone, the route to the picked address, the WeChat QR
        assertEquals(3, ((RecyclerView) own.findViewById(R.id.rv_info)).getAdapter().getItemCount());
        // Row 2 is the QR row, so its image view should appear.
        clickRow(own, R.id.rv_info, 2);
        assertTrue(own.getWindow().getDecorView().findViewById(R.id.iv_img).isShown());
        assertTrue(own.findViewById(R.id.ll_video).isShown());
        assertTrue(own.findViewById(R.id.ll_pic).isShown());

        // a second edit is saved without a second reward
        BasicMessEditActivity second = Robolectric.buildActivity(BasicMessEditActivity.class).setup().get();
        waitForText(second, "十年广告策划经验");
        click(second, R.id.tv_save);
        waitFor(second::isFinishing);
    }

    /** The QR text of a picture the backend made. */
    private static String qrText(String url) throws Exception {
        // Reads the picture over HTTP; a picture without a readable QR code makes decode throw,
        // which fails the test.
        BufferedImage image = ImageIO.read(new URL(url));
        // getRGB fills a row-major array with offset 0 and a scan width equal to the image width,
        // the layout RGBLuminanceSource reads; HybridBinarizer turns it into black and white bits
        // for the reader.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        return new QRCodeReader().decode(bits).getText();
    }

    @Test
    public void businessCardPosterAndQrCarryTheMembersPage() throws Exception {
        MainActivity main = meTab("13714000002", "周敏");
        click(main, R.id.ll_mingpian);
        waitFor(() -> main.getWindow().getDecorView().findViewById(R.id.tv_share) != null);
        // Both the card picture and the MingPianActivity QR carry the key 214002, the uid of this
        // login, in the same JSON.
        assertEquals("{\"type\":6,\"key\":\"214002\"}", qrText(server.url() + "/files/card_214002.png"));
        click(main, R.id.tv_share);
        assertEquals("本地需要安装微信客户端", toast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MingPianActivity.class).putExtra("uid", "214002");
        MingPianActivity card = Robolectric.buildActivity(MingPianActivity.class, intent).setup().get();
        waitForText(card, "名片码", "周敏", "敏行科技有限公司");
        assertEquals("{\"type\":6,\"key\":\"214002\"}", qrText(server.url() + "/files/qr_214002.png"));
        // "保存成功" is the toast for saving the card picture.
        click(card, R.id.tv_save);
        waitFor(() -> "保存成功".equals(toast()));

        // With the package installed the share gets past the install check, but the share switch
        // is off, so both share buttons end in "分享失败".
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(main, R.id.ll_business_card);
        PersonalProfileActivity page = open(PersonalProfileActivity.class);
        waitForText(page, "周敏");
        // Advances the paused looper by a second so delayed work of the profile has run before the
        // card is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(page, R.id.iv_ming);
        waitFor(() -> page.getWindow().getDecorView().findViewById(R.id.tv_share) != null);
        click(page, R.id.tv_share);
        waitFor(() -> "分享失败".equals(toast()));
        ShadowToast.reset();
        click(page, R.id.tv_shares);
        waitFor(() -> "分享失败".equals(toast()));
    }

    @Test
    public void pointsTasksRankingAndLog() {
        // This member starts with 0 points, so the first task's reward shows directly as the
        // total.
        MainActivity main = meTab("13714000005", "赵磊");
        click(main, R.id.ll_jifen);
        MyJiFenActivity points = open(MyJiFenActivity.class);
        waitForText(points, "每日登录", "商城购物", "0积分");
        click(points, R.id.tv_shuoming);
        Intent rules = nextStarted();
        assertEquals(InfoWebviewActivity.class.getName(), rules.getComponent().getClassName());
        // The rules screen is opened with an int "type" extra, read here with 0 as default.
        assertEquals(114, rules.getIntExtra("type", 0));
        clickRow(points, R.id.recyclerView, 0);
        // Row 0 claims the daily login task: the total becomes 5 and the page shows "5积分".
        waitFor(() -> text(points.getWindow().getDecorView(), R.id.tv_all_jifen).equals("5"));
        assertEquals("5积分", text(points.getWindow().getDecorView(), R.id.tv_jifen));

        click(points, R.id.tv_mingxi);
        JiFenMingXiActivity log = open(JiFenMingXiActivity.class);
        waitForText(log, "+5", "每日登录");

        // points is still at hand, so its buttons are clicked even though the log has opened.
        click(points, R.id.tv_paihang);
        JiFenPaiHangActivity ranking = open(JiFenPaiHangActivity.class);
        waitForText(ranking, "成长总积分：5", "所属商会排名：3", "福建省闽商联合会", "805分");
        clickRow(ranking, R.id.recyclerView, 0);
        // Row 0 of the ranking opens chamber details with id "2" in the "bussiness_id" extra.
        assertEquals("2", open(MyShangHuiDetailsActivity.class).getIntent().getStringExtra("bussiness_id"));

        // a task done in the shop leads there
        clickRow(points, R.id.recyclerView, 1);
        assertTrue(points.isFinishing());
        assertTrue(main.findViewById(R.id.tab_youxuan).isSelected());
    }

    @Test
    public void footprintsAndPointsNeedAChamber() {
        // This member has no chamber: the points entry only shows a toast.
        MainActivity main = meTab("13714000090", "足迹 0");
        click(main, R.id.ll_jifen);
        assertEquals("您还没有选择您的商会不能查看积分", toast());
        click(main, R.id.tv_zuji);
        ZuJiActivity none = open(ZuJiActivity.class);
        waitForText(none, "我的足迹", "暂无数据");

        // Opening a product records a footprint, which the resumed Me tab then counts as "足迹 1".
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("goods_id", "1");
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class, goods).setup().get();
        waitForText(product, "明前西湖龙井 250g");
        shell.pause().resume();
        waitForText(main, "足迹 1");
        click(main, R.id.tv_zuji);
        ZuJiActivity footprints = open(ZuJiActivity.class);
        waitForText(footprints, "明前西湖龙井 250g");
        // A footprint row opens product details with the goods_id of the product viewed.
        clickRow(footprints, R.id.rv_list, 0);
        assertEquals("1", open(ProductDetailsActivity.class).getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void welfareSignInTaskRewardReminderAndLottery() {
        MainActivity main = meTab("13714000006", "孙悦");
        click(main, R.id.ll_fuli);
        FuLiZhongXinActivity welfare = open(FuLiZhongXinActivity.class);
        waitForText(welfare, "签到", "第2天", "每日签到", "关注一位会员");
        GridView signs = welfare.findViewById(R.id.gridView1);
        // performItemClick needs a row view; one is built from the adapter, since the grid need
        // not have laid out children.
        signs.performItemClick(signs.getAdapter().getView(0, null, signs), 0, 0);
        waitFor(() -> "签到成功".equals(toast()));
        waitForText(welfare, "已签");
        // Lets work posted within the next second run before the switch is toggled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SwitchButton reminder = welfare.findViewById(R.id.mVerify);
        reminder.setChecked(true);

        // the switch's call reports nothing: reopen until the page shows it stored
        FuLiZhongXinActivity[] reopened = new FuLiZhongXinActivity[1];
        // Each try builds a new screen and waits until its sign-in state has loaded before reading
        // the switch; the one-element array carries the last screen out of the lambda.
        waitFor(() -> {
            reopened[0] = Robolectric.buildActivity(FuLiZhongXinActivity.class).setup().get();
            waitForText(reopened[0], "已签");
            return ((SwitchButton) reopened[0].findViewById(R.id.mVerify)).isChecked();
        });
        FuLiZhongXinActivity again = reopened[0];
        // Row 0 of the task list is claimed on the reopened screen.
        clickRow(again, R.id.recyclerView_renwu, 0);

        click(again, R.id.img_start);
        // Ten seconds of looper time are let pass so delayed posts of the draw run and the result
        // dialog can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜您获得"));
        String won = screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(again, R.id.tv_zhongjiang_jilu);
        ZhongJiangJiLuActivity draws = open(ZhongJiangJiLuActivity.class);
        waitFor(() -> screenText(draws.getWindow().getDecorView()).contains("抽中 "));
        // Takes the text after the first "抽中 " up to the next newline; for "…抽中 X\n…" the prize is
        // "X", which the draw dialog must name.
        String prize = screenText(draws.getWindow().getDecorView()).split("抽中 ")[1].split("\n")[0];
        assertTrue(won.contains("恭喜您获得：" + prize));
        // ShadowToast.reset before each click keeps only the toasts of the latest draw; after
        // these three extra draws, four in all, the daily limit toast is expected.
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            click(again, R.id.img_start);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        waitFor(() -> "今日抽奖次数已用完".equals(toast()));

        click(main, R.id.ll_jifen);
        MyJiFenActivity points = open(MyJiFenActivity.class);
        // The total after the sign-in, the task and the draws is expected as 10.
        waitFor(() -> text(points.getWindow().getDecorView(), R.id.tv_all_jifen).equals("10"));
    }
}
