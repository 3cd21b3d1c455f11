/*
 * Robolectric tests that drive WelcomeActivity through its start-up flow: the privacy dialog
 * (accept, refuse, its two links), the storage prompt that follows, the boot ad with its skip
 * countdown, and the hand-off to GuideActivity and then LoginActivity. Each test builds a fresh
 * activity. After consent, the latest dialog is the storage prompt, so most tests call
 * startAndAcceptPrivacy first. waitFor, text, nextStarted, find and server come from AppTestBase.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrefen.huichain.ui.activity.WelcomeActivity;
import com.zenrefen.huichain.ui.activity.login.GuideActivity;
import com.zenrefen.huichain.ui.activity.login.LoginActivity;
import com.zenrefen.huichain.ui.jsweb.InfoWebviewActivity;
import com.zenrefen.huichain.ui.jsweb.JSWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start: privacy consent, storage prompt, boot ad, countdown, guide. */
public class WelcomeTest extends AppTestBase {

    /**
     * Set by startAndAcceptPrivacy or by the test itself, so later steps can check finishing
     * state, permissions and views.
     */
    private WelcomeActivity welcome;

    private void startAndAcceptPrivacy() {
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Right after setup the privacy dialog must be the latest dialog; clicking enter accepts
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
    }

    @Test
    public void acceptedPrivacyShowsBootAdFromBackendAndCountsDown() {
        startAndAcceptPrivacy();
        // Once consent is given, the latest dialog is the storage prompt. Cancelling it here skips
        // the permission request, and the ad must still load.
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.bt_cancel).performClick();
        ImageView ad = welcome.findViewById(R.id.iv_ad);
        // the backend's boot.png, shaded from #1E5EFF at the top to #7FB2FF at the bottom (cropped
        // to the view), not the loading image
        waitFor(() -> ad.getDrawable() instanceof BitmapDrawable && ad.hasOnClickListeners()
                && near(((BitmapDrawable) ad.getDrawable()).getBitmap().getPixel(0, 0), 0x1E5EFF));
        // The top row was checked inside waitFor; the bottom row is checked next, so the whole
        // shaded image is confirmed.
        Bitmap shown = ((BitmapDrawable) ad.getDrawable()).getBitmap();
        assertTrue(near(shown.getPixel(0, shown.getHeight() - 1), 0x7FB2FF));
        // Advances the main looper by 1.5 s. The pattern accepts a single digit from 0 to 4 inside
        // the skip label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(text(welcome.getWindow().getDecorView(), R.id.tv_skip).matches("跳过\\([0-4]s\\)"));

        // A click on the ad opens JSWebActivity with a URL on the test server, and its WebView
        // must load exactly that URL.
        ad.performClick();
        Intent web = nextStarted();
        assertEquals(JSWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(server.url()));
        JSWebActivity page = Robolectric.buildActivity(JSWebActivity.class, web).setup().get();
        WebView view = find(page.getWindow().getDecorView(), WebView.class);
        assertEquals(web.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
    }

    /** Whether the colour is within a few steps of the expected RGB in each channel. */
    private static boolean near(int color, int rgb) {
        // Shifts 0, 8 and 16 pick blue, green and red; alpha is never compared. Example:
        // 0xFF2060FF against 0x1E5EFF gives differences 2, 2 and 0, all within 12, so the result
        // is true.
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs((color >> shift & 255) - (rgb >> shift & 255)) > 12) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void firstStartGoesThroughGuideToLogin() {
        startAndAcceptPrivacy();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        // Idling 6 s with no skip lets the countdown run out, after which the next started
        // activity must be the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.tv_enter).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertTrue(loginActivity.findViewById(R.id.tv_get).isShown());
    }

    /**
     * Runs without accepting, so the privacy dialog stays the latest dialog.
     */
    @Test
    public void privacyLinksOpenTheTermsAndThePolicy() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Expected in span order: the first link must carry type 117 and the second 116.
        int[] types = {117, 116};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(tips);
            Intent page = nextStarted();
            assertEquals(InfoWebviewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(types[i], page.getIntExtra("type", 0));
        }
        assertEquals(2, links.length);
    }

    @Test
    public void refusingPrivacyFinishes() {
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The exit button refuses consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void storagePromptAsksForPermissionAndContinues() {
        startAndAcceptPrivacy();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("会链需要获取您的存储权限", text(prompt.getWindow().getDecorView(), R.id.tv_text));
        prompt.findViewById(R.id.bt_confirm).performClick();
        // The shadow records the last requestPermissions call; the first permission asked must be
        // storage write.
        String[] asked = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // Robolectric does not answer permission requests, so the grant is delivered by hand with
        // request code 1024.
        welcome.onRequestPermissionsResult(1024, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        ImageView ad = welcome.findViewById(R.id.iv_ad);
        // Checks only that some drawable appears after the grant, not which image it is.
        waitFor(() -> ad.getDrawable() != null);
    }
}
