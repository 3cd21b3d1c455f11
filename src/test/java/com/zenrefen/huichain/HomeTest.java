/*
 * Exercises the Home tab's one-time offers, banner, notices, needs, top-ups and membership on a
 * MainActivity shell under Robolectric, against the test backend. openHome destroys the previous
 * shell and clears the dialog record before building a new one. That lets tests call it again and
 * again to show that coupons, sign-in, the guide, the red packet and the bonus each show once and
 * then stop. Popups are found among the shadow WindowManager's panel views, dialogs through
 * ShadowDialog, and list rows by climbing to a RecyclerView child or scrolling the list. later()
 * advances the clock between clicks that a one-second click guard would drop. Two teardowns close
 * the shell and reset the IM kit and the Alipay test answer.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.home.AddHuiLianActivity;
import com.zenrefen.huichain.ui.activity.home.AddHuiLianPayActivity;
import com.zenrefen.huichain.ui.activity.home.CreditDetailActivity;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.home.MoreCreditActivity;
import com.zenrefen.huichain.ui.activity.home.NoticesDetailActivity;
import com.zenrefen.huichain.ui.activity.home.PublishNeedActivity;
import com.zenrefen.huichain.ui.activity.home.SearchHomeActivity;
import com.zenrefen.huichain.ui.activity.home.XiTongMessActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.oil.OilActivity;
import com.zenrefen.huichain.ui.activity.shanghui.RedDetailActivity;
import com.zenrefen.huichain.ui.jsweb.InfoWebviewActivity;
import com.zenrefen.huichain.ui.jsweb.JSWebActivity;
import com.zenrefen.huichain.util.tanchuang.SPUtil;
import com.zenrefen.videobanner.BannerGif;
import com.zenrefen.huichain.ui.activity.home.presenter.HomePresenter;
import com.zenrefen.huichain.ui.fragment.HomeFragment;
import com.zenrefen.huichain.ui.fragment.MainFragment;

import health.lm.com.component_base.pay.alipay.AliPayHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/** The Home tab: banner, guide, sign-in, coupons, red packets, notices, needs, top-up, joining. */
public class HomeTest extends AppTestBase {

    /**
     * Only the shell built by openHome is kept here. MainActivity screens that tests build on
     * their own are not stored and are not closed by closeShell.
     */
    private ActivityController<MainActivity> shell;

    /**
     * Also called at the start of openHome, so it must work when no shell is open. Setting the
     * field to null makes the later call do nothing.
     */
    @After
    public void closeShell() {
        if (shell != null) {
            // the home page starts its banner a second after its data came
            later();
            shell.pause().stop().destroy();
            shell = null;
        }
    }

    @After
    public void resetServices() {
        TUIKit.resetForTests();
        // Puts the Alipay answer back to 6001. Under that answer the tests expect 支付失败; the join
        // test sets 9000 where it expects the payment to succeed.
        AliPayHelper.answerForTests("6001");
    }

