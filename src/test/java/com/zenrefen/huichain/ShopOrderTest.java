/*
 * Drives the order, review, expert, booking and coupon screens against the test backend, checking
 * both what the screens show and the rows the backend keeps. Most tests first seed data with
 * direct backend calls through call. They then tap through activities built with start or
 * Robolectric.buildActivity, and read rows back with Probe to check statuses, balances and
 * coupons. The helpers share one pattern: note the latest popup, dialog or started activity, act,
 * then wait for a new one, so a window left over from an earlier step is never taken for the one
 * just opened. Backend calls answer "0000" when accepted.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenrefen.huichain.bean.YuYueListBean;
import com.zenrefen.huichain.third.LookActivity;
import com.zenrefen.huichain.ui.activity.mine.KaQuanActivity;
import com.zenrefen.huichain.ui.activity.mine.OrderActivity;
import com.zenrefen.huichain.ui.activity.mine.OrderDetailsActivity;
import com.zenrefen.huichain.ui.activity.mine.ProductJinDuActivity;
import com.zenrefen.huichain.ui.activity.mine.yuyue.MyYuYueActivity;
import com.zenrefen.huichain.ui.activity.mine.yuyue.YuYueDetailsActivity;
import com.zenrefen.huichain.ui.activity.mine.yuyue.YuYueJinDuActivity;
import com.zenrefen.huichain.ui.activity.mine.yuyue.YuYueQRDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;
import com.zenrefen.huichain.ui.activity.youxuan.HuJiaoZhuanJiaActivity;
import com.zenrefen.huichain.ui.activity.youxuan.LookComActivity;
import com.zenrefen.huichain.ui.activity.youxuan.MyAddressActivity;
import com.zenrefen.huichain.ui.activity.youxuan.PingLunActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SubFuWuOrderActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SuccessActivity;
import com.zenrefen.huichain.ui.activity.youxuan.XuanZeZhuanJiaActivity;
import com.zenrefen.huichain.ui.fragment.GoodOneFragment;
import com.zenrefen.huichain.ui.fragment.GoodThreeFragment;
import com.zenrefen.huichain.ui.fragment.GoodTwoFragment;
import com.zenrefen.huichain.util.RandomLayout;
import com.zenrefen.huichain.wxapi.WXPayEntryActivity;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import health.lm.com.data.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Probe;
import backend.ShopRows;

/** The shop, part 2: goods orders and their actions, reviews, success pages, experts, bookings, coupons. */
@Config(qualifiers = "h2400dp")
public class ShopOrderTest extends AppTestBase {

