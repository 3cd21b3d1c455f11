/*
 * Checks the main shell after a login. Each bottom tab must show its fragment, EventBus strings
 * must switch tabs, and each tab's first screen must show the backend's data. It also checks the
 * Shop fragment's route and the refusal of a stale token. logInAndOpenShell logs a member in and
 * builds the shell before every test, keeping its controller and activity in fields the tests and
 * helpers share. closeShell tears the shell down and resets TUIKit, and backend state is read or
 * changed through Probe.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.fragment.ActivityFragment;
import com.zenrefen.huichain.ui.fragment.HomeFragment;
import com.zenrefen.huichain.ui.fragment.MeFragment;
import com.zenrefen.huichain.ui.fragment.ShangHuiFragment2;
import com.zenrefen.huichain.ui.fragment.YouXuanFragment;

import health.lm.com.data.App;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Probe;

/** The main shell and the first screen of each tab. */
public class MainTest extends AppTestBase {

    /**
     * Kept so a test can pause and resume the same shell after a new login, and so closeShell can
     * destroy it.
     */
    private ActivityController<MainActivity> shell;
    private MainActivity main;

    @Before
    public void logInAndOpenShell() {
        logInAs("13900000001");
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        main = shell.get();
    }

    @After
    public void closeShell() {
        shell.pause().stop().destroy();
        TUIKit.resetForTests();
    }

    /** Opens the tab and waits until it shows all the expected texts. */
    private void showTab(int tabId, String... expected) {
        main.findViewById(tabId).performClick();
        // With no expected texts the loop is skipped and the wait ends at once. Otherwise every
        // text must appear in the window's text in the same check.
        waitFor(() -> {
            String shown = screenText(main.getWindow().getDecorView());
            for (String text : expected) {
                if (!shown.contains(text)) {
                    return false;
                }
            }
            return true;
        });
    }

    private Class<?> shownFragment() {
        // Returns the class of the first visible fragment in the manager's list order, or null
        // when none is visible, which the assertions then report as a mismatch.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirScreensAndEventsSwitchTabs() {
        Class<?>[] expected = {HomeFragment.class, ActivityFragment.class, ShangHuiFragment2.class, YouXuanFragment.class, MeFragment.class};
        int[] tabs = {R.id.tab_home, R.id.tab_activity, R.id.tab_shanghui, R.id.tab_youxuan, R.id.tab_me};
        // tabs and expected are parallel arrays: clicking tabs[i] and idling the looper must leave
        // expected[i] as the visible fragment.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[i], shownFragment());
        }
        // The posted strings switch tabs: "youxuan" must show YouXuanFragment and "only_main" must
        // return to HomeFragment. Idling first runs the main-thread work each post queued.
        EventBus.getDefault().post("youxuan");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(YouXuanFragment.class, shownFragment());
        EventBus.getDefault().post("only_main");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeFragment.class, shownFragment());
    }

    @Test
    public void homeShowsTheSummaryAndTheNeedsPage() {
        showTab(R.id.tab_home, "会链企业家论坛", "数字经济时代的商会发展之路");
        // the backend holds no IM usersig yet: the home page uploads it
        waitFor(() -> !Probe.usersig(server).isEmpty());
        // need switches the home tab to its needs page; showTab is reused here only to wait for
        // that page's text.
        main.findViewById(R.id.need).performClick();
        showTab(R.id.tab_home, "找资金");
    }

    @Test
    public void activitiesTabListsCategoriesAndActivities() {
        showTab(R.id.tab_activity, "会链新春企业家年会", "会链活动", "报名中");
    }

    @Test
    public void chambersTabListsChambersAndGoods() {
        showTab(R.id.tab_shanghui, "上海浙江商会", "明前西湖龙井 250g");
    }

    @Test
    public void shopTabShowsItsPagesAndGoods() {
        showTab(R.id.tab_youxuan, "企业合同审查（单份）", "服务", "产品", "学习");
    }

    @Test
    public void shopTabIsAlsoReachableByItsRoute() {
        assertTrue(ARouter.getInstance().build("/mine/YouXuanFragment").navigation() instanceof YouXuanFragment);
    }

    @Test
    public void aStaleSessionIsRefusedByTheBackend() {
        // The token is replaced with one the backend never issued, so the Me tab's request must
        // end in the session-expired toast.
        App.getModel().setAccess_token("stale-token");
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> "登录已失效".equals(toast()));
    }

    @Test
    public void meTabShowsTheMembersSummary() {
        // a new member's page is incomplete: the prompt offers the completion reward
        showTab(R.id.tab_me, "会链用户0001", "访客 0", "将获得20会链股");

        // a certified expert sees the certificate's category and the bookings waiting for an answer
        JsonObject booking = new JsonObject();
        booking.addProperty("goods_id", "16");
        booking.addProperty("demand", "战略梳理");
        booking.addProperty("result", "报告");
        booking.addProperty("stamp", "1900000000");
        // Probe.call books an expert's goods as the current member and must return result code
        // 0000. The expert's waiting count checked below depends on this booking.
        assertEquals("0000", Probe.call(server, "ShopOrder/1012", App.getModel().getAccess_token(), booking));
        logInAs("13712000001");
        // After the login switches to the expert, the shell is paused and resumed before the Me
        // tab is shown again for the new member.
        shell.pause().resume();
        showTab(R.id.tab_me, "孙建华", "管理咨询");
        View me = null;
        // The Me tab's root view is taken from its fragment, so the ids read below come from that
        // tab.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                me = f.getView();
            }
        }
        assertEquals("管理咨询", text(me, R.id.tv_zhuanjia));
        assertTrue(me.findViewById(R.id.tv_num).isShown());
        // tv_num must be visible and read 1, because the booking made above is the one waiting for
        // an answer.
        assertEquals("1", text(me, R.id.tv_num));
    }
}
