/*
 * Robolectric tests that drive the gas-station screens end to end: finding stations from the home
 * banner, a station's detail page with sharing and scanning, paying for fuel, joining and using
 * the station's chat group, and listing fuel orders for a driver and for station staff. Each test
 * logs in with logInAs, and switching accounts partway through changes whose balance, orders and
 * "Me" page later screens show. The @Before and @After hooks frame every test: permissions are
 * granted first, and the payment, share and chat services are put back afterwards. The private
 * helpers wrap the main looper. pause moves the clock past the click debounce, and drainStarted
 * empties the queue of started activities so that the next nextStarted read returns only what the
 * following click starts.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.qrcode.QRCodeActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.mine.MyShouKuanActivity;
import com.zenrefen.huichain.ui.activity.oil.OilActivity;
import com.zenrefen.huichain.ui.activity.oil.OilDetailActivity;
import com.zenrefen.huichain.ui.activity.oil.OilListActivity;
import com.zenrefen.huichain.ui.activity.oil.OilOrderActivity;
import com.zenrefen.huichain.ui.activity.oil.OilUserListActivity;

import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.data.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import me.devilsen.czxing.Scanner;

/** Gas stations: list, detail, share, pay code, paying for fuel, the station group, fuel orders. */
public class OilTest extends AppTestBase {

    /**
     * Grants location, storage and camera permissions on the shadow application before each test,
     * so screens that check them go on with their work instead of stopping at a permission
     * request.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /**
     * Puts the Alipay answer, the share outcome and TUIKit back after each test, so a test that
     * made sharing succeed or changed chat state does not leak that into the next one.
     */
    @After
    public void resetServices() {
        AliPayHelper.answerForTests("6001");
        ShareAction.setTestShareSucceeds(false);
        TUIKit.resetForTests();
    }

