/*
 * Drives the chambers part of the app end to end under Robolectric against a test backend. Each
 * test logs in with its own phone number, so follows, applications and payments made in one test
 * do not show up in another. Tests start either from the main shell's chambers tab or by building
 * a chamber screen directly with a bussiness_id extra. They then tap views, read screen text and
 * toasts, and check the intents the app starts. Shared helpers open a chamber page, tap adapter
 * rows, read the topmost popup layer and walk the membership form, and closeShell resets the shell
 * and the static share and IM switches after each test.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.shanghui.ActivityNews;
import com.zenrefen.huichain.ui.activity.shanghui.AllShangHuiActivity;
import com.zenrefen.huichain.ui.activity.shanghui.ChuangJianShanghuiActivity;
import com.zenrefen.huichain.ui.activity.shanghui.MemberShipActivity;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.shanghui.PayFeeActivity;
import com.zenrefen.huichain.ui.activity.shanghui.SearchShangHuiActivity;
import com.zenrefen.huichain.ui.activity.shanghui.ShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.shanghui.UserMoreActivity;
import com.zenrefen.huichain.ui.activity.shanghui.YingXiangLiActivity;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.UserMoreFragment;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SelectMapActivity;
import com.zenrefen.huichain.ui.jsweb.JSWebActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.nio.file.Files;

import backend.BackendServer;

/** The chambers tab: lists, ranking, following, creating, the chamber page, search, membership. */
@Config(qualifiers = "h4000dp")
public class ChambersTest extends AppTestBase {

    /**
     * Controller of the main shell, set only by tests that go through it; JUnit builds a fresh
     * instance per test, so it stays null for tests that open screens directly.
     */
    private ActivityController<MainActivity> shell;

    @After
    public void closeShell() {
        // The share switch is static, so a test that turned share success on would otherwise make
        // a later test miss its "install WeChat first" toast.
        ShareAction.setTestShareSucceeds(false);
        // Tests that build chamber screens directly never create the shell, hence the null check.
        if (shell != null) {
            // Tears the shell down in the normal resumed-to-destroyed order: pause, then stop,
            // then destroy.
            shell.pause().stop().destroy();
        }
        TUIKit.resetForTests();
    }

    /** Logs in and shows the chambers tab with its lists loaded. */
    private MainActivity chambersTab(String phone) {
        // Login happens before the shell is built, so MainActivity starts with that user already
        // set.
        logInAs(phone);
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        // Switching to the chambers tab starts the list requests; the seeded chamber name below
        // only appears once a reply has been bound.
        main.findViewById(R.id.tab_shanghui).performClick();
        waitFor(() -> screenText(main.getWindow().getDecorView()).contains("深圳市潮汕商会"));
        return main;
    }

    /**
     * All text under the screen's decor view, used for contains and indexOf checks.
     */
    private static String shown(Activity screen) {
        return screenText(screen.getWindow().getDecorView());
    }

    private static void waitForText(Activity screen, String text) {
        waitForText(screen.getWindow().getDecorView(), text);
    }

