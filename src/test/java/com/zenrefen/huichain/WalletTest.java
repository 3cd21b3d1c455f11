/*
 * Drives the wallet screens end to end under Robolectric: each test logs in a seeded member and
 * opens a screen from the Me tab or from Home's scan button. It then types and taps as a user
 * would, waits on toasts, screen text or QR contents, and checks the balances the server then
 * reports. Most tests keep one MainActivity shell in a field, which closeShell destroys before a
 * new one is built and again after each test. Payments run against an Alipay helper whose answer
 * the tests set, and scans return a code handed to the scanner beforehand.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.mine.price.MyPriceActivity;
import com.zenrefen.huichain.ui.activity.mine.price.PriceListActivity;
import com.zenrefen.huichain.ui.activity.mine.price.PutForwardActivity;
import com.zenrefen.huichain.ui.activity.mine.price.RecordListActivity;
import com.zenrefen.huichain.ui.activity.mine.MyShouKuanActivity;
import com.zenrefen.huichain.ui.activity.mine.RechargeActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.EditMoneyActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.FuKuanActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.FuKuanSuccessActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.ShouKuanMaActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.SweepPayActivity;
import com.zenrefen.huichain.ui.huodong.QRCodesActivity;
import com.zenrefen.huichain.ui.jsweb.JSWalletWebActivity;

import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.data.App;

import me.devilsen.czxing.Scanner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import java.time.Duration;
import java.util.Calendar;

/** The wallet, bills, withdrawal, recharge, collection codes and paying by scan. */
public class WalletTest extends AppTestBase {

    /** Seeded member with ¥1000.00 and 200 会链股. */
    private static final String RICH = "13700000001";

    /**
     * The Home shell of the running test, or null when none is open; fromMe and scanFromHome
     * replace it, so at most one MainActivity is alive at a time.
     */
    private ActivityController<MainActivity> shell;

    @After
    public void closeShellAndPayments() {
        // Runs first so the shell is torn down before the shared IM kit and payment answer are
        // reset.
        closeShell();
        TUIKit.resetForTests();
        // Puts the Alipay answer back to 6001 so a test that set 9000 does not leave it for the
        // next one.
        AliPayHelper.answerForTests("6001");
    }

    /** Closes the shell a second after it showed, as a user leaves it (its banner starts playing then). */
    private void closeShell() {
        if (shell != null) {
            // Advances the paused main looper by 1.1 s of clock time before tearing down.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            // Drives the shell through the normal lifecycle so its stop and destroy callbacks run
            // as on a device.
            shell.pause().stop().destroy();
            shell = null;
        }
    }

    /** Logs in, opens the Me tab and taps the given row; returns the screen it starts. */
    private <A extends Activity> A fromMe(String phone, int row, Class<A> screen) {
        // Any earlier shell goes first, so logging in as someone else starts from a fresh
        // MainActivity.
        closeShell();
        // Logging in before the shell is built lets MainActivity start as that member.
        logInAs(phone);
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        main.findViewById(R.id.tab_me).performClick();
        // The row is tapped only once the Me tab's content has rendered that text; tapping earlier
        // could hit a view that is not yet wired.
        waitFor(() -> screenText(main.getWindow().getDecorView()).contains("访客"));
        main.findViewById(row).performClick();
        return open(screen);
    }