    /** Home banner → stations nearest first, search, dial, route, scan (group code). */
    @Test
    public void findStationsNearMeSearchCallRouteAndScanGroupCode() {
        logInAs("13713000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        // Waits until the banner pager holds all eight pages; selecting page 6 before the adapter
        // has loaded would have no page to select.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 8);
        // Clears the activities queued while MainActivity set up, so open below sees the one the
        // banner click starts.
        drainStarted();
        pages.setCurrentItem(6, false); // video, then the five banners: the fifth (jump_type 1)
        banner.performClick();
        OilActivity oil = open(OilActivity.class);
        // Calls the location listener by hand with a fix that has error code 0; the distances
        // asserted below are measured from this point.
        oil.onLocationChanged(fix(31.2304, 121.4737));
        RecyclerView list = oil.findViewById(R.id.rv_list);
        List<OilListMessBean.ListBean> rows = ((BaseQuickAdapter) list.getAdapter()).getData();
        waitFor(() -> rows.size() == 3);
        // Nearest first means the distances ascend: 1.29, then 3.10, then 5.87.
        assertEquals("中石油南京东路加油站 1.29 中石化世纪大道加油站 3.10 壳牌漕溪北路加油站 5.87",
                rows.stream().map(r -> r.getName() + " " + r.getDistance()).collect(Collectors.joining(" ")));
        String shown = screenText(list);
        // Passing the screen text as the message makes a failure print what the list actually
        // showed.
        assertTrue(shown, shown.contains("1.29KM") && shown.contains("7.41") && shown.contains("油站价：7.72"));

        type(oil.findViewById(R.id.et_search), "壳牌");
        oil.findViewById(R.id.iv_search).performClick();
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        // Searching "壳牌" leaves one row, so position 0 below is that station.
        assertTrue(screenText(list).contains("壳牌漕溪北路加油站"));

        // The search click was just made, so the clock is moved on before the next debounced
        // click.
        pause();
        View row = list.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.boda).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-64389012", dial.getDataString());
        row.findViewById(R.id.tv_juli).performClick(); // the route page cannot open here
        idle();
        // A null here means the route click started no activity at all.
        assertNull(nextStarted());
        row.performClick();
        Intent detail = nextStarted();
        assertEquals(OilDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The only row left after the search is station id 3, and the detail intent carries that
        // id as a string.
        assertEquals("3", detail.getStringExtra("oil_id"));

        oil.findViewById(R.id.iv_sao).performClick();
        Intent scan = startedForResult(oil, QRCodeActivity.class);
        shadowOf(oil).receiveResult(scan, Activity.RESULT_CANCELED, null); // backed out: nothing
        assertNull(nextStarted());
        shadowOf(oil).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result", "https://www.app.example/static/addGroup/oil_group_2"));
        // The group code is handled after asynchronous work, so the test polls until an activity
        // is started rather than reading the queue at once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("oil_group_2", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    /** Fuels and prices, share, dial, scan (a picture of the pay code the station's staff shows) → pay page. */
    @Test
    public void seeStationShareItAndScanItsPayCodeFromAPicture() throws Exception {
        logInAs("13713000001");
        // As the staff account, opens the staff collection-code screen; its image URL becomes the
        // picture scanned later in this test.
        MyShouKuanActivity staffCode = Robolectric.buildActivity(MyShouKuanActivity.class).setup().get();
        waitFor(() -> text(staffCode.getWindow().getDecorView(), R.id.tv_name).equals("李加油"));
        // imgPath is private, so reflection reads it. The image it points to is downloaded into a
        // temp file that the scanner's album pick will return.
        Field codeUrl = MyShouKuanActivity.class.getDeclaredField("imgPath");
        codeUrl.setAccessible(true);
        File payCode = File.createTempFile("paycode", ".png");
        payCode.deleteOnExit();
        try (InputStream in = new URL((String) codeUrl.get(staffCode)).openStream()) {
            Files.copy(in, payCode.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        App.getModel().setLatitude("31.2304"); // the position of the list the station was picked from
        App.getModel().setLongitude("121.4737");
        OilDetailActivity detail = Robolectric.buildActivity(OilDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OilDetailActivity.class).putExtra("oil_id", "1")).setup().get();
        View root = detail.getWindow().getDecorView();
        // Waits for both the station name and a fuel grade, since the grades come in separately
        // from the header.
        waitFor(() -> screenText(root).contains("中石化世纪大道加油站") && screenText(root).contains("95#"));
        String shown = screenText(root);
        // The distance 3.10 matches this station's row in the list test, because the same position
        // was set just above.
        assertTrue(shown, shown.contains("距3.10KM") && shown.contains("营业时间：00:00-24:00") && shown.contains("汽油") && shown.contains("柴油")
                && shown.contains("7.32") && shown.contains("油站价：¥7.70") && shown.contains("国际价：¥7.85"));
        ((RecyclerView) detail.findViewById(R.id.rv_type)).getLayoutManager().findViewByPosition(1)
                .findViewById(R.id.diqu).performClick();
        idle();
        assertTrue(screenText(root).contains("0#") && screenText(root).contains("油站价：¥7.35"));

        detail.findViewById(R.id.ll_tel).performClick();
        idle();
        assertEquals("tel:021-58801234", nextStarted().getDataString());
        pause();
        detail.findViewById(R.id.img_daohang).performClick(); // the route page cannot open here
        idle();
        assertNull(nextStarted());

        detail.findViewById(R.id.iv_right).performClick();
        // The first share attempt is refused with a toast until a package named com.tencent.mm
        // exists in the shadow package manager.
        waitFor(() -> "本地需要安装微信客户端".equals(toast()));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // This share attempt is made to succeed, so the second click ends in the success toast.
        ShareAction.setTestShareSucceeds(true);
        detail.findViewById(R.id.iv_right).performClick();
        waitFor(() -> "分享成功".equals(toast()));

        pause();
        detail.findViewById(R.id.ll_sao).performClick();
        Intent scan = startedForResult(detail, QRCodeActivity.class);
        // Runs the scanner itself from the captured intent. Its first Button starts an album pick,
        // and answering that pick with the temp file's URI makes the scanner read the code and
        // finish.
        QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class, scan).setup().get();
        View album = find(scanner.getWindow().getDecorView(), android.widget.Button.class);
        album.performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(payCode)));
        assertTrue(scanner.isFinishing());
        // Hands the scanner's own result intent back to the detail page, as the framework would
        // when the scanner finishes.
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        Intent order = nextStarted();
        assertEquals(OilOrderActivity.class.getName(), order.getComponent().getClassName());
        // Reading the staff member's code opens the pay page for this detail page's station, id 1.
        assertEquals("1", order.getStringExtra("oil_id"));
    }

