/*
 * Exercises the Me tab's rows and the screens behind them. These include real-name and expert
 * certification, the chamber and cloud file libraries, my activities and needs, feedback, the
 * service call, settings, logout and account deletion. Most tests log a separate member in through
 * openMe, which builds the shell, opens the Me tab and keeps the tab's root view in me. tapMe,
 * click, tapRow and pick then drive a screen while the main looper is idled between steps. Pickers
 * and child screens are answered by building the started activity and handing its result back with
 * receiveResult.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Environment;
import android.widget.ViewFlipper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.android.king.fileselector.FileSelectorActivity;
import com.zenrefen.huichain.ui.activity.home.PublishNeedActivity;
import com.zenrefen.huichain.ui.activity.mine.BasicMessActivity;
import com.zenrefen.huichain.ui.activity.mine.MyHuoDongActivity;
import com.zenrefen.huichain.ui.activity.mine.SearchXuQiuActivity;
import health.lm.com.data.App;
import com.zenrefen.huichain.ui.activity.mine.FeedBackActivity;
import com.zenrefen.huichain.ui.activity.mine.FeedBackSuccessActivity;
import com.zenrefen.huichain.ui.activity.mine.SettingActivity;
import com.zenrefen.huichain.ui.activity.login.LoginActivity;
import com.zenrefen.huichain.ui.jsweb.InfoWebviewActivity;
import com.suke.widget.SwitchButton;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import com.zenrefen.huichain.ui.activity.mine.CunChuActivity;
import com.zenrefen.huichain.ui.activity.mine.VideoActivity;
import com.zenrefen.huichain.util.JzvdStdVideo;
import cn.jzvd.Jzvd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.bean.NewsListMessBean;
import java.util.ArrayList;
import java.util.List;
import com.zenrefen.huichain.ui.activity.mine.SearchYunDuanActivity;
import com.zenrefen.huichain.ui.fragment.LookXuQiuItemFragment;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import androidx.viewpager.widget.ViewPager;
import com.zenrefen.huichain.ui.huodong.ActivityPayActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenrefen.huichain.ui.activity.mine.YunDuanActivity;
import com.zenrefen.huichain.ui.activity.mine.YunDuanNewActivity;
import com.zenrefen.huichain.ui.fragment.MineUploadFragment;
import com.zenrefen.huichain.ui.fragment.YunDuanFragment;
import java.time.Duration;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;


import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.mine.shiming.ShiMingActivity;
import com.zenrefen.huichain.ui.activity.mine.shiming.ShiMingNextActivity;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaMessActivity;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaRenZheng2Activity;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaRenZhengActivity;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaRenZhengFailActivity;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaTypeActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SelectMapActivity;
import com.zenrefen.huichain.ui.fragment.MeFragment;
import com.zenrefen.huichain.util.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/** Me, part 3: certification, cloud library, my activities and needs, feedback, settings, logout. */
public class MeMoreTest extends AppTestBase {

    /**
     * Null until showMe builds a shell. Tests that never open Me leave it null, which closeShell
     * checks.
     */
    private ActivityController<MainActivity> shell;
    private MainActivity main;
    /** The Me tab's view (the home tab has views with the same ids). */
    private View me;

    @Before
    public void grantPermissionsAndResetClickGuard() throws Exception {
        // Camera, storage and location are granted up front so no screen stops at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The static anyAllowed flag of ClickUtils is set to false through reflection before every
        // test, so no test inherits the value another left.
        Field allowed = ClickUtils.class.getDeclaredField("anyAllowed");
        allowed.setAccessible(true);
        allowed.set(null, false);
    }

    @After
    public void closeShell() {
        if (shell != null) {
            shell.pause().stop().destroy();
        }
        TUIKit.resetForTests();
    }

    /** Logs in, opens the shell's Me tab and waits for the member's summary. */
    private void openMe(String phone) {
        logInAs(phone);
        showMe();
    }