    private static void waitForText(Activity screen, String... texts) {
        // Every given text must appear at once in the screen's decor view; a partial match keeps
        // waiting.
        waitFor(() -> {
            String shown = screenText(screen.getWindow().getDecorView());
            for (String t : texts) {
                if (!shown.contains(t)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps the clickable view (or its clickable ancestor) that shows exactly this text. */
    private static void tap(View root, String text) {
        View view = withText(root, text);
        // Climbs the parent chain from the text's view until it reaches a clickable one, because
        // the text is often inside a clickable row; stops with null at the root.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        view.performClick();
    }

    /** The text of the QR code an image view shows, read as a camera would. */
    private static String qrShown(ImageView view) throws Exception {
        // Assumes a BitmapDrawable; shownQr checks that before calling, otherwise this cast would
        // throw.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies all ARGB pixels row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer thresholds the luminance image and QRCodeReader decodes it; when no
        // readable code is present decode throws instead of returning.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static String shownQr(ImageView view) {
        // A one-slot array lets the lambda store the decoded text, since a captured local must be
        // effectively final.
        String[] text = new String[1];
        waitFor(() -> {
            try {
                // Keeps retrying while the view still shows a placeholder or a half-drawn code;
                // any decode failure counts as not yet ready.
                text[0] = view.getDrawable() instanceof BitmapDrawable ? qrShown(view) : null;
            } catch (Exception notYetTheCode) {
                text[0] = null;
            }
            return text[0] != null;
        });
        return text[0];
    }

    /** Scans the code from Home's scan button (camera permission granted) and opens the screen it starts. */
    private <A extends Activity> A scanFromHome(String code, Class<A> screen) {
        closeShell();
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        // Permissions are granted after the shell is set up but before the scan button is tapped,
        // so the scan starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Whatever the scanner reads next is this code, so the screen the app starts depends only
        // on its content.
        Scanner.setTestCode(code);
        shell.get().findViewById(R.id.iv_saoyisao).performClick();
        return started(screen);
    }

    /** Waits for the next screen started (after a reply) and opens it. */
    private static <A extends Activity> A started(Class<A> screen) {
        // Waits until an activity start has been recorded, since the screen is started only after
        // the server replies.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return open(screen);
    }

    /** Opens the wallet as Me does, waits for the texts, and closes it again. */
    private static void walletShows(String... texts) {
        // Builds a fresh wallet screen pointed at the test server's wallet page, so the balances
        // come from a new load instead of the screen already open.
        ActivityController<MyPriceActivity> wallet = Robolectric.buildActivity(MyPriceActivity.class,
                new Intent().putExtra("url", server.url() + "/page/wallet")).setup();
        waitForText(wallet.get(), texts);
        // Destroyed straight away so the extra wallet does not stay alive during the rest of the
        // test.
        wallet.pause().stop().destroy();
    }

    @Test
    public void walletShowsBalancesAndWithdrawalLowersThem() {
        MyPriceActivity wallet = fromMe(RICH, R.id.ll_price, MyPriceActivity.class);
        // The seeded member's ¥1000.00 balance and 200 of the second holding.
        waitForText(wallet, "￥1000.00", "200.00");

        wallet.findViewById(R.id.tv_tixian).performClick();
        PutForwardActivity forward = open(PutForwardActivity.class);
        // The submit button starts disabled and is expected to turn on only after amount, name and
        // account are all filled.
        waitFor(() -> !forward.findViewById(R.id.tv_put_forward).isEnabled());
        type(forward.findViewById(R.id.et_take_money), "120.50");
        type(forward.findViewById(R.id.et_name), "张明远");
        type(forward.findViewById(R.id.et_account), "zmy@example.com");
        waitFor(() -> forward.findViewById(R.id.tv_put_forward).isEnabled());
        forward.findViewById(R.id.tv_put_forward).performClick();
        waitFor(() -> "申请提现成功".equals(toast()));
        assertTrue(forward.isFinishing());

        // 1000.00 − 120.50 = 879.50, the balance once the withdrawal is booked.
        walletShows("￥879.50");
        wallet.findViewById(R.id.ll_price).performClick();
        PriceListActivity bills = open(PriceListActivity.class);
        // The current month's outgoing total and the withdrawal entry both show the 120.50.
        waitForText(bills, "支出￥120.50", "提现", "-120.50");

        // another month: nothing in or out; the picker offers the last ten years
        bills.findViewById(R.id.tv_riqi).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker years = find(picker, NumberPicker.class);
        // The first year offered must begin with the current year minus ten; for example in year Y
        // it starts with Y − 10.
        assertTrue(years.getDisplayedValues()[0].startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 10)));
        // Moving one year back selects a period with no entries, so the outgoing total drops to
        // zero.
        years.setValue(years.getValue() - 1);
        picker.findViewById(R.id.tv_finish).performClick();
        waitForText(bills, "支出￥0.00");

        // Opened by route path through ARouter rather than by a tap.
        ARouter.getInstance().build("/mine/RecordListActivity").navigation();
        RecordListActivity records = open(RecordListActivity.class);
        waitForText(records, "￥120.50");
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefusedAndRechargeWaitsForPayment() {
        MyPriceActivity wallet = fromMe("13915000001", R.id.ll_price, MyPriceActivity.class);
        // A new member starts with an empty balance.
        waitForText(wallet, "￥0.00");
        wallet.findViewById(R.id.tv_tixian).performClick();
        PutForwardActivity forward = open(PutForwardActivity.class);
        type(forward.findViewById(R.id.et_take_money), "10");
        type(forward.findViewById(R.id.et_name), "新用户");
        type(forward.findViewById(R.id.et_account), "6222000011112222");
        waitFor(() -> forward.findViewById(R.id.tv_put_forward).isEnabled());
        forward.findViewById(R.id.tv_put_forward).performClick();
        waitFor(() -> "余额不足".equals(toast()));
        // A refused withdrawal leaves the form open so the user can correct it.
        assertFalse(forward.isFinishing());

        wallet.findViewById(R.id.tv_chong).performClick();
        RechargeActivity recharge = open(RechargeActivity.class);
        recharge.findViewById(R.id.tv_confirm).performClick();
        // Checked without waiting: the empty-amount check answers at once, before any request.
        assertEquals("请输入充值金额", toast());
        type(recharge.findViewById(R.id.et_input), "50");
        recharge.findViewById(R.id.ll_ali).performClick();
        // The shell is closed before paying so only the recharge screen stays alive during
        // payment.
        closeShell();
        recharge.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "支付失败".equals(toast()));

        AliPayHelper.answerForTests("9000");
        // Advances the clock by 1.1 s before the same confirm button is tapped a second time.
        SystemClock.sleep(1100);
        recharge.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "充值成功".equals(toast()));
        assertTrue(recharge.isFinishing());
        // The balance is credited only once the server receives the payment notice, so the wallet
        // is checked after it.
        BackendServer.notifyPaid();
        walletShows("￥50.00", "充值 +50.00 元");
    }

    @Test
    public void collectionCodeWithAmountIsPaidFromTheScannersBalance() throws Exception {
        ShouKuanMaActivity code = fromMe("13915000002", R.id.ll_shoukuanma, ShouKuanMaActivity.class);
        ImageView qr = code.findViewById(R.id.iv_erweima);
        // The plain collection code carries a JSON type of 7 and no amount yet.
        assertTrue(shownQr(qr).contains("\"type\":7"));

        code.findViewById(R.id.tv_edit_money).performClick();
        EditMoneyActivity edit = open(EditMoneyActivity.class);
        type(edit.findViewById(R.id.et_money), "66");
        edit.findViewById(R.id.tv_sure).performClick();
        // Robolectric does not deliver results between activities on its own, so the edit screen's
        // result is handed to the code screen with request code 99.
        shadowOf(code).receiveResult(edit.getIntent(), 99, shadowOf(edit).getResultIntent());
        waitFor(() -> shownQr(qr).contains("\"money\":\"66\""));
        String codeWithAmount = shownQr(qr);

        code.findViewById(R.id.iv_dialog).performClick();
        View voice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("开启收款到账语音提示", text(voice, R.id.tv_content));
        // Tapping the popup's offer turns the arrival voice prompt on; the later check that it now
        // offers to turn it off shows the setting was kept.
        voice.findViewById(R.id.tv_content).performClick();

        // paying oneself from an empty balance is refused
        FuKuanActivity own = scanFromHome(codeWithAmount, FuKuanActivity.class);
        // The amount field is locked because the scanned code already fixes the amount.
        assertFalse(own.findViewById(R.id.et_money).isEnabled());
        payFromBalance(own);
        waitFor(() -> "余额不足".equals(toast()));

        // A second member pays the same code with the amount in it.
        logInAs("13715000002");
        FuKuanActivity pay = scanFromHome(codeWithAmount, FuKuanActivity.class);
        payFromBalance(pay);
        FuKuanSuccessActivity done = started(FuKuanSuccessActivity.class);
        waitForText(done, "66");
        // walletShows reads the logged-in member, here still the payer, who is expected at 234.00
        // after paying 66.
        walletShows("￥234.00");
        ShouKuanMaActivity again = fromMe("13915000002", R.id.ll_shoukuanma, ShouKuanMaActivity.class);
        shownQr(again.findViewById(R.id.iv_erweima));
        again.findViewById(R.id.iv_dialog).performClick();
        waitFor(() -> "关闭收款到账语音提示".equals(text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_content)));
        // The receiver had an empty balance, so 0 + 66 = 66.00, with the entry naming the payer.
        walletShows("￥66.00", "收款：周海燕 +66.00 元");
    }

    private static void payFromBalance(FuKuanActivity pay) {
        // Confirming the amount opens a popup; its pay-type row opens a dialog where the balance
        // option is picked before paying from the popup.
        pay.findViewById(R.id.tv_sure).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.ll_pay_type).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额");
        popup.findViewById(R.id.tv_fukuan).performClick();
    }