    /**
     * Pay for fuel (Alipay stays unpaid, balance pays and lowers the balance and 会链股, too
     * little balance is refused), join the station's group from the red packet, my orders of the
     * month from Me, and the staff member's station orders with the bonus total.
     */
    @Test
    public void payForFuelJoinTheGroupAndListTheOrders() {
        logInAs("13713000002");
        // Station 3 allows no deduction, even with a 会链股 balance of 100.00.
        OilOrderActivity pay = openPayPage("3"); // a station taking no 会链股
        waitFor(() -> text(pay.getWindow().getDecorView(), R.id.tv_link).equals("会链股余额100.00，可抵扣0元"));

        OilOrderActivity order = openPayPage("1");
        View root = order.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_user_name).equals("员工编号：SH0101"));
        // Station 1 lets the same 100.00 balance cover 10.00 yuan.
        assertEquals("会链股余额100.00，可抵扣10.00元", text(root, R.id.tv_link));
        order.findViewById(R.id.tv_buy).performClick();
        // Clicking buy with no amount entered is stopped by a toast before any payment popup
        // appears.
        assertEquals("请输入金额", toast());
        type(order.findViewById(R.id.tv_money), "100");
        // Worked example: 100 is typed, the whole 100.00 会链股 balance covers 10.00 of it, and
        // ¥90.00 remains to pay in money.
        waitFor(() -> text(root, R.id.tv_price).equals("¥90.00+100.00会链股"));

        buy(order, null); // Alipay by default: the billing stand-in answers unpaid
        waitFor(() -> "支付失败".equals(toast()));
        // Paying by balance succeeds, and the red packet popup that follows shows the 10.00 saved.
        buy(order, "余额");
        waitFor(() -> popupText(R.id.tv_money).equals("10.00")); // the red packet popup: money saved
        popup().getContentView().findViewById(R.id.iv_buy).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("oil_group_1", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // Opens the chat from the intent to check that the group's name shows and that the
        // logged-in payer is now one of its members.
        Activity room = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertTrue(screenText(room.getWindow().getDecorView()).contains("世纪大道加油站车友群"));
        assertTrue(V2TIMManager.getInstance().getGroupMembers("oil_group_1").contains(V2TIMManager.getInstance().getLoginUser()));

        // another member joins by the group's code and sends a red packet there; the payer receives it
        logInAs("13715000001");
        // Clears what the home screen started while it set up, so the wait below sees only the
        // scan's result.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        drainStarted();
        // Makes the home scan return this group code without a camera.
        Scanner.setTestCode("https://www.app.example/static/addGroup/oil_group_1");
        home.findViewById(R.id.iv_saoyisao).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ChatActivity group = open(ChatActivity.class);
        View groupRoot = group.getWindow().getDecorView();
        assertTrue(screenText(groupRoot), screenText(groupRoot).contains("世纪大道加油站车友群"));
        // "+" opens the chat's extra panel. The red packet entry's parent view holds the click
        // handler, so the parent is clicked.
        clickText(groupRoot, "+");
        ((View) withText(groupRoot, "红包").getParent()).performClick();
        Activity send = open(com.zenrefen.huichain.ui.activity.shanghui.SendRedActivity.class);
        // Two members: the payer who joined from the red packet, plus this account, which joined
        // by the code.
        waitFor(() -> text(send.getWindow().getDecorView(), R.id.tv_num).equals("本群共2人"));
        type(send.findViewById(R.id.et_price), "5");
        type(send.findViewById(R.id.et_num), "1");
        type(send.findViewById(R.id.etv_content), "加油红包");
        send.findViewById(R.id.bt_sure).performClick();
        waitFor(send::isFinishing);
        // Back as the payer, whose conversation list should now show the group with the new red
        // packet.
        logInAs("13713000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> screenText(main.getWindow().getDecorView()).contains("世纪大道加油站车友群"));
        drainStarted();
        ((View) withText(main.getWindow().getDecorView(), "世纪大道加油站车友群").getParent()).performClick();
        View received = open(ChatActivity.class).getWindow().getDecorView();
        waitFor(() -> screenText(received).contains("加油红包"));
        assertTrue(screenText(received), screenText(received).contains("陈立新") && !screenText(received).contains("215001"));

        OilOrderActivity again = openPayPage("1");
        // The first balance payment used all 100 会链股, so the balance now reads 0.00.
        waitFor(() -> text(again.getWindow().getDecorView(), R.id.tv_link).equals("会链股余额0.00，可抵扣0.00元"));
        ((CheckBox) again.findViewById(R.id.btn_dk)).setChecked(false);
        // 95#, then 柴油: the diesel's own grade is the one chosen, not the second gasoline's
        clickText(again.getWindow().getDecorView(), "95#");
        clickText(again.getWindow().getDecorView(), "柴油");
        // Runs the pending main-looper work queued by the two grade clicks before typing the
        // amount.
        shadowOf(Looper.getMainLooper()).idle();
        type(again.findViewById(R.id.tv_money), "420"); // 500 before the payment of 90.00
        waitFor(() -> text(again.getWindow().getDecorView(), R.id.tv_price).equals("¥420"));
        buy(again, "余额");
        // Worked example: a balance of 500 less the 90.00 already paid leaves 410, which is below
        // 420, so the payment is refused.
        waitFor(() -> "余额不足".equals(toast()));

        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> screenText(main.getWindow().getDecorView()).contains("王车主"));
        // The staff-orders entry stays hidden for this driver account.
        assertEquals(View.GONE, main.findViewById(R.id.ll_oil_yingye).getVisibility());
        drainStarted();
        main.findViewById(R.id.ll_oil).performClick();
        OilUserListActivity mine = open(OilUserListActivity.class);
        RecyclerView rows = mine.findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The single row is the earlier balance payment at station 1, grade 92#.
        assertTrue(screenText(rows).contains("中石化世纪大道加油站 92#") && screenText(rows).contains("¥90.00+100.00会链股"));
        pickPreviousMonth(mine);
        // The previous month holds no such order, so the 92# row disappears.
        waitFor(() -> !screenText(rows).contains("92#"));

        logInAs("13713000001");
        MainActivity staff = Robolectric.buildActivity(MainActivity.class).setup().get();
        staff.findViewById(R.id.tab_me).performClick();
        waitFor(() -> staff.findViewById(R.id.ll_oil_yingye) != null
                && staff.findViewById(R.id.ll_oil_yingye).getVisibility() == View.VISIBLE);
        drainStarted();
        staff.findViewById(R.id.ll_oil_yingye).performClick();
        OilListActivity station = open(OilListActivity.class);
        // The bonus total for the station's orders is 1.00, the same value shown on the one order
        // row.
        waitFor(() -> text(station.getWindow().getDecorView(), R.id.tv_money).equals("1.00"));
        String shown = screenText(station.findViewById(R.id.rv_list));
        assertTrue(shown, shown.contains("中石化世纪大道加油站 92#") && shown.contains("收益：¥1.00"));
    }

    // ------------------------------------------------------------------ helpers

    private static OilOrderActivity openPayPage(String stationId) {
        // The station id travels as the string extra oil_id. setup runs the full start lifecycle,
        // so the page begins loading at once.
        Bundle extras = new Bundle();
        extras.putString("oil_id", stationId);
        return Robolectric.buildActivity(OilOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OilOrderActivity.class).putExtras(extras)).setup().get();
    }

    /** Opens the pay popup, picks a pay type by name (null keeps the default) and confirms. */
    private static void buy(Activity order, String payType) {
        // Pauses before the buy click and again before the confirm click, so the debounce does not
        // swallow either one. The pay type is picked in a dialog by its label.
        pause();
        order.findViewById(R.id.tv_buy).performClick();
        if (payType != null) {
            popup().getContentView().findViewById(R.id.ll_pay_type).performClick();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), payType);
        }
        pause();
        popup().getContentView().findViewById(R.id.tv_fukuan).performClick();
    }

    /**
     * Opens the date picker and moves it back one month. Months run 0 to 11 here: for example, 0
     * becomes 11 of the year before, and 5 becomes 4.
     */
    private static void pickPreviousMonth(Activity list) {
        pause();
        assertTrue(list.findViewById(R.id.tv_riqi).isShown());
        list.findViewById(R.id.tv_riqi).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The month picker is taken as the sibling that comes right after the first NumberPicker
        // found in the dialog.
        NumberPicker month = (NumberPicker) ((ViewGroup) year.getParent()).getChildAt(((ViewGroup) year.getParent()).indexOfChild(year) + 1);
        if (month.getValue() == 0) {
            year.setValue(year.getValue() - 1);
            month.setValue(11);
        } else {
            month.setValue(month.getValue() - 1);
        }
        picker.findViewById(R.id.tv_finish).performClick();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Returns an empty string while no popup or view is there yet, so a waitFor poll can keep
     * trying without a null dereference.
     */
    private static String popupText(int id) {
        PopupWindow p = popup();
        return p == null || p.getContentView().findViewById(id) == null ? "" : text(p.getContentView(), id);
    }

    private static void clickText(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches too. The
        // search is depth-first, and every matching TextView in the tree is clicked, not just the
        // first one.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** A position as the location service reports it. */
    private static AMapLocation fix(double latitude, double longitude) {
        // The provider name is left empty, and error code 0 marks the fix as successful for the
        // listener.
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(0);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        return fix;
    }

    /** The latest screen the activity started for a result, which must be of the given class. */
    private static Intent startedForResult(Activity activity, Class<?> screen) {
        // Takes the activity's next for-result start, checks its target class, then drains the
        // application's queue so that this same start is not read again by nextStarted.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        drainStarted();
        return intent;
    }

    private static void drainStarted() {
        // Idles before each read so intents started from posted callbacks are already queued when
        // the loop checks again.
        idle();
        while (nextStarted() != null) {
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the debounced clicks of the code through again. */
    private static void pause() {
        // Moves the main looper's clock forward 1100 ms and runs whatever falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
