/*
 * Drives the shop's browsing and buying screens: product details with specs and the cart, buying
 * with balance and coupons, a lottery prize, cart checkout paid by WeChat, a service's detail and
 * booking, addresses with the map pick, the goods lists and the shop tab's pages. Each test logs a
 * member in, seeds rows with Probe.call where needed, taps through the screens, and reads the
 * backend's rows, balance and hcoin back to check the effect. Helpers idle the main looper before
 * taps, and compare with the popup, dialog or started activity seen before, so each step waits for
 * what its own tap opened. Tests that build MainActivity tear it down and reset TUIKit in a
 * finally block.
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
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.mine.FuLiZhongXinActivity;
import com.zenrefen.huichain.ui.activity.mine.ZhongJiangJiLuActivity;
import com.zenrefen.huichain.ui.activity.youxuan.AddAddressActivity;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreNewActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GouWuCheActivity;
import com.zenrefen.huichain.ui.activity.youxuan.MyAddressActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SelectMapActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SubCarOrderActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SubProductOrderActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SuccessActivity;
import com.zenrefen.huichain.ui.activity.youxuan.YuYueActivity;
import com.zenrefen.huichain.ui.cityselect.CitySelectActivity;
import com.zenrefen.huichain.ui.fragment.ChanPinFragment;
import com.zenrefen.huichain.ui.fragment.FuWuFragment;
import com.zenrefen.huichain.ui.fragment.XueXiFragment;
import com.zenrefen.huichain.ui.fragment.YouXuanFragment;
import com.zenrefen.huichain.ui.jsweb.JSWebActivity;
import com.zenrefen.huichain.wxapi.WXPayEntryActivity;

import cn.jzvd.JzvdStd;

import health.lm.com.data.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.Probe;
import backend.ShopRows;

/** The shop, part 1: details, cart, buying and paying, bookings, addresses, the map pick. */
public class ShopTest extends AppTestBase {