    /** Opens the shell's Me tab and waits for the member's summary. */
    private void showMe() {
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        main = shell.get();
        main.findViewById(R.id.tab_me).performClick();
        // The customer-service line appears once the Me tab has drawn the member's summary, so it
        // serves as the sign that the tab has loaded.
        waitFor(() -> shown(main).contains("客服电话：400-820-6688"));
        // If the manager holds several MeFragments, the last one's view is kept. me is what tapMe
        // and the tests use to find the tab's rows.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                me = f.getView();
            }
        }
    }

    /** Clicks a row of the Me tab and returns the screen it opens. */
    private <A extends Activity> A tapMe(int id, Class<A> screen) {
        // Toasts are cleared and the looper drained before the tap, so pending work has run and a
        // toast read afterwards comes from this tap.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        me.findViewById(id).performClick();
        return open(screen);
    }

    private static String shown(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    private static void waitForText(Activity activity, String expected) {
        waitFor(() -> shown(activity).contains(expected));
    }

    private static void click(Activity activity, int id) {
        // Idling before the click lets pending work finish. Idling after it runs what the click
        // posted, so callers can usually read a toast right away.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picture or document picker the screen just started with a file. */
    private static void pick(Activity activity, String name) throws IOException {
        // A real file with a short body is written into the app's cache directory so the screen
        // can read or upload it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("picked " + name).getBytes());
        }
        // The result goes to the activity under the intent taken with nextStarted, so a picker
        // must have been started just before this call.
        Intent picker = nextStarted();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }


    /** The row view at a position of a list, after a layout pass. */
    private static View row(Activity activity, int listId, int position) {
        return row(activity.getWindow().getDecorView(), listId, position);
    }

    private static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // An exact 1080 by 1920 measure and layout make the RecyclerView bind holders for its
        // visible rows. Without this pass, findViewHolderForAdapterPosition returns null for an
        // unlaid position and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the first row of the library's file list shows the text. */
    private static boolean listShows(Activity library, String text) {
        RecyclerView list = library.findViewById(R.id.rv_list);
        // The adapter and item count are checked first, so row is only asked for position 0 when a
        // row exists. On an empty list the method returns false and the wait keeps polling.
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && screenText(row(library, R.id.rv_list, 0)).contains(text);
    }

    /** Taps a child of a list row and returns the screen it opens. */
    private static Intent tapRow(Activity activity, int listId, int position, int childId) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        // The row is laid out again on each call, so the child clicked belongs to the list's
        // current data.
        row(activity, listId, position).findViewById(childId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    private static String field(Object screen, String name) {
        try {
            // getDeclaredField looks only at the screen's own class, not its superclasses.
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            // String.valueOf turns a null field into the text "null", which fillExpertForm waits
            // on. A missing field fails the test as an AssertionError.
            return String.valueOf(f.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void realNameIsCheckedUploadedAndRewarded() throws IOException {
        openMe("13701600101");
        ShiMingActivity step1 = tapMe(R.id.ll_shiming, ShiMingActivity.class);
        // The form is submitted first empty and then after each correction, so each check's toast
        // appears in turn: ID missing, ID invalid, name missing, name with a digit. Only the last
        // submission starts the next step.
        click(step1, R.id.tv_xiayibu);
        assertEquals("请输入证件号", toast());
        type(step1.findViewById(R.id.et_no), "110105194912310021");
        click(step1, R.id.tv_xiayibu);
        assertEquals("请输入正确的身份证号码", toast());
        // This number differs from the refused one only in its last character and passes the ID
        // check, so the next complaint is about the name.
        type(step1.findViewById(R.id.et_no), "11010519491231002X");
        click(step1, R.id.tv_xiayibu);
        assertEquals("请输入用户姓名", toast());
        type(step1.findViewById(R.id.et_name), "王小2");
        click(step1, R.id.tv_xiayibu);
        assertEquals("姓名格式错误", toast());
        type(step1.findViewById(R.id.et_name), "王小明");
        click(step1, R.id.tv_xiayibu);

        ShiMingNextActivity step2 = open(ShiMingNextActivity.class);
        click(step2, R.id.tv_tijiao);
        assertEquals("请上传身份证人像面", toast());
        click(step2, R.id.iv_img1);
        pick(step2, "front.jpg");
        // The wait reads the screen's renMianPath field and ends once the picked front image has
        // been taken in and the path set.
        waitFor(() -> !field(step2, "renMianPath").isEmpty());
        click(step2, R.id.tv_tijiao);
        assertEquals("请上传身份证国徽面", toast());
        click(step2, R.id.iv_img2);
        pick(step2, "back.jpg");
        waitFor(() -> !field(step2, "guoHuiPath").isEmpty());
        // The popup shown before submitting is kept, so the wait can tell the reward popup, a
        // different object, from any older one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(step2, R.id.tv_tijiao);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        PopupWindow reward = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("获得10会链股", text(reward.getContentView(), R.id.tv_name));
        reward.getContentView().findViewById(R.id.tv_buy).performClick();
        assertTrue(step2.isFinishing());

        // The shell is paused and resumed so the Me tab can pick up the certified name. After
        // that, the real-name row only toasts that certification is done.
        shell.pause().resume();
        waitFor(() -> text(me, R.id.tv_name).equals("王小明"));
        me.findViewById(R.id.ll_shiming).performClick();
        assertEquals("您已实名认证", toast());
    }

    /** Fills the expert form: a category from the picker, an email and the place where the device is, from the map. */
    private static void fillExpertForm(ZhuanJiaRenZhengActivity form) {
        // field returns "null" until bean1 is set, so the form is used only after the data it
        // loads on start has arrived.
        waitFor(() -> !field(form, "bean1").equals("null"));
        click(form, R.id.ll_type);
        Intent typeIntent = nextStarted();
        ZhuanJiaTypeActivity types = Robolectric.buildActivity(ZhuanJiaTypeActivity.class, typeIntent).setup().get();
        GridView grid = types.findViewById(R.id.gridView);
        // performItemClick at position 1 with id 1 picks the grid's second category. The chooser's
        // result code and intent are then handed to the form as if the chooser had returned.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        shadowOf(form).receiveResult(typeIntent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("财税专家", text(form.getWindow().getDecorView(), R.id.tv_type));
        type(form.findViewById(R.id.et_email), "expert@mail.example");
        click(form, R.id.iv_address);
        Intent mapIntent = nextStarted();
        ActivityController<SelectMapActivity> picker = Robolectric.buildActivity(SelectMapActivity.class, mapIntent).setup();
        SelectMapActivity map = picker.get();
        // The device's GPS keeps reporting where it is; the map's location client takes its fix from it.
        LocationManager gps = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Each attempt sends a new GPS location stamped with the current wall-clock and elapsed
        // time, so no attempt offers an outdated position. It then runs 200 ms of looper time, and
        // the wait ends when the map's latitude field is set.
        waitFor(() -> {
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(31.2304);
            here.setLongitude(121.4737);
            here.setAccuracy(5);
            here.setTime(System.currentTimeMillis());
            here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(gps).simulateLocation(here);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !field(map, "latitude").isEmpty();
        }, "no location fix on the map");
        type(map.findViewById(R.id.et_address), "上海市静安区南京西路1号");
        click(map, R.id.tv_confirm);
        Intent picked = shadowOf(map).getResultIntent();
        // The map screen is torn down once its result intent has been read and before that result
        // goes to the form.
        picker.pause().stop().destroy();
        // AMap gives its own (GCJ-02) coordinates, a few hundred metres from the GPS ones.
        assertEquals(31.2304, Double.parseDouble(picked.getStringExtra("latitude")), 0.01);
        assertEquals(121.4737, Double.parseDouble(picked.getStringExtra("longitude")), 0.01);
        shadowOf(form).receiveResult(mapIntent, shadowOf(map).getResultCode(), picked);
        assertEquals("上海市静安区南京西路1号", text(form.getWindow().getDecorView(), R.id.et_address));
    }

    @Test
    public void expertCertificationNeedsARealName() {
        openMe("13701600102");
        ZhuanJiaRenZhengActivity form = tapMe(R.id.ll_zhuanjia, ZhuanJiaRenZhengActivity.class);
        // Submitting before a category is chosen gives the type toast. After the form is filled, a
        // member without real-name certification is stopped by the real-name toast.
        click(form, R.id.tv_sure);
        assertEquals("请选择认证类型", toast());
        fillExpertForm(form);
        click(form, R.id.tv_sure);
        assertEquals("请先完成实名认证", toast());
    }

    @Test
    public void refusedExpertRetriesAndWaitsForReview() throws IOException {
        openMe("13701600002");
        // This member's certification was refused, so the expert row opens the failure screen with
        // the reason and the contact line.
        ZhuanJiaRenZhengFailActivity fail = tapMe(R.id.ll_zhuanjia, ZhuanJiaRenZhengFailActivity.class);
        assertTrue(shown(fail).contains("资格证书照片不清晰，请重新上传"));
        assertTrue(shown(fail).contains("联系管理员：400-820-6688"));
        click(fail, R.id.tv_sure);
        ZhuanJiaRenZhengActivity form = open(ZhuanJiaRenZhengActivity.class);
        fillExpertForm(form);
        // The name field is filled from the member's data, not typed by the test.
        assertEquals("周海涛", text(form.getWindow().getDecorView(), R.id.tv_name));
        click(form, R.id.tv_sure);
        Intent step2Intent = nextStarted();
        ZhuanJiaRenZheng2Activity step2 = Robolectric.buildActivity(ZhuanJiaRenZheng2Activity.class, step2Intent).setup().get();
        click(step2, R.id.tv_sure);
        assertEquals("请上传资格证书照片", toast());
        click(step2, R.id.iv_zizhishu);
        pick(step2, "certificate.jpg");
        waitFor(() -> !field(step2, "ziZhiPath").isEmpty());
        click(step2, R.id.tv_sure);
        waitFor(step2::isFinishing);
        assertEquals("提交成功", toast());
        // The second step's result is handed to the form, which must then finish. The address
        // chosen on the map is still shown on the finishing form.
        shadowOf(form).receiveResult(step2Intent, shadowOf(step2).getResultCode(), null);
        assertTrue(form.isFinishing());
        assertEquals("上海市静安区南京西路1号", text(form.getWindow().getDecorView(), R.id.et_address));

        shell.pause().resume();
        // Each attempt clears toasts and taps the expert row again, since the Me tab can still
        // hold the refused state until its data reloads. The wait ends on the waiting-for-approval
        // toast.
        waitFor(() -> {
            ShadowToast.reset();
            me.findViewById(R.id.ll_zhuanjia).performClick();
            return "请耐心等待审核".equals(toast());
        });
    }

    @Test
    public void netDiskOpensInTheBrowserOrAsksForALink() {
        openMe("13701600113");
        me.findViewById(R.id.ll_cunchu).performClick();
        // This member has no net-disk link, so the row only toasts a pointer to the profile page.
        // certifiedExpertSeesTheCertificateAndNetDisk covers a member with a link.
        assertEquals("请打开个人主页，在网盘链接填写云盘链接", toast());
    }

    /** The titles a list holds. */
    private static List<String> titles(Activity activity) {
        List<String> out = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Titles come from the adapter's data rather than the drawn rows, so items not laid out
        // yet are counted too. Every item must be a NewsListMessBean.ListBean, or the cast fails.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((NewsListMessBean.ListBean) row).getTitle());
        }
        return out;
    }

    @Test
    public void chamberStorageListsSearchesAndOpensFiles() {
        logInAs("13701600001");
        CunChuActivity storage = Robolectric.buildActivity(CunChuActivity.class).setup().get();
        // The first page holds ten titles, and a title that only exists on a later page must not
        // be among them.
        waitFor(() -> titles(storage).size() == 10);
        assertFalse(titles(storage).contains("闽商联合会章程"));
        // the end of the list brings the next page
        RecyclerView list = storage.findViewById(R.id.rv_list);
        list.scrollToPosition(10);
        // Laying out row 9 after scrolling brings the first page's last row on screen. The list
        // then has to grow to 11, with the next page's first title at index 10.
        row(storage, R.id.rv_list, 9);
        waitFor(() -> titles(storage).size() == 11);
        assertEquals("北京江苏企业商会会刊第9期", titles(storage).get(10));
        // a search shows only its results, also after that
        type(storage.findViewById(R.id.et_search), "名录");
        click(storage, R.id.img_search);
        waitFor(() -> titles(storage).size() == 1);
        assertEquals("北京江苏企业商会会员名录", titles(storage).get(0));
        // tv_open on the single search result starts an ACTION_VIEW intent for the file's URL on
        // the backend server.
        Intent viewer = tapRow(storage, R.id.rv_list, 0, R.id.tv_open);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(server.url() + "/files/cloud-charter.pdf", viewer.getDataString());
        type(storage.findViewById(R.id.et_search), "年报");
        click(storage, R.id.img_search);
        // A search with no match must empty the list rather than keep the earlier result.
        waitFor(() -> titles(storage).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void videoScreenStartsLoadingItsVideo() {
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class).setup();
        JzvdStdVideo player = screen.get().findViewById(R.id.jz_video);
        // Right after setup the player is in its preparing state with the loading spinner visible,
        // which shows loading has started without waiting for playback.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals(View.VISIBLE, player.loadingProgressBar.getVisibility());
        screen.pause().stop().destroy();
    }

    @Test
    public void certifiedExpertSeesTheCertificateAndNetDisk() {
        openMe("13701600001");
        ZhuanJiaMessActivity certificate = tapMe(R.id.ll_zhuanjia, ZhuanJiaMessActivity.class);
        waitForText(certificate, "专家：李文博");
        String page = shown(certificate);
        assertTrue(page, page.contains("文博律师事务所") && page.contains("已认证专家：法律顾问")
                && page.contains("地址：上海市黄浦区南京东路300号"));
        me.findViewById(R.id.ll_cunchu).performClick();
        Intent disk = nextStarted();
        assertEquals(Intent.ACTION_VIEW, disk.getAction());
        // With a link stored, the net-disk row opens that link through an ACTION_VIEW intent
        // instead of the toast.
        assertEquals("https://pan.example/s/wenbo-law", disk.getDataString());

        // the shop's seeded experts have their certificates too
        logInAs("13712000001");
        // The shell is paused and resumed after the second login, so the Me tab shows the new
        // member before the expert row is tapped again.
        shell.pause().resume();
        waitForText(main, "孙建华");
        waitForText(tapMe(R.id.ll_zhuanjia, ZhuanJiaMessActivity.class), "已认证专家：管理咨询");
    }

    @Test
    public void cloudLibraryListsCategoriesOpensSharesAndSearchesFiles() {
        openMe("13701600103");
        YunDuanNewActivity library = tapMe(R.id.ll_yunduan, YunDuanNewActivity.class);
        waitFor(() -> listShows(library, "2026年中小企业扶持政策汇编"));
        waitForText(library, "法律法规");
        assertTrue(shown(library), shown(library).contains("政策法规"));
        // Tapping the second row of rv_first switches category, and the file list's first row must
        // then show a file of that category.
        row(library, R.id.rv_first, 1).performClick();
        waitFor(() -> listShows(library, "商会章程示范文本"));
        assertTrue(shown(library).contains("章程制度"));
        Intent viewer = tapRow(library, R.id.rv_list, 0, R.id.tv_look);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(server.url() + "/files/cloud-charter.pdf", viewer.getDataString());
        tapRow(library, R.id.rv_list, 0, R.id.imgload);
        // imgload on a row tries to share the file and here ends in the share-failed toast.
        assertEquals("分享失败", toast());

        // The headline shown is the first search; a typed search is kept for later pages.
        waitFor(() -> ((ViewFlipper) library.findViewById(R.id.nearby_flipper)).getChildCount() > 0);
        click(library, R.id.img_search);
        SearchYunDuanActivity search = open(SearchYunDuanActivity.class);
        waitForText(search, "2026年中小企业扶持政策汇编");
        type(search.findViewById(R.id.et_search), "筹备");
        click(search, R.id.img_search);
        // The typed search must replace the first results. After onRefresh and a second of looper
        // time, the list must still hold only the typed search's result.
        waitFor(() -> !shown(search).contains("2026年中小企业扶持政策汇编") && shown(search).contains("年会筹备清单"));
        // onRefresh is called directly with the screen's refresh layout, as a pull-to-refresh
        // gesture would call it.
        search.onRefresh(search.findViewById(R.id.srl_layout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> shown(search).contains("年会筹备清单"));
        assertFalse(shown(search).contains("2026年中小企业扶持政策汇编"));
    }

    @Test
    public void cloudFilesByIntentAndMyUploads() throws IOException {
        logInAs("13701600104");
        YunDuanActivity files = Robolectric.buildActivity(YunDuanActivity.class).setup().get();
        waitForText(files, "年会筹备清单");
        // This screen's list is recyclerView rather than rv_list, and its first row opens a
        // different file than the library's first row.
        Intent viewer = tapRow(files, R.id.recyclerView, 0, R.id.tv_look);
        assertEquals(server.url() + "/files/cloud-policy.pdf", viewer.getDataString());
        type(files.findViewById(R.id.et_search), "章程");
        click(files, R.id.img_search);
        waitFor(() -> !shown(files).contains("年会筹备清单"));
        for (Fragment f : files.getSupportFragmentManager().getFragments()) {
            if (f instanceof YunDuanFragment) {
                ((YunDuanFragment) f).onRefresh(null);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForText(files, "商会章程示范文本");
        assertFalse(shown(files).contains("年会筹备清单"));

        // A document picked through the file selector is uploaded and listed as mine.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineUploadFragment uploads = new MineUploadFragment();
        // MineUploadFragment is hosted in a bare FragmentActivity under android.R.id.content, so
        // it runs without its usual parent screen.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, uploads).commitNow();
        click(host, R.id.img_upload);
        Intent selectorIntent = nextStarted();
        FileSelectorActivity selector = Robolectric.buildActivity(FileSelectorActivity.class, selectorIntent).setup().get();
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan2027.doc");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("2027 plan".getBytes());
        }
        // The upload takes two result hops. The selector's own picker answers the selector with
        // the written document, and the selector's result is then handed to the host.
        shadowOf(selector).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        shadowOf(host).receiveResult(selectorIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // The latest popup window is the upload confirmation; its save button starts the upload.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.save).performClick();
        waitForText(host, "plan2027.doc");
        assertEquals("上传成功", toast());
        // The download is expected under huilian in external storage, named after the last path
        // segment of the fragment's url.
        File saved = new File(Environment.getExternalStorageDirectory(), "huilian/" + tapDownload(host));
        waitFor(saved::exists);
        assertEquals("下载成功", toast());
    }

    /** Taps the download button of my first upload and returns the file name it is saved under. */
    private static String tapDownload(FragmentActivity host) {
        tapRow(host, R.id.recyclerView, 0, R.id.imgload);
        // The host holds only the MineUploadFragment, so it is at index 0 of the fragment list.
        String url = field(host.getSupportFragmentManager().getFragments().get(0), "url");
        // Takes the text after the last slash: a url ending in /files/plan.doc gives plan.doc. A
        // url with no slash is returned whole, since lastIndexOf gives -1 and the substring starts
        // at 0.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    @Test
    public void myActivitiesListSignUpsAndWhatAMemberOrganised() {
        logInAs("13701600106");
        // A free sign-up, as the activity page's activityJoin opens it.
        ARouter.getInstance().build("/payorder/ActivityPayActivity").withString("id", "1").navigation();
        ActivityPayActivity pay = open(ActivityPayActivity.class);
        waitForText(pay, "确认报名");
        click(pay, R.id.tv_pay);
        waitFor(() -> "报名成功".equals(toast()));
        // The activity the sign-up started is taken off the queue, so later nextStarted calls see
        // only what this test's clicks start.
        nextStarted();

        showMe();
        MyHuoDongActivity mine = tapMe(R.id.ll_huodong, MyHuoDongActivity.class);
        waitForText(mine, "会链新春企业家年会");
        // Each list fragment is tagged with the string form of its radio button's id, so a tab's
        // view is found by that tag.
        View signedUp = mine.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb1)).getView();
        assertEquals("我报名的", text(mine.getWindow().getDecorView(), R.id.rb1));
        // The (?s) flag lets . cross line breaks in the row's text. The row must show a date range
        // in the form yyyy-MM-dd HH:mm--yyyy-MM-dd HH:mm.
        assertTrue(screenText(row(signedUp, R.id.recyclerView, 0)).matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d--\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d.*"));
        row(signedUp, R.id.recyclerView, 0).performClick();
        assertTrue(nextStarted().getStringExtra("url").endsWith("/page/active-1"));
        click(mine, R.id.rb2);
        waitFor(() -> mine.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb2)).getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This member has organised nothing, so once the second tab has loaded and a second has
        // passed, its list must not show the other member's salon.
        assertFalse(shown(mine).contains("数字化转型沙龙（第三期）"));

        // The profile page's iv_active opens another member's activities.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), MyHuoDongActivity.class).putExtra("uid", "216001");
        MyHuoDongActivity theirs = Robolectric.buildActivity(MyHuoDongActivity.class, other).setup().get();
        click(theirs, R.id.rb2);
        waitForText(theirs, "数字化转型沙龙（第三期）");
        View organised = theirs.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb2)).getView();
        row(organised, R.id.recyclerView, 0).performClick();
        Intent page = nextStarted();
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/page/active-2"));
    }

    /** Publishes a need of type 找项目 through the publishing screen. */
    private static void publishNeed(String content) {
        PublishNeedActivity publish = Robolectric.buildActivity(PublishNeedActivity.class).setup().get();
        waitForText(publish, "找项目");
        // Row 1 of the type list is the second type, and the screen must finish once the need is
        // published.
        row(publish, R.id.rv_type, 1).performClick();
        type(publish.findViewById(R.id.et_content), content);
        click(publish, R.id.tv_publish);
        waitFor(publish::isFinishing);
    }

    /** The list row below root that shows the given text. */
    private static View rowWith(View root, String text) {
        // The children of a RecyclerView are checked first. Otherwise the search goes down into
        // visible ViewGroups only, so rows on hidden pages are skipped. The first match in
        // depth-first order is returned, or null if no row shows the text.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (screenText(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void contactedNeedsAreListedWithTheirChat() {
        logInAs("13701600114");
        // The author's uid is saved before the second login replaces the model's member, so the
        // chat opened later can be checked against it.
        String author = App.getModel().getUid();
        publishNeed("寻找长三角物流合作方");
        openMe("13701600115");
        // Contacting the need from the home tab's needs square.
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.need).performClick();
        waitFor(() -> rowWith(main.getWindow().getDecorView(), "寻找长三角物流合作方") != null);
        rowWith(main.getWindow().getDecorView(), "寻找长三角物流合作方").findViewById(R.id.iv_msg).performClick();
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());

        SearchXuQiuActivity needs = tapMe(R.id.ll_xuqiu, SearchXuQiuActivity.class);
        ((ViewPager) needs.findViewById(R.id.viewPager)).setCurrentItem(1);
        View contacted = null;
        for (Fragment f : needs.getSupportFragmentManager().getFragments()) {
            if (f instanceof LookXuQiuItemFragment) {
                contacted = f.getView();
            }
        }
        // Copied into a variable that is never reassigned, so the lambda below can capture it.
        View list = contacted;
        waitFor(() -> screenText(list).contains("寻找长三角物流合作方"));
        row(list, R.id.rv_list, 0).findViewById(R.id.iv_msg).performClick();
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opened from the contacted list must be with the need's author, whose uid was
        // saved before the second login.
        assertEquals(author, ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void myNeedsAreListedAndDeleted() {
        openMe("13701600107");
        publishNeed("寻找跨境电商合作伙伴");

        SearchXuQiuActivity needs = tapMe(R.id.ll_xuqiu, SearchXuQiuActivity.class);
        waitForText(needs, "寻找跨境电商合作伙伴");
        // On one's own need, the head opens the member page with the member's own uid, and iv_msg
        // deletes the need instead of opening a chat.
        row(needs, R.id.rv_list, 0).findViewById(R.id.civ_head).performClick();
        Intent author = nextStarted();
        assertEquals(BasicMessActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(App.getModel().getUid(), author.getStringExtra("id"));
        tapRow(needs, R.id.rv_list, 0, R.id.iv_msg);
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> !shown(needs).contains("寻找跨境电商合作伙伴"));
    }

    @Test
    public void feedbackNeedsATextAndIsSent() {
        openMe("13701600108");
        FeedBackActivity feedback = tapMe(R.id.ll_fankui, FeedBackActivity.class);
        click(feedback, R.id.tv_tijiao);
        // An empty suggestion is refused with a toast before anything is sent. Once it is filled,
        // the screen finishes and FeedBackSuccessActivity must be the screen it started.
        assertEquals("请输入您的建议", toast());
        type(feedback.findViewById(R.id.et_jianyi), "希望增加活动日历");
        type(feedback.findViewById(R.id.et_phone), "13701600108");
        click(feedback, R.id.tv_tijiao);
        waitFor(feedback::isFinishing);
        open(FeedBackSuccessActivity.class);
    }

    @Test
    public void customerServiceCall() {
        openMe("13701600109");
        me.findViewById(R.id.ll_phone).performClick();
        Intent dial = nextStarted();
        // ACTION_DIAL opens the dialler with the number filled in but does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-6688", dial.getDataString());
    }

    @Test
    public void pushSwitchIsKeptAndCacheIsCleared() throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages.tmp"))) {
            // 4096 zero bytes give a known cache size, 4096 / 1024 = 4, shown as 4.00KB before
            // clearing and 0K after.
            out.write(new byte[4096]);
        }
        logInAs("13701600110");
        // As Me opens it for a new member (the shell's empty home headline flipper cannot run
        // under the test clock, which the switch's listener needs).
        Intent fromMe = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("is_set_notice", "0");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, fromMe).setup().get();
        // 600 ms of looper time let the screen's setup work run before the switch is read and
        // changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        SwitchButton push = settings.findViewById(R.id.mVerify);
        assertFalse(push.isChecked());
        push.setChecked(true);

        // The size of the app's cache files, cleared.
        assertEquals("4.00KB", text(settings.getWindow().getDecorView(), R.id.tv_huncun_size));
        click(settings, R.id.ll_clear);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("清除成功", toast());
        assertEquals("0K", text(settings.getWindow().getDecorView(), R.id.tv_huncun_size));

        // The agreement, the privacy policy and about us.
        int[] rows = {R.id.ll_yonghu, R.id.ll_yinsi, R.id.ll_about_we};
        int[] types = {117, 116, 112};
        // rows and types are parallel arrays: clicking rows[i] must start InfoWebviewActivity with
        // the type extra types[i].
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            Intent page = nextStarted();
            assertEquals(InfoWebviewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(types[i], page.getIntExtra("type", 0));
        }

        // The switch shows the kept state when the settings are opened again from Me.
        settings.finish();
        // showMe builds a new shell, and the settings screen opened from its Me tab must show the
        // switch as it was left on the first settings screen.
        showMe();
        SettingActivity again = tapMe(R.id.ll_setting, SettingActivity.class);
        assertTrue(again.<SwitchButton>findViewById(R.id.mVerify).isChecked());
    }

    @Test
    public void logoutEndsTheSessionAndClosesTheShell() {
        openMe("13701600111");
        // The token is saved before logout so it can be put back afterwards, to show the backend
        // no longer accepts it.
        String token = App.getModel().getAccess_token();
        SettingActivity settings = tapMe(R.id.ll_setting, SettingActivity.class);
        Intent settingsIntent = settings.getIntent();
        click(settings, R.id.tv_exit);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", App.getModel().getAccess_token());
        waitFor(settings::isFinishing);
        // The settings screen's result is handed to the shell for the request it started, and the
        // shell must then finish as well.
        shadowOf(main).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), null);
        assertTrue(main.isFinishing());

        // With the old token back in the model, a new shell's Me tab must get the session-expired
        // toast, because logout also ended the session on the backend.
        App.getModel().setAccess_token(token);
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tab_me).performClick();
        waitFor(() -> "登录已失效".equals(toast()));
    }

    @Test
    public void deletedAccountComesBackAsANewMember() {
        openMe("13701600112");
        String uid = App.getModel().getUid();
        SettingActivity settings = tapMe(R.id.ll_setting, SettingActivity.class);
        Intent settingsIntent = settings.getIntent();
        click(settings, R.id.tv_zhuxiao);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(screenText(confirm.getWindow().getDecorView()).contains("是否确定注销账号?"));
        // clickText finds the dialog's confirm button by its text rather than by an id.
        clickText(confirm.getWindow().getDecorView(), "确定");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitFor(settings::isFinishing);
        shadowOf(main).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), null);
        assertTrue(main.isFinishing());

        logInAs("13701600112");
        // Logging in again with the same phone must give a different uid, so the deleted account
        // is not brought back.
        assertNotEquals(uid, App.getModel().getUid());
    }

    /** Clicks the view below root whose text is the given one. */
    private static boolean clickText(View root, String label) {
        // contentEquals compares the label with the TextView's CharSequence text directly. The
        // result is what performClick returns, so a matching view with no click listener gives
        // false and the search moves on to later views.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