    /** Lets every reply arrive, then the refresh headers close (500 ms after a reply) while their views stand. */
    private static void closeRefreshes() {
        // Two steps: first settle the pending replies, then advance the looper one second, past
        // the 500 ms delay after which each refresh header closes.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void clickRow(RecyclerView list, int position) {
        // Pending layout passes must run first, or findViewHolderForAdapterPosition can return
        // null and the itemView access throws.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static boolean followed(RecyclerView list, int position) {
        ImageView icon = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_guanzhu);
        // A row counts as followed only when its icon was created from icon_yiguanzhu; any other
        // drawable reads as not followed.
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_yiguanzhu;
    }

    /** The next started screen must be the chamber page of the given chamber. */
    private static void chamberPageStarted(String id) {
        // Peeking does not take the intent off the queue, so nextStarted below can still read it
        // once it exists.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(MyShangHuiDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is spelled bussiness_id, exactly as the app reads it.
        assertEquals(id, next.getStringExtra("bussiness_id"));
    }

    @Test
    public void featuredChamberOpensItsPageAndNoOwnChamberToasts() {
        // This user belongs to no chamber: row 0 of the featured list opens chamber 1, and the
        // own-chamber icon only toasts.
        MainActivity main = chambersTab("13709000101");
        clickRow(main.findViewById(R.id.recyclerView), 0);
        chamberPageStarted("1");
        main.findViewById(R.id.iv_my_shanghui).performClick();
        assertEquals("暂无商会", toast());
    }

    @Test
    public void ownChamberOpensFromTheTab() {
        MainActivity main = chambersTab("13700000001");
        // The own-chamber lookup has to finish before the icon is tapped, or the tap would find no
        // chamber yet.
        settle();
        main.findViewById(R.id.iv_my_shanghui).performClick();
        chamberPageStarted("1");
        // a member may call the chamber's number
        MyShangHuiDetailsActivity page = chamberPage("1");
        // For a member, contact row 0 starts the dial intent at once; for other users it first
        // opens a popup (see chamberPageShowsEverySectionAndItsContacts).
        tapItem(page.findViewById(R.id.rv_info), 0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("tel:021-63501234", nextStarted().getDataString());
    }

    @Test
    public void allChambersListSearchesFollowsAndOpens() {
        MainActivity main = chambersTab("13709000102");
        main.findViewById(R.id.tv_more_shanghui).performClick();
        AllShangHuiActivity all = open(AllShangHuiActivity.class);
        waitForText(all, "深圳市潮汕商会");
        type(all.findViewById(R.id.et_search), "闽商");
        all.findViewById(R.id.tv_sousuo).performClick();
        // Waiting for the old name to vanish first keeps the next check from passing on the
        // unfiltered list.
        waitFor(() -> !shown(all).contains("深圳市潮汕商会"));
        waitForText(all, "福建省闽商联合会");
        RecyclerView list = all.findViewById(R.id.rv_list);
        // Taps only the follow icon, not the row, so no chamber page starts here.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_guanzhu).performClick();
        // Lets the follow reply rebind the row before its icon is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(followed(list, 0));
        clickRow(list, 0);
        // The filtered row 0 is chamber 2.
        chamberPageStarted("2");

        // the follow is kept by the backend: a new list shows it, and unfollowing clears it
        AllShangHuiActivity again = Robolectric.buildActivity(AllShangHuiActivity.class,
                new Intent().putExtra("title", "闽商")).setup().get();
        // A fresh list built with title 闽商 is expected to come up already filtered to this
        // chamber, with its follow state read from the backend.
        waitForText(again, "福建省闽商联合会");
        RecyclerView list2 = again.findViewById(R.id.rv_list);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(followed(list2, 0));
        list2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_guanzhu).performClick();
        // A third list checks that the unfollow tap on the second list reached the backend.
        AllShangHuiActivity third = Robolectric.buildActivity(AllShangHuiActivity.class,
                new Intent().putExtra("title", "闽商")).setup().get();
        waitForText(third, "福建省闽商联合会");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(followed(third.findViewById(R.id.rv_list), 0));
    }

    @Test
    public void influenceRankingListsBySizeAndKeepsTheSearchOnRefresh() {
        MainActivity main = chambersTab("13709000103");
        main.findViewById(R.id.iv_yingxiangli).performClick();
        YingXiangLiActivity ranking = open(YingXiangLiActivity.class);
        waitForText(ranking, "上海浙江商会");
        String text = shown(ranking);
        // Relative positions in the screen text check the ranking order: 福建省闽商联合会 first, then
        // 深圳市潮汕商会, then 上海浙江商会.
        assertTrue(text.indexOf("福建省闽商联合会") < text.indexOf("深圳市潮汕商会"));
        assertTrue(text.indexOf("深圳市潮汕商会") < text.indexOf("上海浙江商会"));
        type(ranking.findViewById(R.id.et_search), "深圳");
        ranking.findViewById(R.id.tv_sousuo).performClick();
        waitFor(() -> !shown(ranking).contains("上海浙江商会"));
        settle();
        // A pull-to-refresh called directly; the list must reload with the 深圳 keyword still
        // applied.
        ranking.onRefresh(null);
        settle();
        // The screen text is the failure message, so a failed check shows what was on screen.
        assertTrue(shown(ranking), shown(ranking).contains("深圳市潮汕商会"));
        assertFalse(shown(ranking).contains("上海浙江商会"));
        clickRow(ranking.findViewById(R.id.rv_list), 0);
        // After the search, row 0 is 深圳市潮汕商会, whose id is 3.
        chamberPageStarted("3");
    }

    @Test
    public void createChamberPicksRegionAddressAndLogoAndIsKeptForReview() throws Exception {
        MainActivity main = chambersTab("13709000104");
        // Granting location, camera and storage up front lets the region, map and logo steps run
        // without permission prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.iv_chuangjian).performClick();
        ChuangJianShanghuiActivity create = open(ChuangJianShanghuiActivity.class);
        // The first validation step is the region: with nothing filled in, confirm asks for it.
        create.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先选择省市区", toast());

        // region: provinces, then the cities of the one picked (Utils/1020)
        create.findViewById(R.id.ll_choose).performClick();
        // The region picker is a PopupWindow, so its views come from the shadow's latest popup
        // rather than from the activity.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView provinces = popup.findViewById(R.id.rv1);
        // Four provinces come back; row 1 is picked, whose city list has three entries.
        waitFor(() -> provinces.getAdapter().getItemCount() == 4);
        clickRow(provinces, 1);
        RecyclerView cities = popup.findViewById(R.id.rv2);
        waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 3);
        clickRow(cities, 0);
        // Picking row 1 then city row 0 gives the joined label 浙江省杭州市.
        assertEquals("浙江省杭州市", text(create.getWindow().getDecorView(), R.id.tv_adr));
        create.findViewById(R.id.tv_confirm).performClick();
        // With the region set, validation moves on to the phone number.
        assertEquals("请填写联系电话", toast());

        // address from the map pick
        create.findViewById(R.id.tv_address).performClick();
        SelectMapActivity map = open(SelectMapActivity.class);
        type(map.findViewById(R.id.et_address), "杭州市西湖区文三路90号");
        map.findViewById(R.id.tv_confirm).performClick();
        // Delivers the map screen's result intent to create as the answer to its map request; the
        // address typed on the map must then appear in tv_address.
        shadowOf(create).receiveResult(new Intent(create, SelectMapActivity.class), Activity.RESULT_OK,
                shadowOf(map).getResultIntent());
        assertEquals("杭州市西湖区文三路90号", text(create.getWindow().getDecorView(), R.id.tv_address));

        // logo uploaded to upload.php
        create.findViewById(R.id.iv_logo).performClick();
        // The intent create started to pick an image; the same intent is answered with the temp
        // file's Uri.
        Intent pick = nextStarted();
        File logo = File.createTempFile("logo", ".png");
        // The temp file gets the opening bytes of the PNG signature, so it looks like a .png
        // image.
        Files.write(logo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        // ivLogo is private, so it is read by reflection; the wait ends once its string value
        // starts with the backend's /files/ path, which means the upload reply has come back.
        Field avatar = ChuangJianShanghuiActivity.class.getDeclaredField("ivLogo");
        avatar.setAccessible(true);
        waitFor(() -> {
            try {
                return String.valueOf(avatar.get(create)).startsWith(server.url() + "/files/");
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        type(create.findViewById(R.id.et_phone), "0571-88886666");
        type(create.findViewById(R.id.et_account), "hzsh");
        create.findViewById(R.id.tv_confirm).performClick();
        // With phone and account filled in but no password or name, the next toast asks for the
        // chamber name.
        waitFor(() -> "请填写商会名称".equals(toast()));
        type(create.findViewById(R.id.et_pwd), "hzsh2026");
        type(create.findViewById(R.id.et_name), "杭州温州商会");
        create.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "提交成功，请等待平台审核".equals(toast()));
        // A successful submission also finishes the create screen.
        assertTrue(create.isFinishing());

        // one application per member
        ChuangJianShanghuiActivity again = Robolectric.buildActivity(ChuangJianShanghuiActivity.class).setup().get();
        again.findViewById(R.id.ll_choose).performClick();
        View popup2 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView provinces2 = popup2.findViewById(R.id.rv1);
        waitFor(() -> provinces2.getAdapter().getItemCount() == 4);
        // Province row 0 has a single city, as the wait for a count of 1 checks.
        clickRow(provinces2, 0);
        RecyclerView cities2 = popup2.findViewById(R.id.rv2);
        waitFor(() -> cities2.getAdapter() != null && cities2.getAdapter().getItemCount() == 1);
        clickRow(cities2, 0);
        type(again.findViewById(R.id.et_phone), "021-1234567");
        type(again.findViewById(R.id.et_account), "shsh");
        type(again.findViewById(R.id.et_pwd), "shsh2026");
        type(again.findViewById(R.id.et_name), "上海温州商会");
        again.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "您已提交过创建申请，请等待审核".equals(toast()));
    }

    @Test
    public void createInviteIsSharedThroughWeChat() {
        MainActivity main = chambersTab("13709000105");
        main.findViewById(R.id.iv_chuangjian).performClick();
        ChuangJianShanghuiActivity create = open(ChuangJianShanghuiActivity.class);
        create.findViewById(R.id.iv_share).performClick();
        // Without the com.tencent.mm package installed, sharing stops at this toast.
        assertEquals("本地需要安装微信客户端", toast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package named com.tencent.mm with the shadow package manager, so the app's
        // installed-app check passes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The static switch makes ShareAction report success; closeShell turns it off again.
        ShareAction.setTestShareSucceeds(true);
        create.findViewById(R.id.iv_share).performClick();
        waitFor(() -> "分享成功".equals(toast()));
    }

    /** Opens a chamber's page as the program does, with its bussiness_id. */
    private static MyShangHuiDetailsActivity chamberPage(String id) {
        // Built the way the app starts it, with only the bussiness_id extra.
        MyShangHuiDetailsActivity page = Robolectric.buildActivity(MyShangHuiDetailsActivity.class,
                new Intent().putExtra("bussiness_id", id)).setup().get();
        // The gender stats label marks the page's data as bound; every chamber-page test waits on
        // it.
        waitForText(page, "女性：");
        return page;
    }

    /** Taps a row as its adapter's click listener receives it (rows of horizontal lists may lie off screen). */
    private static void tapItem(RecyclerView list, int position) {
        // The adapter's item listener is called directly with a null view, so this only works for
        // listeners that use the position and not the view.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        // Runs whatever the listener posted (popups, starts, toasts) before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The top layer (AnyLayer popup) of a screen. */
    private static View topLayer(Activity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // Popup layers are added last to the decor, so the last child is the one on top.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void chamberPageShowsEverySectionAndItsContacts() {
        logInAs("13709000106");
        MyShangHuiDetailsActivity page = chamberPage("1");
        waitForText(page, "浙商会员联谊高尔夫邀请赛");
        String text = shown(page);
        // shares of the seed's records plus the members' profiles (other areas seed members here too)
        assertTrue(text, text.matches("(?s).*女性：[0-9.]+%\\(\\d+人\\).*男性：[0-9.]+%\\(\\d+人\\).*"));
        for (String part : new String[]{"(14人)", "职位：会长",
                "张明远", "陈志明", "明前西湖龙井 250g", "上海浙江商会走访会员企业", "30-45岁", "联系管理员", "电话：13709000002"}) {
            assertTrue(part, text.contains(part));
        }

        // contacts: phone for members only (else the service number), web page, copy, route, QR, Douyin, Weibo
        RecyclerView contacts = page.findViewById(R.id.rv_info);
        // This user is not a member, so row 0 opens a popup whose tv_kefu dials the service number
        // instead of the chamber's.
        tapItem(contacts, 0);
        topLayer(page).findViewById(R.id.tv_kefu).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("tel:400-820-6688", nextStarted().getDataString());
        // Row 1 opens the chamber's web page in JSWebActivity, with the address in the url extra.
        tapItem(contacts, 1);
        Intent web = nextStarted();
        assertEquals(JSWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.shzjsh.example/", web.getStringExtra("url"));
        // Row 2 copies the chamber's account id to the clipboard.
        tapItem(contacts, 2);
        assertEquals("文本已复制到粘贴板", toast());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shzjsh2003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The current top layer is kept so the next check can see that row 4 adds a new one.
        View under = topLayer(page);
        tapItem(contacts, 4);
        // Row 4 stacks a new layer holding an image view, the QR code.
        assertNotSame(under, topLayer(page));
        assertTrue(topLayer(page).findViewById(R.id.iv_img) != null);
        tapItem(contacts, 5);
        // Row 5 checks for the Douyin app and toasts when it is missing.
        assertEquals("本地需要安装抖音客户端", toast());
        tapItem(contacts, 6);
        // Row 6 starts a view intent carrying the Weibo profile URL.
        assertEquals("http://weibo.cn/qr/userinfo?uid=5512345678", nextStarted().getDataString());

        // the admin: call, and chat through the IM service
        page.findViewById(R.id.ll_tel_admin).performClick();
        // The admin row dials the admin's phone directly.
        assertEquals("tel:13709000002", nextStarted().getDataString());
        page.findViewById(R.id.tv_kefu).performClick();
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Chat goes to ChatActivity with a ChatInfo whose id is the admin's IM id.
        assertEquals("29002", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // Building the chat screen from that intent checks that it starts with the IM test setup.
        Robolectric.buildActivity(ChatActivity.class, chat).setup();

        // share: needs WeChat, then the chamber's mini-program card
        page.findViewById(R.id.iv_right).performClick();
        // The page's share button needs WeChat too; once it is installed and the switch is on, the
        // mini-program share reports success.
        waitFor(() -> "本地需要安装微信客户端".equals(toast()));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ShareAction.setTestShareSucceeds(true);
        page.findViewById(R.id.iv_right).performClick();
        waitFor(() -> "分享成功".equals(toast()));
    }

    @Test
    public void chamberWithNoRecordsShowsZeroAndSearchesWithoutHeadlines() {
        logInAs("13709000107");
        MyShangHuiDetailsActivity page = chamberPage("4");
        // A chamber with no records shows 0%(0人), so the share is computed without failing on an
        // empty total.
        assertTrue(shown(page).contains("女性：0%(0人)"));
        page.findViewById(R.id.img_search).performClick();
        Intent search = nextStarted();
        assertEquals(SearchShangHuiActivity.class.getName(), search.getComponent().getClassName());
        // The search screen starts with an empty title and the chamber's id.
        assertEquals("", search.getStringExtra("title"));
        assertEquals("4", search.getStringExtra("bussiness_id"));
    }

    @Test
    public void searchInsideAChamberKeepsTheKeywordOnEveryTab() {
        logInAs("13709000108");
        MyShangHuiDetailsActivity page = chamberPage("1");
        // The flipper is the way into the in-chamber search.
        page.findViewById(R.id.nearby_flipper).performClick();
        SearchShangHuiActivity search = open(SearchShangHuiActivity.class);
        waitForText(search, "陈志明");
        type(search.findViewById(R.id.et_search), "李");
        search.findViewById(R.id.tv_sousuo).performClick();
        // The keyword 李 must drop the other member from the people tab.
        waitFor(() -> !shown(search).contains("陈志明"));
        settle();
        ViewPager tabs = search.findViewById(R.id.viewPager);
        FragmentPagerAdapter fragments = (FragmentPagerAdapter) tabs.getAdapter();
        // Tab 0 holds the people list; its refresh below must keep the keyword, so only matching
        // members stay.
        UserMoreFragment people = (UserMoreFragment) fragments.getItem(0);
        people.onRefresh(null);
        closeRefreshes();
        assertTrue(shown(search).contains("李秀芳"));
        assertFalse(shown(search).contains("陈志明"));
        ((RecyclerView) people.getView().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.iv_send_mess).performClick();
        // Row 0's message button opens a chat with IM id 29002.
        assertEquals("29002", ((ChatInfo) nextStarted().getSerializableExtra("chatInfo")).getId());

        // One entry per tab 1 to 4: the title expected after an empty search, and the screen its
        // row 0 opens. The empty entry means tab 3 is not checked.
        String[][] found = {{"浙商会员联谊高尔夫邀请赛", JSWebActivity.class.getName()},
                {"明前西湖龙井 250g", ProductDetailsActivity.class.getName()}, {}, {"上海浙江商会走访会员企业", JSWebActivity.class.getName()}};
        // An empty keyword resets every tab to its unfiltered list before the walk.
        type(search.findViewById(R.id.et_search), "");
        search.findViewById(R.id.tv_sousuo).performClick();
        closeRefreshes();
        for (int tab = 1; tab <= 4; tab++) {
            tabs.setCurrentItem(tab);
            // Each newly shown tab loads its own list, so replies and refresh headers are settled
            // before reading it.
            closeRefreshes();
            if (found[tab - 1].length == 0) {
                continue;
            }
            // The index is tab - 1, because found starts at tab 1.
            String title = found[tab - 1][0];
            waitForText(search, title);
            clickRow(fragments.getItem(tab).getView().findViewById(R.id.rv_list), 0);
            assertEquals(found[tab - 1][1], nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void chamberMembersAndNewsListFromTheChamberPage() {
        logInAs("13709000109");
        MyShangHuiDetailsActivity page = chamberPage("1");
        page.findViewById(R.id.tv_more).performClick();
        UserMoreActivity members = open(UserMoreActivity.class);
        waitForText(members, "加入时间：2012-03-15");
        EditText name = members.findViewById(R.id.et_search);
        name.setText("王");
        // The members search fires on an Enter key-up from the field itself, not from a button.
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> !shown(members).contains("李秀芳"));
        waitForText(members, "王建国");
        clickRow(members.findViewById(R.id.rv_list), 0);
        // The only match, row 0, opens a profile screen with uid 29001.
        assertEquals("29001", nextStarted().getStringExtra("uid"));

        page.findViewById(R.id.tv_all_news).performClick();
        ActivityNews news = open(ActivityNews.class);
        waitForText(news, "上海浙江商会走访会员企业");
        // The news list holds this chamber's items only; platform-wide news is left out.
        assertFalse(shown(news).contains("会链秋季企业家沙龙圆满落幕"));
        clickRow(news.findViewById(R.id.rv_list), 0);
        assertEquals(JSWebActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** From a chamber page's 申请入会: the form past its agreement, filled with the required fields. */
    private static MemberShipActivity membershipForm(MyShangHuiDetailsActivity page) {
        page.findViewById(R.id.tv_apply).performClick();
        MemberShipActivity form = open(MemberShipActivity.class);
        waitFor(() -> topLayer(form).findViewById(R.id.wb_content) != null);
        // The agreement layer's WebView must have loaded HTML containing 入会协议 before it is
        // accepted.
        assertTrue(shadowOf((android.webkit.WebView) topLayer(form).findViewById(R.id.wb_content)).getLastLoadDataWithBaseURL().data.contains("入会协议"));
        // Accepting the agreement closes the layer and leaves the form itself.
        topLayer(form).findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static void fillAndPickDuty(MemberShipActivity form, String name) {
        type(form.findViewById(R.id.et_name), name);
        type(form.findViewById(R.id.et_phone), "13709000199");
        type(form.findViewById(R.id.et_company), "宁波港通物流");
        form.findViewById(R.id.tv_position).performClick();
        // The duty dialog's confirm accepts whatever it shows first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Taps the fee screen's confirm, a second after any earlier tap (it drops quicker repeats). */
    private static void confirmFee(PayFeeActivity fee) {
        // Two seconds of looper time clear the one-second repeat guard, so two confirmFee calls in
        // a row still count as two taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fee.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void freeMembershipCompletesWithThePosterAndShowsAsApplied() {
        logInAs("13709000110");
        MyShangHuiDetailsActivity page = chamberPage("2");
        MemberShipActivity form = membershipForm(page);
        form.findViewById(R.id.tv_confirm).performClick();
        // Form checks run in order: the name first, then (after the text fields) the duty.
        assertEquals("请填写您的姓名信息", toast());
        type(form.findViewById(R.id.et_name), "周海");
        type(form.findViewById(R.id.et_phone), "13709000110");
        type(form.findViewById(R.id.et_company), "海峡茶业");
        form.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择入会职务", toast());
        // The position tap is retried until a dialog actually exists; only then is its confirm
        // tapped.
        waitFor(() -> {
            form.findViewById(R.id.tv_position).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The first duty in the dialog is 会员.
        assertEquals("会员", text(form.getWindow().getDecorView(), R.id.tv_position));
        form.findViewById(R.id.tv_confirm).performClick();

        PayFeeActivity fee = open(PayFeeActivity.class);
        // Chamber 2's duty costs 0, so confirming skips payment and goes straight to the poster
        // layer with tv_save.
        assertEquals("0", text(fee.getWindow().getDecorView(), R.id.tv_money));
        confirmFee(fee);
        waitFor(() -> topLayer(fee).findViewById(R.id.tv_save) != null);
        topLayer(fee).findViewById(R.id.tv_save).performClick();
        waitFor(() -> "保存成功".equals(toast()));
        // Saving the poster finishes the fee screen.
        assertTrue(fee.isFinishing());

        MyShangHuiDetailsActivity again = chamberPage("2");
        again.findViewById(R.id.tv_apply).performClick();
        // The saved application is under review, so applying to chamber 2 again only toasts.
        assertEquals("申请审核中", toast());
        chamberPage("1").findViewById(R.id.tv_apply).performClick();
        // A pending application in one chamber also blocks applying to another.
        assertEquals("您已经在别的商会申请过了", toast());
    }

    @Test
    public void paidMembershipStaysUnpaidUntilThePaymentIsNotifiedAndPrefillsTheForm() {
        logInAs("13709000111");
        MemberShipActivity form = membershipForm(chamberPage("1"));
        // Checks the female box, which later travels as sex "2".
        form.findViewById(R.id.cb_nv).performClick();
        type(form.findViewById(R.id.et_com_address), "宁波市鄞州区天童南路588号");
        // Fill and duty pick are retried until tv_position shows a duty.
        waitFor(() -> {
            fillAndPickDuty(form, "吴丽");
            return !text(form.getWindow().getDecorView(), R.id.tv_position).isEmpty();
        });
        form.findViewById(R.id.tv_confirm).performClick();
        PayFeeActivity fee = open(PayFeeActivity.class);
        // Chamber 1's duty costs 2000.00, so the fee screen goes through payment.
        assertEquals("2000.00", text(fee.getWindow().getDecorView(), R.id.tv_money));
        confirmFee(fee);
        // The default method fails with a toast, and the application stays unpaid.
        waitFor(() -> "支付失败".equals(toast()));
        fee.findViewById(R.id.ll_wechat).performClick();
        confirmFee(fee);
        // WeChat pay without the app installed stops at this toast.
        waitFor(() -> "请先安装微信".equals(toast()));

        // the payment service's notice, then WeChat's answer to the app
        BackendServer.notifyPaid();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("paySuccess"));
        waitFor(() -> topLayer(fee).findViewById(R.id.tv_save) != null);
        assertEquals("支付成功", toast());

        // the application is kept: the form shows it again, and it is under review
        chamberPage("1").findViewById(R.id.tv_apply).performClick();
        assertEquals("申请审核中", toast());
        // A new form for chamber 1 reloads the stored application and prefills it.
        MemberShipActivity again = Robolectric.buildActivity(MemberShipActivity.class,
                new Intent().putExtra("bussiness_id", "1")).setup().get();
        waitFor(() -> "吴丽".equals(text(again.getWindow().getDecorView(), R.id.et_name)));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_nv)).isChecked());
        assertEquals("宁波市鄞州区天童南路588号", text(again.getWindow().getDecorView(), R.id.et_com_address));
        again.findViewById(R.id.tv_confirm).performClick();
        Intent next = nextStarted();
        // The prefilled form passes sex "2" and the address on to the fee screen.
        assertEquals("2", next.getStringExtra("sex"));
        assertEquals("宁波市鄞州区天童南路588号", next.getStringExtra("address"));
        PayFeeActivity refused = Robolectric.buildActivity(PayFeeActivity.class, next).setup().get();
        // Paying again for an application under review is refused with a toast.
        confirmFee(refused);
        waitFor(() -> "您的入会申请正在审核中".equals(toast()));
    }

    @Test
    public void olderChamberPageShowsMembersIntroAndOtherChambersToFollow() {
        logInAs("13709000112");
        ShangHuiDetailsActivity page = Robolectric.buildActivity(ShangHuiDetailsActivity.class,
                new Intent().putExtra("bussiness_id", "1")).setup().get();
        waitForText(page, "陈志明");
        // The member count must reach at least 272, since other tests' seeds add members to
        // chamber 1.
        assertTrue(Integer.parseInt(text(page.getWindow().getDecorView(), R.id.tv_huiyuan_size)) >= 272);
        page.findViewById(R.id.rb2).performClick();
        // Tab rb2 shows the intro with its session count.
        waitForText(page, "已举行会链场次：1次");
        page.findViewById(R.id.rb3).performClick();
        waitForText(page, "福建省闽商联合会");
        // Each tab fragment is found by the string of its radio button's id.
        Fragment others = page.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb3));
        RecyclerView list = others.getView().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // Follows row 1 of the other-chambers list, chamber 2.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_guanzhu).performClick();
        settle();
        page.findViewById(R.id.rb1).performClick();
        ShangHuiDetailsActivity second = Robolectric.buildActivity(ShangHuiDetailsActivity.class,
                new Intent().putExtra("bussiness_id", "2")).setup().get();
        waitForText(second, "福建省闽商联合会");
        // A fresh page for chamber 2 shows a follower count of 41, which includes the follow just
        // made.
        assertEquals("41", text(second.getWindow().getDecorView(), R.id.tv_guanzhu));
        // The rb3 list is still in hand after switching back to rb1; its row 2 opens chamber 3.
        clickRow(list, 2);
        assertEquals("3", nextStarted().getStringExtra("bussiness_id"));
    }

    @Test
    public void olderChambersTabOpensByItsRoute() {
        logInAs("13709000113");
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        // The older tab is taken from its ARouter route and added over the shell's content.
        Fragment tab = (Fragment) ARouter.getInstance().build("/mine/ShangHuiFragment").navigation();
        // commitNow attaches the fragment right away, so its view exists for the taps below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitForText(main, "深圳市潮汕商会");
        tab.getView().findViewById(R.id.tv_more_shanghui).performClick();
        // Opened from this tab, the full list starts with an empty title.
        assertEquals("", open(AllShangHuiActivity.class).getIntent().getStringExtra("title"));
    }
}