    @Test
    public void stationStaffShowTheStationsCollectionCode() {
        MyShouKuanActivity code = fromMe("13713000001", R.id.ll_ma, MyShouKuanActivity.class);
        waitForText(code, "李加油");
        // The station's code is read from the view with the head-image id and points at the
        // station's pay path.
        assertTrue(shownQr(code.findViewById(R.id.img_head)).endsWith("/oil/pay/1"));
    }

    @Test
    public void merchantCodePaysWithBalanceAndCoinButAlipayStaysUnpaid() {
        logInAs("13715000001");
        // A merchant code of type 4 with key 501 opens the scan-to-pay screen for that merchant.
        SweepPayActivity pay = scanFromHome("{\"type\":4,\"key\":\"501\"}", SweepPayActivity.class);
        waitForText(pay, "付款给会链便利店（南京东路店）");
        type(pay.findViewById(R.id.et_money), "100");
        // Entering 100 makes the screen offer a 10.00 deduction from the member's coin.
        waitForText(pay, "使用会链股抵扣10.00");
        ((CheckBox) pay.findViewById(R.id.cb_coin)).setChecked(true);
        pay.findViewById(R.id.rb_ali).performClick();
        pay.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "支付失败".equals(toast()));
        // A failed Alipay payment leaves the pay screen open.
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.rb_balance).performClick();
        closeShell();
        SystemClock.sleep(1100);
        pay.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "支付成功".equals(toast()));
        assertTrue(pay.isFinishing());
        // The expected balance and coin holding assume the coin deduction was used together with
        // the balance.
        walletShows("￥410.00", "40.00");
    }

    @Test
    public void redPacketWalletPageOpensTicketsThroughItsScript() {
        MyPriceActivity wallet = fromMe(RICH, R.id.ll_price, MyPriceActivity.class);
        wallet.findViewById(R.id.iv_send_red).performClick();
        JSWalletWebActivity page = open(JSWalletWebActivity.class);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The page is loaded with the access token as a query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.url() + "/page/wallet?access_token="));
        // The page's script reaches the app through the interface registered under the name
        // android.
        JSWalletWebActivity.JSInteraction script = (JSWalletWebActivity.JSInteraction) shadowOf(web).getJavascriptInterface("android");
        assertEquals(App.getModel().getAccess_token(), script.token());
        script.viewQRCode("1");
        // The script call only queues its work on the main looper, so the looper is drained before
        // the started screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QRCodesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
