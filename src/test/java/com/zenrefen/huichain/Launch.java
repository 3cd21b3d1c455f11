/*
 * Runs the app from WelcomeActivity under Robolectric and prints each screen's text, plus any
 * dialog still showing, to standard output. Without a phone system property it stops after the
 * welcome screen. With one, it goes on through the terms dialogs, the guide and the SMS login, and
 * ends on the main shell once its home text appears. Progress comes from advancing the main
 * looper's clock and waiting on view conditions.
 */
package com.zenrefen.huichain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import android.widget.ImageView;

import com.zenrefen.huichain.ui.activity.WelcomeActivity;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.login.GuideActivity;
import com.zenrefen.huichain.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The README's start command: starts the stand-in backend, launches the app from its launcher
 * activity and prints what the screen shows.
 */
public class Launch extends AppTestBase {

    @Test
    public void start() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Idling the main looper for 500 ms runs the posted and delayed work due in that span
        // before the first print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        print(welcome);
        String phone = System.getProperty("phone");
        if (phone == null) {
            return;
        }
        // With -Dphone=...: accept the privacy terms, skip the storage prompt, pass the guide and
        // log in with the code the backend sent to that phone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        // The latest dialog is looked up again here, so this click goes to the dialog the enter
        // click brought up, not the one just dismissed.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        waitFor(() -> ((ImageView) welcome.findViewById(R.id.iv_ad)).getDrawable() != null);
        print(welcome);
        // Six seconds of looper time let the welcome screen's delayed work run, so the guide
        // screen has been started before open asks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Activity guide = open(GuideActivity.class);
        print(guide);
        guide.findViewById(R.id.tv_enter).performClick();
        LoginActivity login = open(LoginActivity.class);
        print(login);
        logIn(login, phone);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> screenText(main.getWindow().getDecorView()).contains("首页"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(main);
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        System.out.println(screenText(activity.getWindow().getDecorView()));
        // getLatestDialog can return a dialog that was shown earlier and later dismissed, so the
        // dialog's text is printed only while isShowing is true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            System.out.println(screenText(dialog.getWindow().getDecorView()));
        }
    }
}
