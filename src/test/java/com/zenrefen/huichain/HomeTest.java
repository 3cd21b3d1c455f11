package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.home.presenter.HomePresenter;
import com.zenrefen.huichain.ui.fragment.MainFragment;

import health.lm.com.network.EasyHttp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Home tab: banner, guide, sign-in, coupons, red packets, notices, needs, top-up, joining (H3-H18). */
public class HomeTest extends AppTestBase {

    private ActivityController<MainActivity> shell;

    @After
    public void closeShell() {
        if (shell != null) {
            shell.pause().stop().destroy();
        }
        TUIKit.resetForTests();
    }

    /** Opens a new main shell on the Home tab and waits until the home summary is shown. */
    private MainFragment openHome() {
        if (shell != null) {
            shell.pause().stop().destroy();
        }
        ShadowDialog.reset();
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        main.findViewById(R.id.tab_home).performClick();
        waitFor(() -> screenText(main.getWindow().getDecorView()).contains("会链企业家论坛"));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof MainFragment) {
                    return (MainFragment) child;
                }
            }
        }
        throw new AssertionError("no MainFragment");
    }

    /** Waits until the app's calls to the backend have all been answered and their replies handled. */
    private static void settle() {
        waitFor(() -> EasyHttp.getClient().dispatcher().runningCallsCount() == 0);
        waitFor(() -> true);
    }

    /** The latest dialog, once it shows the given text. */
    private static Dialog dialogWith(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the visible view below root whose text is exactly the given one. */
    private static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view with text " + text);
        }
        view.performClick();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** H6 then H5: the offered coupons are claimed once; then the day's sign-in is offered, once a day. */
    @Test
    public void couponsAreClaimedOnceThenTheDaySignInIsOfferedOnce() {
        logInAs("13707000001");
        MainFragment home = openHome();
        Dialog coupons = dialogWith("新人产品券");
        assertTrue(screenText(coupons.getWindow().getDecorView()).contains("满199可用"));
        click(coupons.getWindow().getDecorView(), "一键领取");
        settle();

        home = openHome();
        Dialog sign = dialogWith("每日签到");
        assertTrue(screenText(sign.getWindow().getDecorView()).contains("第7天"));
        new HomePresenter().youHuiQuanLing("1");
        waitFor(() -> "您已领取过该优惠券".equals(toast()));
        click(sign.getWindow().getDecorView(), "立即签到");
        waitFor(() -> "签到成功".equals(toast()));

        home = openHome();
        assertNull(ShadowDialog.getLatestDialog());
        new HomePresenter().qianDao();
        waitFor(() -> "今天已经签到过了".equals(toast()));
    }
}