    /**
     * Extras are read as name/value pairs, and a trailing name with no value is dropped. setup()
     * runs create, start and resume before the activity is returned.
     */
    private static <A extends Activity> A start(Class<A> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view once the main looper has run what is due (ButterKnife takes taps again only then). */
    private static void tap(View view) {
        // Idling before the click, not after, leaves the click's own effects for the caller to
        // wait on.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Taps the view and gives the content of the popup that it opens. */
    private static View popupAfter(View button) {
        return popupAfter(button, false);
    }

    /** The same; tapping again until it opens when its list may still be loading (the coupons). */
    private static View popupAfter(View button, boolean again) {
        // Taken before tapping so that only a newer popup ends the wait.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(button);
        waitFor(() -> {
            PopupWindow now = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // With again set, each poll that still sees no new popup taps once more. tap idles
            // first, so replies that arrived in between are handled before the retry.
            if (again && (now == null || now == before)) {
                tap(button);
            }
            // now was read before any retry, so a popup opened by a retry is seen on the next
            // poll.
            return now != null && now != before && now.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the view and gives the window of the dialog that it opens. */
    private static View dialogAfter(View button) {
        // The dialog seen before the tap is the one the new dialog must differ from.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(button);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the text, or the nearest of its parents that takes taps (a list row). */
    private static void clickText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Polls until some view under root shows the text, then looks it up once more for the tap.
        waitFor(() -> withText(root, text) != null);
        View view = withText(root, text);
        // Climbs to the nearest parent with a click listener. If none has one, the loop stops at
        // the root, whose parent is not a View.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first cart row, laid out after the latest change. */
    private static View cartRow(Activity cart) {
        // Idles 100 ms so the RecyclerView has rebound its rows after the last change.
        // getChildAt(0) is the first laid-out row, and null if nothing is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) cart.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits for the 12 products' second page, which comes when the list's end shows, or when asked. */
    private static void bothPages(GoodMoreActivity goods) {
        // Twelve products come as 10 on page one and 2 on page two.
        waitFor(() -> titles(goods).size() >= 10);
        // At exactly 10, the second page has not been asked for yet, so onLoadMoreRequested asks
        // for it. If the list's end already showed and the count went past 10, no second request
        // is sent.
        if (titles(goods).size() == 10) {
            goods.onLoadMoreRequested();
        }
        waitFor(() -> titles(goods).size() == 12);
    }

    /** The titles of the goods list's rows, also of those not laid out. */
    private static List<String> titles(Activity activity) {
        List<String> out = new ArrayList<>();
        // Each data item is cast to GoodMoreListBean.GoodsListBean. Reading the adapter data
        // includes rows that are scrolled off.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter()).getData()) {
            out.add(((GoodMoreListBean.GoodsListBean) row).getTitle());
        }
        return out;
    }

    /** The content type of what the backend serves at that address. */
    private static String served(String url) {
        try {
            // Fetches the address over HTTP. Any answer other than 200 fails the test.
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, http.getResponseCode());
            return http.getContentType();
        } catch (IOException e) {
            // IOException is wrapped in AssertionError, so callers need no throws clause and a
            // failed fetch fails the test.
            throw new AssertionError(e);
        }
    }

    private static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            // addProperty stores every value as a JSON string, so ids and counts go out as text.
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static void addAddressByCall(String name) {
        // Adds a default address (is_def "1") for the member logged in, with a fixed phone and
        // 文三路90号. "0000" means it was accepted.
        assertEquals("0000", Probe.call(server, "ShopOrder/1016", App.getModel().getAccess_token(), json("name", name,
                "mobile", "13911112222", "pro", "浙江省", "city", "杭州市", "area", "西湖区", "address", "文三路90号", "is_def", "1")));
    }

    @Test
    public void productDetailSpecsCartReminderAndShare() {
        String phone = "13711000101";
        logInAs(phone);
        ProductDetailsActivity product = start(ProductDetailsActivity.class, "goods_id", "1");
        // the score from its review (4.8 stars); its video first in the banner, served by the backend
        waitForText(screen(product), "明前西湖龙井 250g", "368.00", "满意度96%");
        // The URL given to the banner's JzvdStd player is fetched, so the check covers that the
        // backend serves it as video/mp4.
        assertEquals("video/mp4", served(find(screen(product), JzvdStd.class).jzDataSource.getCurrentUrl().toString()));

        // specs: the first options are preselected; each combination has its own price and stock
        View popup = popupAfter(product.findViewById(R.id.tv_add_car));
        waitForText(popup, "￥368.00", "库存20件");
        clickText(popup, "500g");
        settle(); // each pick asks for its price; the replies are shown in the order they come
        // 500g with 礼盒装 is its own combination, at ￥738.00 with 5 in stock.
        clickText(popup, "礼盒装");
        waitForText(popup, "￥738.00", "库存5件");
        // 500g with 简装 has no stock. Confirming then only toasts 库存不足 and adds nothing to the
        // cart.
        clickText(popup, "简装");
        waitForText(popup, "库存0件");
        tap(popup.findViewById(R.id.tv_sure));
        assertEquals("库存不足", toast());
        // Going back to 礼盒装 restores stock 5, so the add can go through.
        clickText(popup, "礼盒装");
        waitForText(popup, "库存5件");
        type(popup.findViewById(R.id.et_size), "3"); // a typed quantity is the one added
        tap(popup.findViewById(R.id.tv_sure));
        waitFor(() -> Probe.rows(server, "cart", phone).size() == 1);
        // The kept spec_id is the two picked option ids joined by "_", and num is the typed 3, not
        // the default 1.
        assertEquals("104_102", Probe.rows(server, "cart", phone).get(0).get("spec_id").getAsString());
        assertEquals(3, Probe.rows(server, "cart", phone).get(0).get("num").getAsInt());
        ProductDetailsActivity again = start(ProductDetailsActivity.class, "goods_id", "1");
        // On a fresh detail screen, tv_red becomes visible once the cart has a row.
        waitFor(() -> again.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE);

        // the reminder is kept per member and goods; "2" turns it off
        tap(again.findViewById(R.id.ll_notice));
        waitFor(() -> Probe.rows(server, "price_reminders", phone).size() == 1);
        // A third screen reads the reminder back as 已开启提醒. Tapping ll_notice there removes the
        // row.
        ProductDetailsActivity third = start(ProductDetailsActivity.class, "goods_id", "1");
        waitForText(screen(third), "已开启提醒");
        tap(third.findViewById(R.id.ll_notice));
        waitFor(() -> Probe.rows(server, "price_reminders", phone).isEmpty());

        // Without WeChat installed, sharing only toasts.
        tap(third.findViewById(R.id.img_share));
        waitFor(() -> "本地需要安装微信客户端".equals(toast()));
        // iv_car opens the cart screen.
        tap(third.findViewById(R.id.iv_car));
        assertEquals(GouWuCheActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyNowPaysByBalanceAndAShortBalanceIsRefused() {
        String rich = "13711000011";
        logInAs(rich);
        ProductDetailsActivity cakes = start(ProductDetailsActivity.class, "goods_id", "9");
        waitForText(screen(cakes), "宁波年糕 家庭装 2kg");
        // tv_buy opens the spec popup. Its tv_sure starts the order screen with goods_id 9.
        tap(popupAfter(cakes.findViewById(R.id.tv_buy)).findViewById(R.id.tv_sure));
        assertEquals("9", waitForStart().getStringExtra("goods_id"));
        // its stock of 80, as the order reads it
        assertEquals("0000", Probe.call(server, "ShopOrder/1009", App.getModel().getAccess_token(), json("goods_id", "9", "num", "80", "spec_id", "")));
        assertEquals("1001", Probe.call(server, "ShopOrder/1009", App.getModel().getAccess_token(), json("goods_id", "9", "num", "81", "spec_id", "")));
        SubProductOrderActivity noAddress = start(SubProductOrderActivity.class, "goods_id", "2", "num", "2", "spec_id", "201", "lottery_id", "");
        // The no-address order shows 合计：￥596.00, which is 2 × 298.00, with +会链股40.
        waitForText(screen(noAddress), "合计：￥596.00", "+ 会链股40");
        // Submitting without an address only toasts 请选择收货地址.
        tap(noAddress.findViewById(R.id.tv_sure));
        waitFor(() -> "请选择收货地址".equals(toast()));

        addAddressByCall("钱晓东");
        claimCoupon();
        // After the address and coupon, the same order shows 20.00 off already applied: 596.00
        // clears the 199 minimum, and 596.00 − 20.00 = 576.00.
        SubProductOrderActivity order = start(SubProductOrderActivity.class, "goods_id", "2", "num", "2", "spec_id", "201", "lottery_id", "");
        waitForText(screen(order), "文三路90号", "合计：￥576.00", "已优惠:20.00");
        // With again set, ll_kaquan is tapped until the coupon list has loaded. Choosing the same
        // coupon leaves the total unchanged.
        clickText(popupAfter(order.findViewById(R.id.ll_kaquan), true), "新人产品券");
        waitForText(screen(order), "合计：￥576.00", "已优惠:20.00");
        // Opening the pay popup already created the order row, before any payment.
        View pay = popupAfter(order.findViewById(R.id.tv_sure));
        assertEquals(1, Probe.rows(server, "orders", rich).size());
        waitForText(pay, "￥576.00+会链股40");
        clickText(dialogAfter(pay.findViewById(R.id.ll_pay_type)), "余额");
        tap(pay.findViewById(R.id.tv_fukuan));
        Intent success = waitForStart();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("4", success.getStringExtra("type"));
        // Paying 576.00 from the balance leaves 5000.00 − 576.00 = 4424.00. The coupon becomes
        // "1", hcoin reads 60.00 and the order becomes paid ("1").
        assertEquals(new BigDecimal("4424.00"), Probe.balance(server, rich));
        assertEquals("1", Probe.rows(server, "coupons", rich).get(0).get("status").getAsString());
        assertEquals(new BigDecimal("60.00"), Probe.hcoin(server, rich));
        assertEquals("1", Probe.rows(server, "orders", rich).get(0).get("status").getAsString());

        // a member with no money: the order stays unpaid
        String poor = "13711000102";
        logInAs(poor);
        addAddressByCall("孙小美");
        claimCoupon();
        // Goods 3 alone is 198.00, under the coupon's 199 minimum, so nothing is taken off.
        SubProductOrderActivity short_ = start(SubProductOrderActivity.class, "goods_id", "3", "num", "1", "spec_id", "", "lottery_id", "");
        waitForText(screen(short_), "合计：￥198.00", "已优惠:0.00");
        View pay2 = popupAfter(short_.findViewById(R.id.tv_sure));
        clickText(dialogAfter(pay2.findViewById(R.id.ll_pay_type)), "余额");
        tap(pay2.findViewById(R.id.tv_fukuan));
        // This member has no balance, so the balance payment only toasts.
        waitFor(() -> "余额不足".equals(toast()));
        // Alipay's stand-in answers unpaid: the order stays unpaid
        clickText(dialogAfter(pay2.findViewById(R.id.ll_pay_type)), "支付宝");
        tap(pay2.findViewById(R.id.tv_fukuan));
        waitFor(() -> "支付失败".equals(toast()));
        // Both failed attempts leave this member's only order at "0".
        assertEquals("0", Probe.rows(server, "orders", poor).get(0).get("status").getAsString());
        // the coupon needs an order of 199 or more
        clickText(popupAfter(short_.findViewById(R.id.ll_kaquan), true), "新人产品券");
        waitFor(() -> "该优惠券不可用".equals(toast()));
    }

    /** The member claims the seed goods coupon: 20 off orders of 199 or more. */
    private static void claimCoupon() {
        // Coupon 1 is claimed for the member logged in. "0000" means accepted.
        assertEquals("0000", Probe.call(server, "Member/1012", App.getModel().getAccess_token(), json("coupon_id", "1")));
    }

    private static Intent waitForStart() {
        // peekNextStartedActivity leaves the intent queued for nextStarted to take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    @Test
    public void lotteryGoodsPrizeIsBoughtFreeOnceAndOnlyByItsWinner() {
        String phone = "13711000107";
        logInAs(phone);
        // Run before Member/1027, so the draw made there is tied to goods 3, which 立即使用 opens
        // below.
        ShopRows.onlyPrize(server, "3");
        assertEquals("0000", Probe.call(server, "Member/1027", App.getModel().getAccess_token(), json()));
        addAddressByCall("冯子健");
        // The draw's id is kept so it can be reused after the prize is bought.
        String draw = Probe.rows(server, "draws", phone).get(0).get("id").getAsString();
        // The shell is the way into the welfare centre: tab_me, then ll_fuli, then
        // tv_zhongjiang_jilu.
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = shell.get();
            tap(main.findViewById(R.id.tab_me));
            waitFor(() -> main.findViewById(R.id.ll_fuli) != null);
            tap(main.findViewById(R.id.ll_fuli));
            FuLiZhongXinActivity welfare = open(FuLiZhongXinActivity.class);
            tap(welfare.findViewById(R.id.tv_zhongjiang_jilu));
            // 立即使用 opens the goods; bought with the draw, that one costs nothing
            clickText(screen(open(ZhongJiangJiLuActivity.class)), "立即使用");
            ProductDetailsActivity prize = open(ProductDetailsActivity.class);
            waitForText(screen(prize), "福鼎白茶 老寿眉饼 357g");
            tap(popupAfter(prize.findViewById(R.id.tv_buy)).findViewById(R.id.tv_sure));
            SubProductOrderActivity order = open(SubProductOrderActivity.class);
            waitForText(screen(order), "冯子健");
            View pay = popupAfter(order.findViewById(R.id.tv_sure));
            // With the draw, ￥0 is due. tv_fukuan is tapped without picking a pay kind, and the
            // order still becomes paid.
            waitForText(pay, "￥0");
            tap(pay.findViewById(R.id.tv_fukuan));
            assertEquals(SuccessActivity.class.getName(), waitForStart().getComponent().getClassName());
            assertEquals("1", Probe.rows(server, "orders", phone).get(0).get("status").getAsString());
            // Reopening the records shows the draw as 已使用.
            tap(welfare.findViewById(R.id.tv_zhongjiang_jilu));
            waitForText(screen(open(ZhongJiangJiLuActivity.class)), "已使用");
        } finally {
            // Tears the shell down through pause, stop and destroy, and resets TUIKit, even when
            // an assertion failed, so that their state does not carry into other tests.
            shell.pause().stop().destroy();
            TUIKit.resetForTests();
        }
        // a used draw, or another member's, is refused
        JsonObject again = json("goods_id", "3", "num", "1", "spec_id", "", "coupon_id", "", "name", "冯子健",
                "mobile", "13911112222", "address", "文三路90号", "lottery_id", draw);
        // The draw id in ShopOrder/1010 is refused with "1001" for its winner, since it is used,
        // and for another member. The winner still has one order.
        assertEquals("1001", Probe.call(server, "ShopOrder/1010", App.getModel().getAccess_token(), again));
        logInAs("13711000108");
        assertEquals("1001", Probe.call(server, "ShopOrder/1010", App.getModel().getAccess_token(), again));
        assertEquals(1, Probe.rows(server, "orders", phone).size());
    }

    @Test
    public void cartQuantitiesDeleteAndCheckoutPaidByWeChat() {
        String phone = "13711000010";
        logInAs(phone);
        // The token is read once for the two ShopOrder/1002 cart adds: one tea with spec 103_101,
        // and two of goods 3.
        String token = App.getModel().getAccess_token();
        Probe.call(server, "ShopOrder/1002", token, json("goods_id", "1", "goods_num", "1", "spec_id", "103_101"));
        Probe.call(server, "ShopOrder/1002", token, json("goods_id", "3", "goods_num", "2", "spec_id", ""));
        addAddressByCall("赵一鸣");

        GouWuCheActivity cart = start(GouWuCheActivity.class);
        waitForText(screen(cart), "明前西湖龙井 250g", "共2件商品");
        tap(cart.findViewById(R.id.checkbox));
        // checkbox selects every line: 368.0 + 2 × 198.0 = 764.0.
        waitForText(screen(cart), "合计：￥764.0+会链股0.0");
        // tv_add on the first row raises the tea to 2: 764.0 + 368.0 = 1132.0. The backend row
        // shows num 2.
        tap(cartRow(cart).findViewById(R.id.tv_add));
        waitForText(screen(cart), "合计：￥1132.0+会链股0.0");
        assertEquals(2, Probe.rows(server, "cart", phone).get(0).get("num").getAsInt());

        // manage mode: delete the tea cake line
        tap(cart.findViewById(R.id.tv_guanli));
        // In manage mode a row tap selects it, giving 删除( 1 ). tv_jiesuan then deletes after 确定 in
        // its dialog.
        cartRow(cart).performClick();
        waitForText(screen(cart), "删除( 1 )");
        clickText(dialogAfter(cart.findViewById(R.id.tv_jiesuan)), "确定");
        waitFor(() -> Probe.rows(server, "cart", phone).size() == 1);
        waitForText(screen(cart), "共1件商品");

        // checkout the remaining line, pay by WeChat: unpaid until the payment service's notice
        tap(cart.findViewById(R.id.tv_guanli));
        cartRow(cart).performClick();
        tap(cart.findViewById(R.id.tv_jiesuan));
        SubCarOrderActivity checkout = open(SubCarOrderActivity.class);
        assertTrue(!cart.isFinishing());
        // The line left is the two teas: 2 × 368.00 = 736.00.
        waitForText(screen(checkout), "文三路90号", "合计：￥736.00");
        View pay = popupAfter(checkout.findViewById(R.id.tv_sure));
        // Opening the pay popup created the order row before any payment.
        assertEquals(1, Probe.rows(server, "orders", phone).size());
        clickText(dialogAfter(pay.findViewById(R.id.ll_pay_type)), "微信");
        tap(pay.findViewById(R.id.tv_fukuan));
        waitFor(() -> "请先安装微信".equals(toast()));
        assertEquals("0", Probe.rows(server, "orders", phone).get(0).get("status").getAsString());
        // With no WeChat app, the order stays "0" and the cart line is kept.
        assertEquals(1, Probe.rows(server, "cart", phone).size());

        // WeChat's callback: a failed response only closes, a successful one reaches the paid path
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp failed = new PayResp();
        failed.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        callback.onResp(failed);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        callback.onResp(paid);
        // ERR_OK finishes the callback and starts SuccessActivity. The paid status and the empty
        // cart are checked after notifyPaid.
        assertTrue(callback.isFinishing());
        assertEquals(SuccessActivity.class.getName(), waitForStart().getComponent().getClassName());
        backend.BackendServer.notifyPaid();
        assertEquals("1", Probe.rows(server, "orders", phone).get(0).get("status").getAsString());
        assertTrue(Probe.rows(server, "cart", phone).isEmpty());
        // The balance is unchanged at 5000.00, because the money went through WeChat.
        assertEquals(new BigDecimal("5000.00"), Probe.balance(server, phone));
    }

    @Test
    public void serviceDetailFollowCallAndBooking() {
        String phone = "13711000103";
        logInAs(phone);
        FuWuDetailsActivity service = start(FuWuDetailsActivity.class, "service_id", "4");
        // 满意度100%, and the expert's name in tv_user_name.
        waitForText(screen(service), "企业合同审查（单份）", "满意度100%");
        assertEquals("李文博", text(service.getWindow().getDecorView(), R.id.tv_user_name));
        tap(service.findViewById(R.id.tv_guanzhu));
        waitForText(screen(service), "已关注");
        // ll_kefu uses ACTION_DIAL, which fills in the number without placing the call.
        tap(service.findViewById(R.id.ll_kefu));
        Intent dial = waitForStart();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-6688", dial.getDataString());
        // iv_chat opens ChatActivity with ChatInfo id 211001, the same id kept later as the
        // booking's expert_uid.
        tap(service.findViewById(R.id.iv_chat));
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("211001", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        tap(service.findViewById(R.id.img_share));
        waitFor(() -> "本地需要安装微信客户端".equals(toast()));

        // the service's reminder goes off with "0"
        tap(service.findViewById(R.id.ll_notice));
        // The first tap adds a reminder row, and the second removes it.
        waitFor(() -> Probe.rows(server, "price_reminders", phone).size() == 1);
        tap(service.findViewById(R.id.ll_notice));
        waitFor(() -> Probe.rows(server, "price_reminders", phone).isEmpty());

        // spec choice: a second tap on confirm sends the same spec
        View popup = popupAfter(service.findViewById(R.id.tv_buy));
        clickText(popup, "加急");
        // Confirming twice starts the booking screen twice, both with spec_id 401_404. The first
        // intent is used to build the booking screen.
        tap(popup.findViewById(R.id.tv_sure));
        tap(popup.findViewById(R.id.tv_sure));
        Intent first = nextStarted();
        assertEquals("401_404", first.getStringExtra("spec_id"));
        assertEquals("401_404", nextStarted().getStringExtra("spec_id"));

        YuYueActivity booking = Robolectric.buildActivity(YuYueActivity.class, first).setup().get();
        waitForText(screen(booking), "李文博", "09:00-12:00");
        // The checks run in order, description first and expected result second. Each toast stops
        // the submit.
        tap(booking.findViewById(R.id.tv_yuyue));
        assertEquals("请输入预办事项阐述", toast());
        type(booking.findViewById(R.id.et_content), "审查一份采购合同");
        tap(booking.findViewById(R.id.tv_yuyue));
        assertEquals("请输入预达成效果", toast());
        type(booking.findViewById(R.id.et_chengguo), "出具修改意见");
        tap(booking.findViewById(R.id.tv_yuyue));
        // A complete booking finishes the screen. It is kept with status "0", the service's expert
        // as expert_uid and money 399.00.
        waitFor(booking::isFinishing);
        assertEquals("预约提交成功", toast());
        JsonObject kept = Probe.rows(server, "bookings", phone).get(0);
        assertEquals("211001", kept.get("expert_uid").getAsString());
        assertEquals("399.00", kept.get("money").getAsString());
        assertEquals("0", kept.get("status").getAsString());
    }

    @Test
    public void addressesAddWithTheMapPickChooseEditAndDelete() {
        String phone = "13711000104";
        logInAs(phone);
        MyAddressActivity list = start(MyAddressActivity.class);
        // tv_right on the list opens an empty AddAddressActivity.
        tap(list.findViewById(R.id.tv_right));
        AddAddressActivity add = open(AddAddressActivity.class);
        // Saving with nothing filled in asks for the name first.
        tap(add.findViewById(R.id.tv_sure));
        assertEquals("请输入收货人姓名", toast());
        type(add.findViewById(R.id.et_name), "王小二");
        type(add.findViewById(R.id.et_phone), "13922223333");

        // the map pick: a test's own call sets the place shown
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // ll_select_address starts SelectMapActivity for a result. The recorded IntentForResult
        // gives both the intent to build it from and the request to answer.
        tap(add.findViewById(R.id.ll_select_address));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        SelectMapActivity map = Robolectric.buildActivity(SelectMapActivity.class, pick.intent).setup().get();
        // Confirming before any place is known only toasts.
        tap(map.findViewById(R.id.tv_confirm));
        assertEquals("请输入详细地址", toast());
        AMapLocation place = new AMapLocation("test");
        place.setErrorCode(0);
        place.setLatitude(30.27);
        place.setLongitude(120.13);
        place.setProvince("浙江省");
        place.setCity("杭州市");
        place.setDistrict("西湖区");
        place.setAdCode("330106");
        place.setAddress("文三路90号");
        // A full place, with province, city, district, ad code and street, as a location fix would
        // give it.
        map.onLocationChanged(place);
        tap(map.findViewById(R.id.tv_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The map's OK result goes back to the add screen, which then shows 浙江省杭州市西湖区.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        waitForText(screen(add), "浙江省杭州市西湖区");
        ((SwitchButton) add.findViewById(R.id.mVerify)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With mVerify checked, the address is kept as default (is_def "1"), and lat is kept as
        // 30.27.
        tap(add.findViewById(R.id.tv_sure));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        JsonObject kept = Probe.rows(server, "addresses", phone).get(0);
        assertEquals("30.27", kept.get("lat").getAsString());
        assertEquals("1", kept.get("is_def").getAsString());

        // the pick returns name, phone, address and the id as text
        MyAddressActivity choose = start(MyAddressActivity.class);
        clickText(screen(choose), "王小二");
        // Picking from the list sets result code 100, with phone, address and addressId as text.
        assertEquals(100, shadowOf(choose).getResultCode());
        Intent picked = shadowOf(choose).getResultIntent();
        assertEquals("13922223333", picked.getStringExtra("phone"));
        assertEquals("文三路90号", picked.getStringExtra("address"));
        assertEquals(kept.get("id").getAsString(), picked.getStringExtra("addressId"));

        // edit, then delete
        MyAddressActivity again = start(MyAddressActivity.class);
        waitForText(screen(again), "王小二");
        // 编辑 opens the add screen on the existing address. Saving renames the same row.
        clickText(screen(again), "编辑");
        AddAddressActivity edit = open(AddAddressActivity.class);
        type(edit.findViewById(R.id.et_name), "王小三");
        tap(edit.findViewById(R.id.tv_sure));
        waitFor(edit::isFinishing);
        assertEquals("王小三", Probe.rows(server, "addresses", phone).get(0).get("name").getAsString());
        MyAddressActivity third = start(MyAddressActivity.class);
        waitForText(screen(third), "王小三");
        clickText(screen(third), "编辑");
        AddAddressActivity delete = open(AddAddressActivity.class);
        // Clears earlier toasts, so assertNull checks that deleting shows none.
        ShadowToast.reset();
        // tv_right on the edit screen deletes the row after 确定.
        clickText(dialogAfter(delete.findViewById(R.id.tv_right)), "确定");
        waitFor(delete::isFinishing);
        assertNull(toast());
        assertTrue(Probe.rows(server, "addresses", phone).isEmpty());
    }

    @Test
    public void goodsListsSearchSortAndLoadMore() {
        logInAs("13711000105");
        // Type "1" lists products, is_recommend "0" lists all of them, and category_id is "0".
        GoodMoreActivity goods = start(GoodMoreActivity.class, "type", "1", "is_recommend", "0", "category_id", "0");
        bothPages(goods);
        // Twelve distinct titles show that the two pages do not overlap.
        assertEquals(12, new HashSet<>(titles(goods)).size());

        // 价格升序 reloads the list with 宁波年糕 first, so both pages are loaded again.
        clickText(popupAfter(goods.findViewById(R.id.ll_paixu)), "价格升序");
        waitFor(() -> !titles(goods).isEmpty() && titles(goods).get(0).equals("宁波年糕 家庭装 2kg"));
        bothPages(goods);
        type(goods.findViewById(R.id.et_search), "茶");
        // An Enter key-up event on et_search starts the search for 茶. The four titles come back in
        // this order.
        goods.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> titles(goods).equals(Arrays.asList("安吉白茶 礼盒 200g", "福鼎白茶 老寿眉饼 357g", "龙泉青瓷 茶杯套装", "东阳木雕 茶盘")));

        // the chambers tab's 全部商品 lists every product, not only the recommended
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = shell.get();
            // tab_shanghui, then tv_all_goods, open the list that must include 临安山核桃仁.
            tap(main.findViewById(R.id.tab_shanghui));
            waitFor(() -> main.findViewById(R.id.tv_all_goods) != null);
            tap(main.findViewById(R.id.tv_all_goods));
            GoodMoreNewActivity all = open(GoodMoreNewActivity.class);
            waitFor(() -> titles(all).contains("临安山核桃仁 400g"));
        } finally {
            shell.pause().stop().destroy();
            TUIKit.resetForTests();
        }
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        // Returns the first child fragment of that type, or fails the test with its simple name.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void shopPagesOpenTopicsCityCategoriesAndArticles() {
        logInAs("13711000106");
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = shell.get();
            tap(main.findViewById(R.id.tab_youxuan));
            waitForText(screen(main), "企业合同审查（单份）", "法务");
            // If several fragments are YouXuanFragment, the last one found is kept.
            YouXuanFragment shop = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof YouXuanFragment) {
                    shop = (YouXuanFragment) f;
                }
            }
            View top = shop.getView();

            // the topic shown opens its service; the article topic opens its page, served by the backend
            ViewFlipper topics = top.findViewById(R.id.nearby_flipper);
            // Three topics rotate in the flipper.
            waitFor(() -> topics.getChildCount() == 3);
            // img_search opens the topic shown, which at first is service 4.
            tap(top.findViewById(R.id.img_search));
            Intent topic = nextStarted();
            assertEquals(FuWuDetailsActivity.class.getName(), topic.getComponent().getClassName());
            assertEquals("4", topic.getStringExtra("service_id"));
            // Each poll runs a second of looper time so the flipper advances, until the third
            // topic (index 2) shows.
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return topics.getDisplayedChild() == 2;
            });
            assertEquals("中小企业融资政策解读", ((TextView) topics.getCurrentView().findViewById(R.id.tv_title)).getText().toString());
            tap(top.findViewById(R.id.img_search));
            Intent article = nextStarted();
            assertEquals(JSWebActivity.class.getName(), article.getComponent().getClassName());
            // The article's url is the server's base plus /page/news-4, and it is served as HTML.
            assertEquals(server.url() + "/page/news-4", article.getStringExtra("url"));
            assertTrue(served(article.getStringExtra("url")).startsWith("text/html"));

            // the city picked shows when the picker opens again
            tap(top.findViewById(R.id.ll_city));
            CitySelectActivity city = open(CitySelectActivity.class);
            GridView cities = city.findViewById(R.id.gv_city);
            // The grid's first city is picked by position. performItemClick with a null view works
            // from the adapter position alone.
            String first = (String) cities.getAdapter().getItem(0);
            cities.performItemClick(null, 0, 0);
            assertTrue(city.isFinishing());
            tap(top.findViewById(R.id.ll_city));
            // Reopening the picker shows 当前城市： followed by that city.
            assertEquals("当前城市：" + first, text(screen(open(CitySelectActivity.class)), R.id.tv_city));

            // a service category, the member zone
            View services = child(shop, FuWuFragment.class).getView();
            GridView serviceKinds = services.findViewById(R.id.gridView);
            // Three service kinds. Item 0 opens a list with type "2" and category_id "4".
            waitFor(() -> serviceKinds.getCount() == 3);
            serviceKinds.performItemClick(null, 0, 0);
            Intent kind = nextStarted();
            assertEquals("2", kind.getStringExtra("type"));
            assertEquals("4", kind.getStringExtra("category_id"));
                // tv_huiyuan opens the member zone with is_exchange "1".
                tap(services.findViewById(R.id.tv_huiyuan));
            assertEquals("1", nextStarted().getStringExtra("is_exchange"));

            // the products page and a product category
                tap(top.findViewById(R.id.rb2));
            View products = child(shop, ChanPinFragment.class).getView();
            waitForText(products, "明前西湖龙井 250g");
            GridView productKinds = products.findViewById(R.id.gridView);
            waitFor(() -> productKinds.getCount() == 3);
            // Product kind 2 opens a list with type "1" and category_id "3".
            productKinds.performItemClick(null, 2, 0);
            Intent productKind = nextStarted();
            assertEquals("1", productKind.getStringExtra("type"));
            assertEquals("3", productKind.getStringExtra("category_id"));

            // learning articles open in the web page
                tap(top.findViewById(R.id.rb3));
            View learning = child(shop, XueXiFragment.class).getView();
            clickText(learning, "商会如何做好会员服务：五个实用方法");
            assertEquals(JSWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            shell.pause().stop().destroy();
            TUIKit.resetForTests();
        }
    }
}