    /** Lets more than the one second pass that ClickUtils wants between two accepted clicks. */
    private static void later() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The popup window (PopupWindow) shown last that holds the given text. */
    private static View popupWith(Activity activity, String text) {
        // Walks the window views from the end of the list, the one added last, backwards. It
        // matches only TYPE_APPLICATION_PANEL, the window type of a PopupWindow, so dialogs and
        // the activity window are skipped.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            int type = ((WindowManager.LayoutParams) views.get(i).getLayoutParams()).type;
            if (type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL && screenText(views.get(i)).contains(text)) {
                return views.get(i);
            }
        }
        // Returns null when no panel holds the text; tests assert on that null to show a one-time
        // popup was not offered again.
        return null;
    }

    /** Opens a new main shell on the Home tab and waits until the home summary is shown. */
    private MainFragment openHome() {
        closeShell();
        // Clears the record of earlier dialogs so getLatestDialog only sees what this shell shows.
        // Without it, the third coupon-test openHome would still find the old sign-in dialog
        // instead of null.
        ShadowDialog.reset();
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        main.findViewById(R.id.tab_home).performClick();
        // This text shows once the home data has loaded and the summary is filled in.
        waitFor(() -> screenText(main.getWindow().getDecorView()).contains("会链企业家论坛"));
        // The MainFragment sits one level down, as a child fragment of a top-level fragment, so
        // both fragment managers are searched.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof MainFragment) {
                    return (MainFragment) child;
                }
            }
        }
        throw new AssertionError("no MainFragment");
    }

    /** The view of the Home tab (other tabs have views with the same ids). */
    private static View homeTab(MainActivity main) {
        // Only top-level fragments are searched. The HomeFragment's own view scopes the following
        // findViewById calls to the Home tab.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    /** The latest dialog, once it shows the given text. */
    private static Dialog dialogWith(String text) {
        // Waits until a dialog is showing and its text contains the wanted string, so a dialog
        // whose content loads later is not returned too early.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the visible view below root whose text is exactly the given one. */
    private static void click(View root, String text) {
        // Unlike a parent-climbing click, this clicks exactly the view withText returns, so that
        // view must carry the click listener itself.
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view with text " + text);
        }
        view.performClick();
    }

    /** The list row (a RecyclerView's child) that shows the given text. */
    private static View row(View root, String text) {
        View view = withText(root, text);
        // Climbs from the label to the direct child of a RecyclerView. view becomes null when
        // withText finds nothing or when the climb runs out of parents, and that leads to the
        // AssertionError.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row with text " + text);
        }
        return view;
    }

    /** Taps a list row and lets the list lay out again (a changed list has no row positions until then). */
    private static void tapRow(View root, String text) {
        row(root, text).performClick();
        // The 100 ms idle runs the re-layout that a selection change triggers, so the next row
        // lookup sees positions again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row of a list that shows the given text, scrolled into view. */
    private static View rowOf(RecyclerView list, String text) {
        // Scrolls to each adapter position in turn, because findViewHolderForAdapterPosition only
        // knows rows that have been bound and laid out. It returns the first row whose text
        // matches, which makes it linear in the list size.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && screenText(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row with text " + text);
    }

    /** The offered coupons are claimed once; then the day's sign-in is offered, once a day. */
    @Test
    public void couponsAreClaimedOnceThenTheDaySignInIsOfferedOnce() {
        logInAs("13707000001");
        openHome();
        // The first visit offers the new-user coupons before anything else.
        Dialog coupons = dialogWith("新人产品券");
        assertTrue(screenText(coupons.getWindow().getDecorView()).contains("满199可用"));
        click(coupons.getWindow().getDecorView(), "一键领取");
        settle();

        // The second visit shows no coupons; day 7 of the daily sign-in is offered instead.
        openHome();
        Dialog sign = dialogWith("每日签到");
        assertTrue(screenText(sign.getWindow().getDecorView()).contains("第7天"));
        // Calling the presenter directly asks the server to claim coupon 1 again, and the server
        // refuses the repeat claim.
        new HomePresenter().youHuiQuanLing("1");
        waitFor(() -> "您已领取过该优惠券".equals(toast()));
        click(sign.getWindow().getDecorView(), "立即签到");
        waitFor(() -> "签到成功".equals(toast()));

        // On the third visit the day's sign-in is done, so no dialog opens at all. A direct
        // sign-in call is refused for that day.
        openHome();
        assertNull(ShadowDialog.getLatestDialog());
        new HomePresenter().qianDao();
        waitFor(() -> "今天已经签到过了".equals(toast()));
    }

    /** The first-visit guide's two steps, then the offered red packet, each shown once; each banner item opens its screen. */
    @Test
    public void theGuideAndTheOfferedRedPacketShowOnceAndBannerItemsOpenTheirScreens() {
        logInAs("13707000002");
        MainFragment home = openHome();
        Activity main = home.requireActivity();
        // The guide's first step holds the publish hint. send switches to the second step (ll02),
        // and sends finishes the guide and stores yindao = "1".
        View guide = popupWith(main, "发布");
        guide.findViewById(R.id.send).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll02).getVisibility());
        guide.findViewById(R.id.sends).performClick();
        assertEquals("1", SPUtil.get(main, "yindao", "0"));

        View red = popupWith(main, "会链新春红包");
        // Opening the offered packet leads to its detail screen, which shows the official sender
        // and the 6.66 amount.
        red.findViewById(R.id.iv_top).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RedDetailActivity detail = open(RedDetailActivity.class);
        waitFor(() -> screenText(detail.getWindow().getDecorView()).contains("会链官方"));
        assertTrue(screenText(detail.getWindow().getDecorView()).contains("6.66"));

        BannerGif banner = home.requireView().findViewById(R.id.banner);
        // The banner keeps its pages in an inner ViewPager. Setting the page without animation
        // makes the banner click act on that page.
        ViewPager pages = find(banner, ViewPager.class);
        // page 1 is the video; the pictures follow in the order of the seed's swiper
        pages.setCurrentItem(5, false);
        banner.performClick();
        assertEquals(MoreCreditActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Two seconds pass before each banner click, or the click guard would drop it as too close
        // to the previous one.
        later();
        pages.setCurrentItem(6, false);
        banner.performClick();
        assertEquals(OilActivity.class.getName(), nextStarted().getComponent().getClassName());
        later();
        pages.setCurrentItem(2, false);
        banner.performClick();
        Intent web = nextStarted();
        assertEquals(JSWebActivity.class.getName(), web.getComponent().getClassName());
        // A page that links to the web screen receives the server's base URL plus its path as the
        // url extra.
        assertEquals(server.url() + "/page/huilian", web.getStringExtra("url"));
        later();
        pages.setCurrentItem(3, false);
        banner.performClick();
        // Page 3 starts no screen when clicked.
        assertNull(nextStarted());

        // On a fresh shell, neither the guide nor the red-packet popup shows again.
        openHome();
        assertNull(popupWith(shell.get(), "发布"));
        assertNull(popupWith(shell.get(), "会链新春红包"));
    }

    /** A seeded bonus is credited once with its notice; top-ups by balance, refused without, unpaid by Alipay. */
    @Test
    public void bonusIsCreditedOnceAndPhoneTopUpsPayFromTheBalance() {
        logInAs("13707009000");
        MainFragment home = openHome();
        // The bonus popup is claimed with one tap, and on the next visit it no longer shows.
        View bonus = popupWith(home.requireActivity(), "会链年度分红8.88元");
        bonus.findViewById(R.id.iv_top).performClick();
        assertEquals("会链年度分红8.88元已领取，请去我的钱包查看", toast());
        openHome();
        assertNull(popupWith(shell.get(), "会链年度分红"));

        MoreCreditActivity credit = Robolectric.buildActivity(MoreCreditActivity.class).setup().get();
        View screen = credit.getWindow().getDecorView();
        type(credit.findViewById(R.id.et_phone_input), "13");
        ((EditText) credit.findViewById(R.id.et_phone_input)).append(" "); // a space typed at the end is dropped
        assertEquals("13", text(screen, R.id.et_phone_input));
        type(credit.findViewById(R.id.et_phone_input), "13812345678");
        // Eleven digits are shown in 3-4-4 groups: 13812345678 becomes "138 1234 5678".
        assertEquals("138 1234 5678", text(screen, R.id.et_phone_input));
        waitFor(() -> withText(screen, "50元") != null);
        click(screen, "50元");
        // The price depends on the delivery speed: 50 yuan costs ¥49.50 with the fast option and
        // ¥47.50 with the slow one. Switching back restores ¥49.50.
        waitFor(() -> "¥49.50".equals(text(screen, R.id.tv_phone_price)));
        credit.findViewById(R.id.ll_slow).performClick();
        waitFor(() -> "¥47.50".equals(text(screen, R.id.tv_phone_price)));
        credit.findViewById(R.id.ll_fast).performClick();
        waitFor(() -> "¥49.50".equals(text(screen, R.id.tv_phone_price)));

        // The first balance payment succeeds. The second identical one is refused for lack of
        // balance, so the balance covered one ¥49.50 top-up but not two.
        payTopUp(credit, "余额");
        waitFor(() -> "充值成功".equals(toast()));
        later();
        payTopUp(credit, "余额");
        waitFor(() -> "余额不足".equals(toast()));
        later();
        type(credit.findViewById(R.id.et_phone_input), "13900001111"); // the number typed last is charged
        // Under the default Alipay answer the payment fails, which leaves this order unpaid.
        payTopUp(credit, "支付宝");
        waitFor(() -> "支付失败".equals(toast()));

        credit.findViewById(R.id.tv_phone_order).performClick();
        CreditDetailActivity orders = open(CreditDetailActivity.class);
        waitFor(() -> screenText(orders.getWindow().getDecorView()).contains("待支付"));
        String list = screenText(orders.getWindow().getDecorView());
        // In the order list the unpaid order comes above the paid one. Both numbers are listed
        // without the display spaces.
        assertTrue(list, list.indexOf("待支付") < list.indexOf("充值成功") && list.contains("13812345678") && list.contains("13900001111"));
    }

    /** Confirms the quoted top-up and pays it with the named payment type. */
    private static void payTopUp(MoreCreditActivity credit, String payType) {
        // Confirming opens the payment popup, with Alipay preselected. Choosing a type goes
        // through a separate dialog, and later() keeps the pay click from being dropped by the
        // click guard.
        credit.findViewById(R.id.tv_phone_confirm).performClick();
        View pop = popupWith(credit, "确认付款");
        assertEquals("支付宝", text(pop, R.id.tv_pay_name));
        pop.findViewById(R.id.ll_pay_type).performClick();
        click(dialogWith("选择支付方式").getWindow().getDecorView(), payType);
        later();
        pop.findViewById(R.id.tv_fukuan).performClick();
    }

    /** The paged system notices with their times and red packets (claimed once, expired); a notice's detail, read afterwards. */
    @Test
    public void systemNoticesListTheirRedPacketsAndOpenOneWhichIsThenRead() {
        logInAs("13707000003");
        MainFragment home = openHome();
        // The badge counts 4 notices, and the red dot is shown while some are unread.
        assertEquals("4", text(home.requireView(), R.id.tv_xt_size));
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.img_red).getVisibility());
        later();
        home.requireView().findViewById(R.id.ll_xitong_mess).performClick();
        Intent listIntent = nextStarted();
        assertEquals(XiTongMessActivity.class.getName(), listIntent.getComponent().getClassName());
        // Builds the list from the intent the home screen started, so it gets the same extras.
        ActivityController<XiTongMessActivity> screen = Robolectric.buildActivity(XiTongMessActivity.class, listIntent).setup();
        XiTongMessActivity notices = screen.get();
        RecyclerView list = notices.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(screenText(rowOf(list, "欢迎加入会链")).contains("完善个人资料可获得20会链币奖励。"));

        // Tapping a packet notice claims it, and its detail shows the 2.00 amount and greeting.
        rowOf(list, "周年庆红包").performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RedDetailActivity red = open(RedDetailActivity.class);
        waitFor(() -> screenText(red.getWindow().getDecorView()).contains("会链周年庆红包，感谢有您"));
        assertTrue(screenText(red.getWindow().getDecorView()).contains("2.00"));
        later();
        // A second tap on the same packet only gives the already-claimed toast. An expired packet
        // is refused at once.
        rowOf(list, "周年庆红包").performClick();
        waitFor(() -> "红包已领取".equals(toast()));
        rowOf(list, "国庆红包").performClick();
        assertEquals("红包已过期", toast());
        // Pausing and resuming the list reloads it, so the claimed row shows its tv_qu label. None
        // of these taps started a screen.
        screen.pause().resume();
        waitFor(() -> rowOf(list, "周年庆红包").findViewById(R.id.tv_qu).getVisibility() == View.VISIBLE);
        assertNull(nextStarted());

        rowOf(list, "平台服务升级公告").performClick();
        Intent detailIntent = nextStarted();
        assertEquals(NoticesDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        NoticesDetailActivity detail = Robolectric.buildActivity(NoticesDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> "平台服务升级公告".equals(text(detail.getWindow().getDecorView(), R.id.textView11)));
        // The time is shown as year-month-day hours:minutes.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.textView17).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("通知消息", text(detail.getWindow().getDecorView(), R.id.tv_title));

        notices.findViewById(R.id.iv_title_left).performClick();
        assertTrue(notices.isFinishing());
        // Delivers a result with request code 4369 to the home activity, standing for the list's
        // return. Home then counts 3, since one notice was read, and hides the red dot.
        shadowOf(home.requireActivity()).receiveResult(listIntent, 4369, new Intent());
        waitFor(() -> "3".equals(text(home.requireView(), R.id.tv_xt_size)));
        assertEquals(View.GONE, home.requireView().findViewById(R.id.img_red).getVisibility());
    }

    /** A need with a picture is published in a category, listed there, found by search; another member contacts its author. */
    @Test
    public void aPublishedNeedIsListedInItsCategoryFoundAndItsAuthorContacted() throws IOException {
        logInAs("13707000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_home).performClick();

        homeTab(main).findViewById(R.id.need).performClick();
        waitFor(() -> screenText(main.getWindow().getDecorView()).contains("找项目"));

        main.findViewById(R.id.iv_publish).performClick();
        PublishNeedActivity publish = open(PublishNeedActivity.class);
        View form = publish.getWindow().getDecorView();
        waitFor(() -> withText(form, "找项目") != null);
        // Publishing checks the content first and the need type second, each with its own toast.
        publish.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入需求内容", toast());
        type(publish.findViewById(R.id.et_content), "寻找新能源项目合作伙伴");
        later();
        publish.findViewById(R.id.tv_publish).performClick();
        assertEquals("请选择需求类型", toast());
        row(form, "找项目").performClick();

        // Granting camera and storage lets the first tile of the picture list go straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = publish.findViewById(R.id.rv_publish);
        pictures.getChildAt(0).performClick();
        Intent picker = nextStarted();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "need.png");
        // Writes a small file to the cache directory as the picked picture; its URI comes back as
        // the picker's result.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        later();
        publish.findViewById(R.id.tv_publish).performClick();
        waitFor(() -> "发布成功".equals(toast()));


        // A second member searches for the need and sees it in its category with its one picture.
        logInAs("13707000005");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.findViewById(R.id.tab_home).performClick();
        homeTab(other).findViewById(R.id.img_search).performClick();
        SearchHomeActivity search = open(SearchHomeActivity.class);
        type(search.findViewById(R.id.et_search), "新能源");
        search.findViewById(R.id.tv_search).performClick();
        waitFor(() -> screenText(search.getWindow().getDecorView()).contains("寻找新能源项目合作伙伴"));

        homeTab(other).findViewById(R.id.need).performClick();
        View needs = other.getWindow().getDecorView();

        waitFor(() -> withText(needs, "找项目") != null);
        click(needs, "找项目");
        waitFor(() -> screenText(needs).contains("寻找新能源项目合作伙伴"));
        View row = row(needs, "寻找新能源项目合作伙伴");
        RecyclerView images = row.findViewById(R.id.rv_img);
        assertEquals(1, images.getAdapter().getItemCount());

        // The message button starts a chat with the author's display name as the chat name, and
        // the chat screen shows that name.
        row.findViewById(R.id.iv_msg).performClick();
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("会链用户0004", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getChatName());
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertTrue(screenText(chatScreen.getWindow().getDecorView()).contains("会链用户0004"));
        // Two seconds pass before tapping the same row's avatar, which opens the author's profile.
        later();
        row(needs, "寻找新能源项目合作伙伴").findViewById(R.id.civ_head).performClick();
        assertEquals(PersonalProfileActivity.class.getName(), nextStarted().getComponent().getClassName());


    }

    /** The join form with its checks; WeChat and Alipay leave it unpaid, a paid Alipay order joins the chamber's group. */
    @Test
    public void joiningHuiLianIsAppliedForThenPaidAndTheChamberGroupJoined() {
        logInAs("13707000006");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> main.findViewById(R.id.tv_huiyuan) != null);
        main.findViewById(R.id.tv_huiyuan).performClick();
        // The join offer is reached through the membership dialog on the Me tab.
        click(dialogWith("开通会链会员").getWindow().getDecorView(), "立即开通");
        AddHuiLianActivity form = open(AddHuiLianActivity.class);
        View page = form.getWindow().getDecorView();
        waitFor(() -> withText(page, "法律财税") != null);
        type(form.findViewById(R.id.et_name), "王小明");
        type(form.findViewById(R.id.et_company), "小明科技有限公司");
        form.findViewById(R.id.tv_tijiao).performClick();
        // Submitting without a chamber is refused. The agreement link opens the info web screen
        // with type 117.
        assertEquals("请选择商会", toast());
        form.findViewById(R.id.tv_huiyuan_xieyi).performClick();
        Intent treaty = nextStarted();
        assertEquals(InfoWebviewActivity.class.getName(), treaty.getComponent().getClassName());
        assertEquals(117, treaty.getIntExtra("type", 0));
        type(form.findViewById(R.id.et_shanghui), "浙江");
        waitFor(() -> withText(page, "上海浙江商会") != null);
        tapRow(page, "上海浙江商会");
        // Four interests are tapped, but only three can be chosen; the fourth gives the limit
        // toast.
        for (String interest : new String[]{"企业管理", "投资融资", "法律财税", "人才招聘"}) {
            tapRow(page, interest);
        }
        assertEquals("最多选三个兴趣内容", toast());
        later();
        form.findViewById(R.id.tv_tijiao).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AddHuiLianPayActivity pay = open(AddHuiLianPayActivity.class);
        // The pay screen gets the fee 365.00 and the chosen chamber's id 1, the same id as the
        // group joined below.
        assertEquals("365.00", pay.getIntent().getStringExtra("money"));
        assertEquals("1", pay.getIntent().getStringExtra("bussiness_id"));

        pay.findViewById(R.id.tv_wx).performClick();
        // WeChat payment stops at the not-installed toast. Alipay under the default answer fails,
        // and the pay screen stays open.
        waitFor(() -> "请先安装微信".equals(toast()));
        pay.findViewById(R.id.tv_zfb).performClick();
        waitFor(() -> "支付失败".equals(toast()));
        assertTrue(!pay.isFinishing());

        AliPayHelper.answerForTests("9000");
        later();
        pay.findViewById(R.id.tv_zfb).performClick();
        settle();
        // With Alipay answering 9000, the server is told the order was paid, and the
        // congratulation dialog follows.
        BackendServer.notifyPaid();
        click(dialogWith("恭喜您成为会链会员").getWindow().getDecorView(), "确定");
        waitFor(pay::isFinishing);
        // 0 means no answer yet. An error stores its code and success stores -1, so the wait ends
        // either way.
        AtomicInteger again = new AtomicInteger();
        V2TIMManager.getInstance().joinGroup("1", "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                again.set(code);
            }

            @Override
            public void onSuccess() {
                again.set(-1);
            }
        });
        waitFor(() -> again.get() != 0);
        // Joining group 1 again fails with the already-a-member code, which shows the paid join
        // put this user in the chamber's group.
        assertEquals(V2TIMManager.ERR_ALREADY_GROUP_MEMBER, again.get());

        later();
        // The membership entry now reports that the user is already a member.
        main.findViewById(R.id.tv_huiyuan).performClick();
        dialogWith("您已是会链会员");
    }
}