    /**
     * Extras are read as name/value pairs. A trailing name with no value is dropped, because the
     * loop needs i + 1 inside the array. setup() takes the activity through create, start and
     * resume before it is returned, so its first requests are already under way.
     */
    private static <A extends Activity> A start(Class<A> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The decor view is the root that text lookups search, so they cover the whole window,
     * including its title bar.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the text, or the nearest of its parents that takes taps (a list row). */
    private static void clickText(View root, String text) {
        // Runs 100 ms of due main-looper work first, so a list refreshed by the previous step has
        // laid out its rows before the text is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitForText(root, text);
        View view = withText(root, text);
        // Climbs from the text view until a view with a click listener is found. If none has one,
        // the loop stops at the root, whose parent is not a View, and the root is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the tap posted, such as a dialog show or a reply callback, before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the text, then idles 100 ms so the view holding it is laid out and bound before it
     * is returned for a tap.
     */
    private static View shown(View root, String text) {
        waitForText(root, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return withText(root, text);
    }

    private static View popupAfter(View button) {
        // Taken before the tap so that the wait below ends only for a popup opened by this tap,
        // not one left showing from earlier.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        button.performClick();
        waitFor(() -> {
            PopupWindow now = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return now != null && now != before && now.isShowing();
        });
        // The content view is where the popup's own controls, such as ll_pay_type and tv_fukuan,
        // are looked up.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View dialogAfter(Runnable tap) {
        // As in popupAfter, the dialog seen before the tap is the one the new dialog must differ
        // from.
        Dialog before = ShadowDialog.getLatestDialog();
        tap.run();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        // The dialog window's decor view is the root searched for its buttons and edit fields.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the button of that text, then 确定 in the dialog it opens. */
    private static void confirm(View root, String button) {
        // The inner call taps the button and waits for a fresh dialog. The outer call then taps 确定
        // inside that dialog, not on the screen behind it.
        clickText(dialogAfter(() -> clickText(root, button)), "确定");
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so nextStarted can still take it. It is
     * used where the start follows an asynchronous reply.
     */
    private static Intent waitForStart() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    private static void assertStarted(Class<?> screen, Intent intent) {
        // Only class names are compared, so the check holds whatever extras or flags the intent
        // carries.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * addProperty stores each value as a JSON string. Ids and counts are sent that way too, for
     * example "num" as "1".
     */
    private static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static String call(String code, String... kv) {
        // Sends with the token of the member last logged in, so calls made after logInAs act for
        // that member.
        return Probe.call(server, code, App.getModel().getAccess_token(), json(kv));
    }

    private static String status(String table, String phone, int index) {
        // The index picks one of that member's rows. Status is read as text, so it compares as
        // "0", "1", "-1" and so on.
        return Probe.rows(server, table, phone).get(index).get("status").getAsString();
    }

    /** The pages of a tabbed screen, in tab order. */
    private static List<View> pages(FragmentActivity activity, int count) {
        // Idles first so that fragments committed during setup are attached and have views.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> out = new ArrayList<>();
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments whose arguments carry "pos" count as tabs, which leaves out any other
            // fragment on the screen.
            if (f.getArguments() != null && f.getArguments().containsKey("pos")) {
                tabs.add(f);
            }
        }
        // Ordering by pos makes index 0 the first tab. Subtracting is safe for these small,
        // non-negative positions.
        tabs.sort((x, y) -> x.getArguments().getInt("pos") - y.getArguments().getInt("pos"));
        for (Fragment f : tabs) {
            out.add(f.getView());
        }
        // Fails at once if a tab page was not added, rather than later on a wrong index.
        assertEquals(count, out.size());
        return out;
    }

    private static List<?> data(View page) {
        // Reads the adapter's data list, so the count includes rows that are not laid out or are
        // scrolled off.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static int rows(View page) {
        return data(page).size();
    }

    private static void pay(View popup, String kind) {
        // ll_pay_type opens a dialog listing the pay kinds. The kind is chosen there first, then
        // tv_fukuan submits the payment with it.
        clickText(dialogAfter(() -> popup.findViewById(R.id.ll_pay_type).performClick()), kind);
        popup.findViewById(R.id.tv_fukuan).performClick();
    }

    @Test
    public void goodsOrdersByTabSearchCancelPayShipReceiveTrackDetailAndReview() throws Exception {
        String phone = "13712000002";
        logInAs(phone);
        // Gives the member a default address. Its parts joined together give the address string
        // used in the orders below.
        call("ShopOrder/1016", "name", "吴佳怡", "mobile", "13911110000", "pro", "上海市", "city", "上海市", "area", "黄浦区",
                "address", "南京东路100号", "is_def", "1");
        String to = "上海市黄浦区南京东路100号";
        // Two unpaid orders: one item of goods 9, then two of goods 3. The list later shows 共2件商品
        // 实付¥396.00 for the second, which is 2 × 198.00.
        assertEquals("0000", call("ShopOrder/1010", "goods_id", "9", "num", "1", "spec_id", "", "coupon_id", "", "name", "吴佳怡",
                "mobile", "13911110000", "address", to));
        assertEquals("0000", call("ShopOrder/1010", "goods_id", "3", "num", "2", "spec_id", "", "coupon_id", "", "name", "吴佳怡",
                "mobile", "13911110000", "address", to));

        // every tab lists its status; the search finds by title from page 1
        OrderActivity orders = start(OrderActivity.class);
        // From the row counts checked next, tab 0 holds all orders (2), tab 1 the unpaid ones (2)
        // and tab 2 those waiting to ship (0).
        List<View> tabs = pages(orders, 5);
        waitForText(tabs.get(0), "福鼎白茶 老寿眉饼 357g", "宁波年糕 家庭装 2kg", "共2件商品 实付¥396.00");
        waitFor(() -> rows(tabs.get(0)) == 2 && rows(tabs.get(1)) == 2 && rows(tabs.get(2)) == 0);
        // The search runs on tab 0 only. The count dropping from 2 to 1 shows the title filter at
        // work.
        type(tabs.get(0).findViewById(R.id.et_search), "白茶");
        tabs.get(0).findViewById(R.id.tv_sousuo).performClick();
        waitFor(() -> rows(tabs.get(0)) == 1);
        waitForText(tabs.get(0), "福鼎白茶 老寿眉饼 357g");

        // cancel the newest unpaid order (the white tea), pay the other by WeChat: unpaid until its notice
        confirm(tabs.get(1), "取消订单");
        // Row 1 is the order made second, the goods-3 order, now cancelled as "-1". Tab 1 then
        // shrinks to one row.
        waitFor(() -> status("orders", phone, 1).equals("-1"));
        waitFor(() -> rows(tabs.get(1)) == 1);
        // The remaining unpaid order's 立即付款. ￥69.00 is its single goods-9 item.
        View popup = popupAfter(shown(tabs.get(1), "立即付款"));
        waitForText(popup, "￥69.00");
        pay(popup, "微信");
        // With no WeChat app the screen only toasts, so row 0 must still be unpaid ("0") until the
        // callback and notice below.
        waitFor(() -> "请先安装微信".equals(toast()));
        assertEquals("0", status("orders", phone, 0));
        // The WeChat result activity is built directly and given an ERR_OK response. notifyPaid
        // then gives the backend its payment notice.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        callback.onResp(paid);
        BackendServer.notifyPaid();
        // one notice, one success page, though all five tabs listen
        Intent success = waitForStart();
        assertStarted(SuccessActivity.class, success);
        assertEquals("4", success.getStringExtra("type"));
        // One more second of looper time gives any other listening tab the chance to start a
        // second page. The null peek shows that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // "1" is paid. Later steps move the same row to "3" on receipt and to "4" after the
        // review.
        assertEquals("1", status("orders", phone, 0));

        // the success page recommends goods; 回到首页 goes back to the shell
        SuccessActivity done = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
        waitForText(screen(done), "支付成功", "明前西湖龙井 250g");
        // For type "4", neither 去评价 nor 返回首页 is present.
        assertTrue(withText(screen(done), "去评价") == null && withText(screen(done), "返回首页") == null);
        clickText(screen(done), "明前西湖龙井 250g");
        // A recommended item opens its goods detail.
        assertStarted(ProductDetailsActivity.class, nextStarted());
        // A second page instance is built, because the first has just started another screen.
        SuccessActivity again = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the binding wires toMain (EventBus "only_main") to 回到首页
        again.findViewById(R.id.tv_huishouye).performClick();
        // After the tap, the page finishes itself.
        assertTrue(again.isFinishing());

        // the merchant ships it after two hours: it moves from 待发货 to 待收货
        OrderActivity paidOrders = start(OrderActivity.class);
        List<View> tabs2 = pages(paidOrders, 5);
        // Paid and less than two hours old, the order sits in tab 2, and tab 3 is empty.
        waitFor(() -> rows(tabs2.get(2)) == 1 && rows(tabs2.get(3)) == 0);
        // Ages pay_time by 3 * 3600 = 10800 seconds, which is three hours and past the two-hour
        // mark. A new OrderActivity is started so the lists load again.
        ShopRows.age(server, "orders", phone, "pay_time", 3 * 3600);
        OrderActivity shipped = start(OrderActivity.class);
        List<View> tabs3 = pages(shipped, 5);
        waitFor(() -> rows(tabs3.get(3)) == 1 && rows(tabs3.get(2)) == 0);

        // tracking; the detail with courier and recommendations
        clickText(tabs3.get(3), "查看物流");
        ProductJinDuActivity track = open(ProductJinDuActivity.class);
        waitForText(screen(track), "顺丰速运");
        clickText(tabs3.get(3), "宁波年糕 家庭装 2kg");
        OrderDetailsActivity detail = open(OrderDetailsActivity.class);
        waitForText(screen(detail), "快递公司：顺丰速运", "收货地址：" + to, "明前西湖龙井 250g");

        // receipt: SuccessActivity type 3, the order waits for its review
        confirm(tabs3.get(3), "确定收货");
        Intent received = waitForStart();
        assertEquals("3", received.getStringExtra("type"));
        assertEquals("3", status("orders", phone, 0));

        // the review with a photo is kept and shows in the goods' comments
        OrderActivity toReview = start(OrderActivity.class);
        List<View> tabs4 = pages(toReview, 5);
        // Tab 4 lists the orders waiting for review.
        clickText(tabs4.get(4), "评价");
        PingLunActivity review = open(PingLunActivity.class);
        waitForText(screen(review), "宁波年糕 家庭装 2kg", "描述相符");
        // Submitting before any text is typed only toasts and leaves the order as it is.
        review.findViewById(R.id.tv_pingjia).performClick();
        assertEquals("请输入评价内容", toast());
        // An 8 × 8 PNG written to a temp file serves as the chosen photo. The try block closes the
        // stream before the file is handed over.
        File photo = File.createTempFile("review", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture picker's result is delivered straight into the screen under
        // PictureConfig.CHOOSE_REQUEST, with the file's URI as data.
        review.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        type(review.findViewById(R.id.et_pingjia), "年糕软糯，家里人都爱吃");
        ((MaterialRatingBar) review.findViewById(R.id.ratingbar3)).setRating(2);
        // With text, photo and stars set, the submit goes through: SuccessActivity with type "2",
        // and status "4".
        review.findViewById(R.id.tv_pingjia).performClick();
        Intent reviewed = waitForStart();
        assertStarted(SuccessActivity.class, reviewed);
        assertEquals("2", reviewed.getStringExtra("type"));
        assertEquals("4", status("orders", phone, 0));
        // its satisfaction now comes from the review's stars (5, 5, 2)
        ProductDetailsActivity goods = start(ProductDetailsActivity.class, "goods_id", "9");
        // 满意度80% follows from the stars 5, 5 and 2: their mean is 12 / 3 = 4, and 4 of 5 is 80%.
        waitForText(screen(goods), "年糕软糯，家里人都爱吃", "吴佳怡", "满意度80%");
    }

    private static AMapLocation place(double lat, double lng) {
        // A successful fix (error code 0) at the given coordinates in 上海市, handed to screens
        // through onLocationChanged.
        AMapLocation at = new AMapLocation("test");
        at.setErrorCode(0);
        at.setLatitude(lat);
        at.setLongitude(lng);
        at.setCity("上海市");
        return at;
    }

    @Test
    public void expertsFoundByCategoryAndDistanceRadarAndChoice() {
        logInAs("13712000101");
        // the first category (法务) within 5 km of the Bund finds nobody: the dialog shows again
        LookComActivity look = start(LookComActivity.class);
        // The categories and 5公里内 are shown before any location is given.
        waitForText(screen(look), "法务", "企业咨询", "5公里内");
        // The place is set before the first confirm, because the search is by distance from it.
        look.onLocationChanged(place(31.2400, 121.4900));
        look.findViewById(R.id.tv_confirm).performClick();
        // After a search with no match, the dialog comes back. The wait checks that tv_confirm and
        // the categories are there again and that the screen is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> look.findViewById(R.id.tv_confirm) != null && withText(screen(look), "企业咨询") != null);
        assertTrue(!look.isFinishing());
        clickText(screen(look), "企业咨询");
        look.findViewById(R.id.tv_confirm).performClick();
        // With 企业咨询 picked, one expert is found. LookActivity starts with the service line in tel
        // and the found expert in bean.
        Intent found = waitForStart();
        assertStarted(LookActivity.class, found);
        assertEquals("400-820-6688", found.getStringExtra("tel"));

        // the expert's tag opens the service; tv_now dials
        LookActivity cloud = Robolectric.buildActivity(LookActivity.class, found).setup().get();
        ((ViewGroup) cloud.findViewById(R.id.mTagCloudView)).getChildAt(0).performClick();
        // The first tag in the cloud opens service 16.
        assertEquals("16", nextStarted().getStringExtra("service_id"));
        cloud.findViewById(R.id.tv_now).performClick();
        // tv_now turns the tel extra into a tel: URI.
        assertEquals("tel:400-820-6688", nextStarted().getDataString());

        // the choice screen with the bean and requirement the radar builds
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), XuanZeZhuanJiaActivity.class)
                .putExtra("bean", found.getSerializableExtra("bean")).putExtra("yaoqiu", "企业咨询---5公里内");
        // bean comes from the LookActivity intent. yaoqiu is the category and distance joined by
        // "---".
        XuanZeZhuanJiaActivity pick = Robolectric.buildActivity(XuanZeZhuanJiaActivity.class, choose).setup().get();
        // the expert's card from the reviews of the expert's services: 2 of 3 of 4 stars or more
        waitForText(screen(pick), "已为你匹配到1位专家", "孙建华", "服务12人 好评率67％", "要求：企业咨询---5公里内");
        // tv_sure opens the matched expert's service, the same service 16.
        pick.findViewById(R.id.tv_sure).performClick();
        Intent service = nextStarted();
        assertStarted(FuWuDetailsActivity.class, service);
        assertEquals("16", service.getStringExtra("service_id"));

        // the radar shows one avatar per expert found anywhere (all kinds, no distance)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location permissions are granted before the screen is created, so they are already held
        // when it starts.
        HuJiaoZhuanJiaActivity radar = start(HuJiaoZhuanJiaActivity.class);
        // Only the fixed part of the text is matched, whatever count comes before it.
        waitForText(screen(radar), "位专家在线等你匹配");
        radar.onLocationChanged(place(31.2400, 121.4900));
        // tv_zhaoren opens the filter popup. 不限 and 法务 are picked in it before tv_sure.
        View filter = popupAfter(radar.findViewById(R.id.tv_zhaoren));
        clickText(filter, "不限");
        clickText(filter, "法务");
        filter.findViewById(R.id.tv_sure).performClick();
        RandomLayout avatars = radar.findViewById(R.id.radarViewGroup);
        // one avatar a second once the experts arrive
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return avatars.getChildCount() >= 1;
        });
        // Three more seconds with still one avatar show that the single expert is not added again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, avatars.getChildCount());
    }

    @Test
    public void bookingsAnsweredByTheExpertConfirmedPaidFinishedOrCancelledByTheCustomer() {
        // The customer makes the bookings, and the expert answers them.
        String customer = "13712000003", expert = "13712000001";
        logInAs(customer);
        // The default address is in 静安区. A second, non-default one in 北京市 has its own lat and lng,
        // and is picked later at confirmation.
        call("ShopOrder/1016", "name", "郑浩然", "mobile", "13922220000", "pro", "上海市", "city", "上海市", "area", "静安区",
                "address", "南京西路1号", "is_def", "1", "lat", "31.23", "lng", "121.47");
        call("ShopOrder/1016", "name", "郑先生", "mobile", "13922221111", "pro", "北京市", "city", "北京市", "area", "东城区",
                "address", "长安街1号", "is_def", "0", "lat", "39.90", "lng", "116.40");
        // Four bookings of service 16, each with a different demand. In the lists they show newest
        // first, so list position 0 is row index 3 in the Probe reads below.
        for (String need : new String[]{"战略梳理", "组织诊断", "年度规划", "门店选址"}) {
            assertEquals("0000", call("ShopOrder/1012", "goods_id", "16", "spec_id", "", "demand", need, "result", "报告",
                    "message", "", "stamp", "1900000000", "service_time_text", "周一 09:00-12:00"));
        }
        // Claims coupon 2, the service coupon used at confirmation.
        assertEquals("0000", call("Member/1012", "coupon_id", "2"));

        // the expert's tab 我的预约 lists the four; accepts one, refuses one with a reason
        logInAs(expert);
        MyYuYueActivity mine = start(MyYuYueActivity.class);
        // Page 0 of 我的预约 holds the bookings made to this member as expert.
        View asked = pages(mine, 2).get(0);
        waitFor(() -> rows(asked) == 4);
        waitForText(asked, "郑浩然", "约聊话题：企业战略诊断（半天）");
        // confirm taps the first 接受服务 found, on the newest booking, so row 3 becomes "1".
        confirm(asked, "接受服务");
        waitFor(() -> status("bookings", customer, 3).equals("1"));
        // Also waits for the adapter's first row to reach status 1. That row then no longer offers
        // 拒绝服务, so the next tap lands on the second row (row 2).
        waitFor(() -> ((YuYueListBean.ListBean) data(asked).get(0)).getStatus() == 1);
        // The refusal opens a dialog for a reason. It is typed and confirmed there, and row 2
        // becomes "-1".
        View reason = dialogAfter(() -> clickText(asked, "拒绝服务"));
        type(reason, "档期已满");
        clickText(reason, "确定");
        waitFor(() -> status("bookings", customer, 2).equals("-1"));
        // the detail of the second one; accept it there (rows are newest first)
        tapRow(asked, 2);
        YuYueQRDetailsActivity detail = open(YuYueQRDetailsActivity.class);
        waitForText(screen(detail), "郑浩然", "组织诊断");
        // Accepting on the detail screen sets the row to "1", as accepting from the list does.
        confirm(screen(detail), "接受服务");
        waitFor(() -> status("bookings", customer, 1).equals("1"));

        // the customer's tab 预约专家; the refused one calls the administrator
        logInAs(customer);
        MyYuYueActivity mine2 = start(MyYuYueActivity.class);
        // Page 1 holds the customer's own bookings.
        View booked = pages(mine2, 2).get(1);
        waitForText(booked, "档期已满", "联系管理员", "安排预约", "取消服务");
        // For the refused booking, 联系管理员 dials the same line as the expert screens.
        clickText(booked, "联系管理员");
        assertEquals("tel:400-820-6688", nextStarted().getDataString());

        // cancel the pending one: the cancel, then the reason
        View why = dialogAfter(() -> confirm(booked, "取消服务"));
        waitFor(() -> status("bookings", customer, 0).equals("-2"));
        type(why, "时间冲突");
        clickText(why, "确定");
        // The reason is checked in the row's JSON text under cancel_reason.
        waitFor(() -> Probe.rows(server, "bookings", customer).get(0).toString().contains("\"cancel_reason\":\"时间冲突\""));

        // the newest accepted one: confirmation with address, the service coupon, balance
        clickText(booked, "安排预约");
        Intent confirming = nextStarted();
        assertStarted(SubFuWuOrderActivity.class, confirming);
        // The controller is kept so the screen can be destroyed later.
        ActivityController<SubFuWuOrderActivity> confirmed = Robolectric.buildActivity(SubFuWuOrderActivity.class, confirming).setup();
        SubFuWuOrderActivity confirmation = confirmed.get();
        // The total is 600.00 before any coupon.
        waitForText(screen(confirmation), "南京西路1号", "合计：￥600.00");
        // another address picked from the list goes out with its own place
        confirmation.findViewById(R.id.ll_address).performClick();
        Intent pick = nextStarted();
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        clickText(screen(addresses), "郑先生");
        // The address list's result is handed to the confirmation by hand, as it would come back
        // for the request it was started with.
        shadowOf(confirmation).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        clickText(popupAfter(confirmation.findViewById(R.id.ll_kaquan)), "专家服务券");
        // The service coupon takes 50.00 off: 600.00 − 50.00 = 550.00.
        waitForText(screen(confirmation), "合计：￥550.00", "已优惠:50.00");
        View popup = popupAfter(confirmation.findViewById(R.id.tv_sure));
        // Opening the pay popup has already submitted the confirmation. Row 3 is now "5" and
        // carries the 北京市 address's lat, 39.90.
        assertEquals("5", status("bookings", customer, 3));
        assertEquals("39.90", Probe.rows(server, "bookings", customer).get(3).get("lat").getAsString());
        // After the balance payment, row 3 is "2" and 550.00 is gone: 2450.00 is left, so the
        // balance had been 3000.00. The coupon row is marked "1".
        pay(popup, "余额");
        Intent success = waitForStart();
        assertEquals("1", success.getStringExtra("type"));
        assertEquals("16", success.getStringExtra("goods_id"));
        assertEquals("2", status("bookings", customer, 3));
        assertEquals(new BigDecimal("2450.00"), Probe.balance(server, customer));
        assertEquals("1", Probe.rows(server, "coupons", customer).get(0).get("status").getAsString());
        // once left, the screen opens nothing on a later payment's broadcast
        confirmed.destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("paySuccess").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // the other accepted one's detail goes on to the confirmation
        View list = pages(start(MyYuYueActivity.class), 2).get(1);
        waitForText(list, "完成服务", "安排预约");
        // Position 2 is again row index 1, the booking accepted on the detail screen.
        tapRow(list, 2);
        YuYueDetailsActivity accepted = open(YuYueDetailsActivity.class);
        waitForText(screen(accepted), "专家已接受，下一步");
        accepted.findViewById(R.id.tv_sure).performClick();
        assertStarted(SubFuWuOrderActivity.class, nextStarted());

        // pay the one waiting for payment from the list, finish the paid one
        assertEquals("0000", call("ShopOrder/1013", "name", "郑浩然", "mobile", "13922220000", "address", "上海市静安区南京西路1号",
                "lat", "", "lng", "", "order_id", Probe.rows(server, "bookings", customer).get(1).get("id").getAsString()));
        // ShopOrder/1013 with row 1's id confirms that booking without payment, so the fresh list
        // offers 去支付 for it.
        View list2 = pages(start(MyYuYueActivity.class), 2).get(1);
        pay(popupAfter(shown(list2, "去支付")), "余额");
        waitFor(() -> status("bookings", customer, 1).equals("2"));
        // Waits for 去支付 to go, so the next confirm finds 完成服务 in the refreshed list.
        waitFor(() -> withText(list2, "去支付") == null);
        confirm(list2, "完成服务");
        // Finishing the paid booking sets row 3 to "3". Its row then offers 去评价.
        waitFor(() -> status("bookings", customer, 3).equals("3"));
        clickText(list2, "去评价");
        Intent review = nextStarted();
        assertStarted(PingLunActivity.class, review);
        // The review screen is opened with type "2".
        assertEquals("2", review.getStringExtra("type"));
    }

    /** Taps a list row as the list's own row listener does. */
    @SuppressWarnings("unchecked")
    private static void tapRow(View page, int position) {
        // The adapter's item listener is called directly with a null view, so the row need not be
        // laid out or on screen. The listener must therefore not depend on its view argument.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
    }

    @Test
    public void couponsByKindProgressAndIntroPages() {
        String phone = "13712000102";
        logInAs(phone);
        // claimed on Home
        assertEquals("0000", call("Member/1012", "coupon_id", "1,2"));

        // 全部 / 产品 / 服务; tv_use opens the goods of its kind
        KaQuanActivity coupons = start(KaQuanActivity.class);
        // Three tabs: all, goods and services. The counts add up as 2 = 1 + 1.
        List<View> tabs = pages(coupons, 3);
        waitFor(() -> rows(tabs.get(0)) == 2 && rows(tabs.get(1)) == 1 && rows(tabs.get(2)) == 1);
        waitForText(tabs.get(1), "新人产品券", "满199可用");
        waitForText(tabs.get(2), "专家服务券", "满500可用");
        // tv_use on the services tab opens GoodMoreActivity with type "2".
        tabs.get(2).findViewById(R.id.tv_use).performClick();
        Intent use = nextStarted();
        assertStarted(GoodMoreActivity.class, use);
        assertEquals("2", use.getStringExtra("type"));

        // with no balance, paying an order by balance is refused and it stays unpaid
        call("ShopOrder/1016", "name", "林小雨", "mobile", "13933330000", "pro", "上海市", "city", "上海市", "area", "徐汇区",
                "address", "漕溪北路1号", "is_def", "1");
        // One unpaid order of goods 9, sent to the new default address.
        assertEquals("0000", call("ShopOrder/1010", "goods_id", "9", "num", "1", "spec_id", "", "coupon_id", "", "name", "林小雨",
                "mobile", "13933330000", "address", "上海市徐汇区漕溪北路1号"));
        View unpaid = pages(start(OrderActivity.class), 5).get(1);
        // This member has no balance, so the balance payment only toasts 余额不足, and row 0 stays
        // "0".
        pay(popupAfter(shown(unpaid, "立即付款")), "余额");
        waitFor(() -> "余额不足".equals(toast()));
        assertEquals("0", status("orders", phone, 0));

        // the progress list and the static intro pages
        YuYueJinDuActivity progress = start(YuYueJinDuActivity.class);
        waitForText(screen(progress), "预约进度");
        // The progress list is expected to hold six entries.
        waitFor(() -> ((RecyclerView) progress.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 6);
        // Each intro fragment is added to a fresh host with commitNow, so its view exists and is
        // shown as soon as the call returns.
        for (Fragment page : new Fragment[]{new GoodOneFragment(), new GoodTwoFragment(), new GoodThreeFragment()}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertTrue(page.getView() != null && page.getView().isShown());
        }
    }
}
