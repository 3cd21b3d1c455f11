/*
 * Drives a home screen: on load it asks the presenter for data, and the presenter's result arrives
 * in setData, which fills a banner of video and images, a dot indicator, a forum card, an embedded
 * video player and several reward popups. A first-run guide popup and the red-packet popup share
 * state, so the red packet is shown either straight from setData or later, when the guide is
 * closed, depending on a persisted "yindao" flag. The same screen hosts a conversation list with a
 * long-press menu, and it opens chat, message and location-gated screens. Static helpers set the
 * launcher icon's badge count through several launcher-specific broadcasts, content providers or
 * reflection.
 */
package com.zenrefen.huichain.ui.fragment;

import android.Manifest;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.MainMessBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.tencentim.GenerateTestUserSig;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.home.MoreCreditActivity;
import com.zenrefen.huichain.ui.activity.home.XiTongMessActivity;
import com.zenrefen.huichain.ui.activity.home.presenter.HomePresenter;
import com.zenrefen.huichain.ui.activity.oil.OilActivity;
import com.zenrefen.huichain.ui.activity.youxuan.LookComActivity;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.JzvdStdVideo;
import com.zenrefen.huichain.util.WinDialog;
import com.zenrefen.huichain.util.tanchuang.SPUtil;
import com.zenrefen.huichain.widget.UtilsData;
import com.zenrefen.videobanner.BannerGif;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout2;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.base.mvp.fragment.XFragment;
import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fragment whose view fields are bound by ButterKnife and whose HomePresenter is made by newP and
 * reached through getP().
 */
public class MainFragment extends XFragment<HomePresenter> {

    @BindView(R.id.iv_zhuanjia)
    GifImageView iv_zhuanjia;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Entries for the ViewFlipper: startFlipping inflates one item view per entry.
     */
    ArrayList<String> list = new ArrayList<>();
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_xt_size)
    TextView tv_xt_size;
    @BindView(R.id.img_red)
    ImageView img_red;
    @BindView(R.id.banner)
    BannerGif banner;
    @BindView(R.id.jz_video)
    JzvdStdVideo jz_video;
    @BindView(R.id.tv_luntan1)
    TextView tv_luntan1;
    @BindView(R.id.tv_luntan2)
    TextView tv_luntan2;
    @BindView(R.id.tv_luntan3)
    TextView tv_luntan3;
    @BindView(R.id.ll_base)
    LinearLayout ll_base;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.conversation_layout)
    ConversationLayout2 mConversationLayout;
    private PopupWindow mConversationPopWindow;
    private ListView mConversationPopList;
    private PopDialogAdapter mConversationPopAdapter;
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    /**
     * Banner entries from the last setData; a click maps the banner position back to an index in
     * this list.
     */
    List<MainMessBean.SwiperListBean> swiper = new ArrayList<>();
    /**
     * Becomes true the first time the video player reports preparing; after that, iv_zhuanjia
     * stays visible.
     */
    private boolean huJiaoVis = false;
    /**
     * Banner media: the video URL first (when there is one), then each swiper thumbnail. The same
     * list instance backs RvTypeAdapter, so its size is the number of indicator dots.
     */
    List<String> listImg = new ArrayList<>();
    RvTypeAdapter mAdapter;
    /**
     * Indicator position to highlight; it is set from the banner's current index on every slide.
     */
    private int mSelectedPos = 0;
    /**
     * Pending red-packet alert from the last setData, kept so the guide popup's close handler can
     * show it later.
     */
    private String isAlertRed = "";
    private String word = "";
    private String packerId = "";

    /**
     * Shared by both guide popups; each call replaces the previous instance.
     */
    private PopupWindow popupWindow;

    /**
     * Loaded from preferences in initData ("0" by default, meaning the guide has not been
     * finished) and set to "1" when the guide is closed.
     */
    private String isYinDao;

    private NotificationCompat.Builder mBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public HomePresenter newP() {
        return new HomePresenter();
    }

    /**
     * Runs once the view is bound: it starts the data request, fills the flipper, sets up the
     * conversation list, shows the guide if needed, and wires the banner before the indicator
     * adapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mBuilder = new NotificationCompat.Builder(getContext(), (String) null);
        getP().getData();
        startFlipping(getContext(), viewFlipper, list);
        initViewMess();
        // huJiaoVis is still false on a fresh fragment, so this hides the icon until the video
        // first prepares.
        if (huJiaoVis) {
            iv_zhuanjia.setVisibility(View.VISIBLE);
        } else {
            iv_zhuanjia.setVisibility(View.GONE);
        }
        isYinDao = (String) SPUtil.get(getContext(), "yindao", "0");
        // The guide is shown only while the stored flag is still "0", so it appears until the user
        // closes it once.
        if ("0".equals(isYinDao)) {
            PopupspWindows(jz_video);
        }
        // initBanner's slide listener uses mAdapter, which setAdapter assigns on the next line, so
        // slides must not begin before this method returns.
        initBanner();
        setAdapter();
    }

    /**
     * Starts the banner with a 4000 ms delay per item and links slides to the indicator dots and
     * clicks to the swiper targets.
     */
    private void initBanner() {
        banner.setImgDelyed(4000);
        banner.startBanner();
        banner.setOnSlideListener(new BannerGif.PageSlideListener() {
            @Override
            public void onPageScrolled() {
                // autoCurrIndex is one-based here, relative to the dots: index 3 highlights dot
                // position 2.
                mSelectedPos = banner.autoCurrIndex - 1;
                mAdapter.notifyDataSetChanged();

                banner.getVidoeListener().video();

            }
        });
        banner.setOnClickListener(v -> {
            // When a video URL was put in front of the images, listImg is one longer than swiper,
            // so two is taken off instead of one. Example: a video and 3 swipers give sizes 4 and
            // 3; with autoCurrIndex 3, i = 1, the second swiper entry.
            int i = banner.autoCurrIndex - (listImg.size() > swiper.size() ? 2 : 1);
            if (!ClickUtils.isFastClick(R.id.banner)) {
                if (swiper.size() > 0) {
                    // jump_type "0" does nothing, "1" opens OilActivity, "2" opens
                    // MoreCreditActivity, and any other value routes to the web page with the
                    // entry's link and id.
                    if (swiper.get(i).jump_type.equals("0")) {
                    } else {
                        if (swiper.get(i).jump_type.equals("1")) {
                            gotoActivity(OilActivity.class);
                        } else if (swiper.get(i).jump_type.equals("2")) {
                            gotoActivity(MoreCreditActivity.class);
                        } else {
                            ARouter.getInstance().build("/entrance/JSWebActivity").withString("url", swiper.get(i).link)
                                    .withString("news_id", "" + swiper.get(i).id).withString("share_url", swiper.get(i).link).navigation();
                        }

                    }
                }
            }
        });
    }

    /**
     * Two-panel popup anchored at the top of v: "send" swaps the first panel for the second, and
     * "sends" closes it. While it is shown, the activity window is dimmed to alpha 0.4, and the
     * dismiss listener puts alpha back to 1.
     */
    private void PopupspWindowss(View v) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = mLayoutInflater.inflate(R.layout.dialog_homes, null);
        LinearLayout ll01 = (LinearLayout) inflate.findViewById(R.id.ll01);
        LinearLayout ll02 = (LinearLayout) inflate.findViewById(R.id.ll02);
        TextView send = (TextView) inflate.findViewById(R.id.send);
        TextView sends = (TextView) inflate.findViewById(R.id.sends);
        ll01.setVisibility(View.VISIBLE);
        ll02.setVisibility(View.GONE);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll01.setVisibility(View.GONE);
                ll02.setVisibility(View.VISIBLE);

            }
        });
        sends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Setting focusable to false after the constructor passed true leaves the popup
        // non-focusable from here on.
        popupWindow.setFocusable(false);
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        // A non-null background drawable is set on the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager windowManager2 = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        int width = windowManager2.getDefaultDisplay().getWidth() / 2;
        int widths = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(v, Gravity.TOP, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {  //弹窗消失
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                requireActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * First-run guide covering the whole screen; it uses the same dim and restore steps as
     * PopupspWindowss, plus a restyle of the msg and need labels when the user moves to the second
     * panel.
     */
    private void PopupspWindows(View v) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = mLayoutInflater.inflate(R.layout.dialog_home, null);
        LinearLayout ll01 = (LinearLayout) inflate.findViewById(R.id.ll01);
        LinearLayout ll02 = (LinearLayout) inflate.findViewById(R.id.ll02);
        TextView send = (TextView) inflate.findViewById(R.id.send);
        TextView sends = (TextView) inflate.findViewById(R.id.sends);
        TextView msg = (TextView) inflate.findViewById(R.id.msg);
        TextView need = (TextView) inflate.findViewById(R.id.need);
        ll01.setVisibility(View.VISIBLE);
        ll02.setVisibility(View.GONE);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll01.setVisibility(View.GONE);
                ll02.setVisibility(View.VISIBLE);
                msg.setTextColor(getActivity().getResources().getColor(R.color.white));
                msg.setBackgroundResource(R.drawable.shape_newblue_10);
                need.setTextColor(getActivity().getResources().getColor(R.color.mainColor));
                need.setBackgroundResource(R.drawable.shape_white_10);
            }
        });
        sends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the field as well as the preference lets a later setData in this same
                // session show the red packet directly.
                isYinDao = "1";
                popupWindow.dismiss();
                SPUtil.put(requireContext(), "yindao", "1");

                // Shows the red packet that setData held back because the guide was still open,
                // but only if the last data asked for it with "1" and gave both a word and a
                // packet id.
                if (TextUtils.isEmpty(isAlertRed) || !isAlertRed.equals("1") || TextUtils.isEmpty(word) || TextUtils.isEmpty(packerId)) {
                } else {
                    PopupspWindowsRed(word, packerId);
                }
            }
        });
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(false);
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager windowManager2 = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        int width = windowManager2.getDefaultDisplay().getWidth() / 2;
        int widths = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(v, Gravity.TOP, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {  //弹窗消失
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                requireActivity().getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pauses playback when the fragment stops being visible, so the video does not keep playing
     * behind other screens.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        videoStop();
    }

    //停止播放
    public void videoStop(){
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Presenter callback with the home data. It updates badges, reward popups, the banner, the
     * forum card, the video and the sign-in or coupon dialogs, in that order.
     */
    public void setData(MainMessBean bean) {
        if (bean.getUnread_num() <= 0) {
            tv_xt_size.setVisibility(View.GONE);
        } else {
            tv_xt_size.setVisibility(View.VISIBLE);
        }
        isAlertRed = bean.getIs_alert_red();
        word = bean.getWord();
        packerId = bean.getPacket_id();
        // The red-packet popup opens right away only after the guide was finished; otherwise the
        // guide's close handler opens it from the fields stored above.
        if (TextUtils.isEmpty(isAlertRed) || !isAlertRed.equals("1")) {
        } else {
            if ("1".equals(isYinDao)) {
                PopupspWindowsRed(word, packerId);
            }
        }
        if (TextUtils.isEmpty(bean.getIs_alert_bonus_red()) || !bean.getIs_alert_bonus_red().equals("1")) {
        } else {
            PopupspWindowsLixiRed(bean.getBonus_word());
        }
        // An empty red_num leaves img_red as it was. Otherwise the value is compared numerically,
        // so "0.00" hides the icon and "0.01" shows it; a non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        if (!TextUtils.isEmpty(bean.getRed_num())) {
            BigDecimal bigDecimal = new BigDecimal(bean.getRed_num());
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 1) {
                //有红包
                img_red.setVisibility(View.VISIBLE);
            } else {
                img_red.setVisibility(View.GONE);
            }
        }

        swiper.clear();
        listImg.clear();
        // Example: a video URL and 2 swipers give listImg = [video, thumb0, thumb1], three dots,
        // and an offset of 2 in the click handler.
        swiper.addAll(bean.getSwiper());
        if (!TextUtils.isEmpty(bean.getVideo_url())) {
            listImg.add(bean.getVideo_url());
        }
        if (swiper.size() > 0) {
            for (int i = 0; i < swiper.size(); i++) {
                listImg.add(bean.getSwiper().get(i).thumb);
            }
        }
        try {
            banner.dataChange(listImg, bean.getThumb());
            // Auto-play begins one second after the data change; failures from dataChange are
            // printed and the rest of setData still runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    banner.startAutoPlay();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_xt_size.setText(bean.getUnread_num() + "");
        // The unread count is also stored in the shared static UtilsData.total for use elsewhere.
        UtilsData.total = bean.getUnread_num();
        tv_luntan1.setText(bean.getForum_info().getTitle());
        tv_luntan2.setText(bean.getForum_info().getDescription());
        tv_luntan3.setText(bean.getForum_info().getDetail());
        jz_video.setUp(bean.getVideo_url(), "", 0);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.main_top_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(bean.getThumb()).apply(options).into(jz_video.thumbImageView);
        jz_video.setStateListener(new JzvdStdVideo.OnStateListener() {
            @Override
            public void preparing() {
                // The icon is revealed only on the first preparing event; later ones change
                // nothing.
                if (!huJiaoVis) {
                    huJiaoVis = true;
                    iv_zhuanjia.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void start() {

            }
        });
        // The sign-in dialog appears only when there are sign-in entries and no coupons, so the
        // coupon dialog takes precedence when both are present.
        if (bean.getSign_arr() != null && bean.getSign_arr().size() > 0) {
            if (bean.getCoupon_list() == null || bean.getCoupon_list().size() <= 0) {
                WinDialog.qianDaoDialog(getContext(), bean.getSign_arr(), new WinDialog.OnSureListener2() {
                    @Override
                    public void confirmClick() {
                        getP().qianDao();
                    }
                });
            }

        }
        if (bean.getCoupon_list() != null && bean.getCoupon_list().size() > 0) {
            WinDialog.youHuiQuanDialog(getContext(), bean.getCoupon_list(), new WinDialog.OnSureListener2() {
                @Override
                public void confirmClick() {
                    // Joins every coupon id with commas and no trailing comma: ids "a", "b", "c"
                    // become "a,b,c", which is sent in a single claim request.
                    String ids = "";
                    for (int i = 0; i < bean.getCoupon_list().size(); i++) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = bean.getCoupon_list().get(i).getId();
                        } else {
                            ids = ids + "," + bean.getCoupon_list().get(i).getId();
                        }
                    }
                    getP().youHuiQuanLing(ids);
                }
            });
        }
        // When the server returns "1", a user signature is generated locally and handed to the
        // presenter.
        if ("1".equals(bean.getIs_get_usersig())) {
            String usersig = GenerateTestUserSig.genTestUserSig("administrator");
            getP().setUsersig(usersig);
        }
    }

    /**
     * Sends the badge count to a launcher content provider with this package and its launch
     * activity's class name. Negative numbers become 0. If there is no launch intent, getComponent
     * throws, and the catch only prints it.
     */
    public static void setHuaWeiBadgeNumber(Context context, int number) {
        try {
            int num = number < 0 ? 0 : number;
            Bundle bunlder = new Bundle();
            bunlder.putString("package", context.getPackageName());
            bunlder.putString("class", context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
            bunlder.putInt("badgenumber", num);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A count of 0 is sent as -1. The broadcast is used only when some receiver resolves it;
     * otherwise a badge content provider is called, and any Throwable from that call is printed.
     */
    public static void setOPPOBadgeNumber(Context context, int number) {
        try {
            if (number == 0) {
                number = -1;
            }
            Intent intent = new Intent("com.oppo.unsettledevent");
            intent.putExtra("pakeageName", context.getPackageName());
            intent.putExtra("number", number);
            intent.putExtra("upgradeNumber", number);
            if (canResolveBroadcast(context, intent)) {
                context.sendBroadcast(intent);
            } else {
                try {
                    Bundle extras = new Bundle();
                    extras.putInt("app_badge_count", number);
                    context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                            "setAppBadgeCount", null, extras);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True only when at least one receiver is registered for the intent, so sendBroadcast is not
     * used for an action that no receiver handles.
     */
    public static boolean canResolveBroadcast(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        return receivers != null && receivers.size() > 0;
    }

    /**
     * Broadcasts the package, launch activity class and count. The count is sent unchanged,
     * without clamping or mapping zero.
     */
    public static void setVIVOBadgeNumber(Context context, int number) {
        try {
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            intent.putExtra("className", context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
            intent.putExtra("notificationNum", number);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses reflection to call setMessageCount on the notification's "extraNotification" field. On
     * builds without that field or method, the exception is caught and printed, and the
     * notification is left as it was.
     */
    public static void setxiaomiBadgeNumber(Notification notification, int number) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Full-screen red-packet popup shown over the current activity, anchored on the banner.
     * Tapping the top image closes it and may claim the packet; the delete icon only closes it.
     */
    private void PopupspWindowsRed(String word, String packet_id) {

        View messageView = LayoutInflater.from(BaseApplication.getCurrentActivity())
                .inflate(R.layout.test_custom_message_layout_red_click, null);
        ImageView top = messageView.findViewById(R.id.iv_top);
        ImageView iv_delete = messageView.findViewById(R.id.iv_del);
        TextView tvTitle = messageView.findViewById(R.id.tv_name);
        // Strips both ASCII and full-width commas before display, e.g. "1,000" becomes "1000". The
        // second replace works on word1, so both kinds are removed when both appear.
        String word1 = word;
        if (word.contains(",")) {
            word1 = word.replaceAll(",", "");
        }
        if (word.contains("，")) {
            word1 = word1.replaceAll("，", "");
        }
        tvTitle.setText(word1);
        CustomPopWindow mPopWindow = new CustomPopWindow.PopupWindowBuilder(BaseApplication.getCurrentActivity())
                .setView(messageView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(banner, Gravity.CENTER, 0, 0);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
                // The popup is dismissed first; getMoney is then called only when
                // ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    getMoney(packet_id);
                }
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });

    }

    /**
     * Same popup layout and comma stripping as the red packet, but tapping the top image only
     * shows a toast with the unstripped word and makes no network request.
     */
    private void PopupspWindowsLixiRed(String word) {

        View messageView = LayoutInflater.from(BaseApplication.getCurrentActivity())
                .inflate(R.layout.test_custom_message_layout_red_click, null);
        ImageView top = messageView.findViewById(R.id.iv_top);
        ImageView iv_delete = messageView.findViewById(R.id.iv_del);
        TextView tvTitle = messageView.findViewById(R.id.tv_name);
        String word1 = word;
        if (word.contains(",")) {
            word1 = word.replaceAll(",", "");
        }
        if (word.contains("，")) {
            word1 = word1.replaceAll("，", "");
        }
        tvTitle.setText(word1);
        CustomPopWindow mPopWindow = new CustomPopWindow.PopupWindowBuilder(BaseApplication.getCurrentActivity())
                .setView(messageView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(banner, Gravity.CENTER, 0, 0);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
                ToastUtils.showShort(word + "已领取，请去我的钱包查看");
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });

    }

    /**
     * Static, so it relies on BaseApplication.getCurrentActivity() instead of the fragment for
     * context. It builds a JSON body with the access token and packet id, wraps it through
     * MyApi.generateMessage, and posts it.
     */
    private static void getMoney(String pid) {
        JSONObject param = new JSONObject();
        try {
            param.put("access_token", App.getModel().getAccess_token());
            param.put("pid", pid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If generateMessage throws, the exception is printed and post_str remains null when it is
        // posted.
        String post_str = null;
        try {
            post_str = MyApi.getInstance().generateMessage("GasStation", "1010", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://api.example/api.php/", post_str, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                Bundle mBundle = new Bundle();
                mBundle.putString("pid", pid);
                // On success, the detail screen is opened by class name through an explicit
                // ComponentName, with the packet id as the "pid" extra.
                ComponentName componentName = new ComponentName(BaseApplication.getCurrentActivity(), "com.zenrefen.huichain.ui.activity.shanghui.RedDetailActivity");
                Intent intent = new Intent();
                intent.putExtras(mBundle);
                intent.setComponent(componentName);
                intent.setAction("android.intent.action.VIEW");
                BaseApplication.getCurrentActivity().startActivity(intent);
            }

            @Override
            public void onTransformError(ToastBean bean) {
                // On error, the server's result_info text is shown as a toast.
                ToastUtils.showShort(bean.result_info);
            }
        });
    }


    public void qianDaoSuccess() {
        ToastUtil.toastShortMessage("签到成功");
    }

    /**
     * Does nothing if the conversation layout is not bound. A tap opens the chat, a long press
     * opens the top/delete menu, and initPopMenuAction fills that menu's actions.
     */
    private void initViewMess() {
        if (mConversationLayout == null) return;
        mConversationLayout.initDefault();
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }
        });
        //长按弹出会话菜单
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                startPopShow(view, position, messageInfo);
            }
        });
        initPopMenuAction();
    }

    /**
     * Adds one inflated item view per entry in list, then starts flipping; with an empty list the
     * flipper has no children to show.
     */
    public void startFlipping(Context context, ViewFlipper v, ArrayList<String> list) {
        if (v != null) {
            // 设置开场动画
            v.setInAnimation(context, R.anim.fliper_in);
            // 设置结束动画
            v.setOutAnimation(context, R.anim.fliper_out);
            for (int i = 0; i < list.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
                TextView tv_title = view.findViewById(R.id.tv_title);
                v.addView(view);
            }
            v.startFlipping();
        }
    }


    /**
     * Opens a single chat with a fixed id and name. Because it starts from the application context
     * rather than an activity, FLAG_ACTIVITY_NEW_TASK is required.
     */
    @OnClick(R.id.ll_zhushou)
    public void toZhuShou() {
        ChatInfo chatCaillainfo = new ChatInfo();
        // 1: 单聊
        chatCaillainfo.setType(1);
        chatCaillainfo.setId("哈哈");
        chatCaillainfo.setChatName("客服小助手");
        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatCaillainfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    @OnClick(R.id.ll_xitong)
    public void toXiTong() {
        Intent intent = new Intent(getContext(), XiTongMessActivity.class);
        // Request code 111 is matched in onActivityResult to reload the home data on return.
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 111 reloads the data, so the unread badge is refreshed after
        // the message screen closes.
        if (requestCode == 111) {
            getP().getData();
        }
    }

    /**
     * Builds the menu actions in list order: pin first, then delete. showItemPopMenu maps list
     * positions to these entries, so the order decides which row does what.
     */
    private void initPopMenuAction() {
        List<PopMenuAction> conversationPopActions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.setConversationTop(position, (ConversationInfo) data);
            }
        });
        conversationPopActions.add(action);
        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        action.setActionName(getResources().getString(R.string.chat_delete));
        conversationPopActions.add(action);
        // Contents are replaced in place rather than by assigning a new list, so the list instance
        // stays the same one.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopActions);
    }

    /**
     * Nothing is shown if there are no actions. The pin label is swapped to match the
     * conversation's pinned state, using the string resources as the action's identity.
     */
    private void showItemPopMenu(final int index, final ConversationInfo conversationInfo, float moveX, float moveY) {
        if (mConversationPopActions != null && mConversationPopActions.size() != 0) {
            View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
            mConversationPopList = (ListView) popView.findViewById(R.id.pop_menu_list);
            mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PopMenuAction action = mConversationPopActions.get(position);
                    if (action.getActionClickListener() != null) {
                        action.getActionClickListener().onActionClick(index, conversationInfo);
                    }
                    mConversationPopWindow.dismiss();
                }
            });
            for (int i = 0; i < mConversationPopActions.size(); i++) {
                PopMenuAction action = mConversationPopActions.get(i);
                // Example: for a pinned conversation, the "top" label becomes "quit top"; for an
                // unpinned one, it is changed back, so the same action entry serves both states.
                if (conversationInfo.isTop()) {
                    if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                        action.setActionName(getResources().getString(R.string.quit_chat_top));
                    }
                } else {
                    if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                        action.setActionName(getResources().getString(R.string.chat_top));
                    }
                }
            }
            mConversationPopAdapter = new PopDialogAdapter();
            mConversationPopList.setAdapter(mConversationPopAdapter);
            mConversationPopAdapter.setDataSource(mConversationPopActions);
            // The popup is placed over ll_base at the given offsets and dismissed automatically
            // after 10000 ms if it is still open.
            mConversationPopWindow = PopWindowUtil.popupWindow(popView, ll_base, (int) moveX, (int) moveY);
            ll_base.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mConversationPopWindow.dismiss();
                }
            }, 10000);
        }
    }

    /**
     * Lays out the indicator dots horizontally and binds them to listImg, so each banner item has
     * one dot.
     */
    public void setAdapter() {
        //首页头部
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_type.setLayoutManager(linearLayoutManager);
        mAdapter = new RvTypeAdapter(listImg);
        rv_type.setAdapter(mAdapter);
    }

    /**
     * Indicator-dot adapter: the item string is not drawn, and each dot's background shows only
     * whether its position equals mSelectedPos.
     */
    public class RvTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RvTypeAdapter(List<String> strings) {
            super(R.layout.activity_dian, strings);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView diqu = (helper.getView(R.id.diqu));
            // With mSelectedPos 1, the second dot gets the white circle and all others the gray
            // one; the whole list is redrawn on each banner slide.
            if (helper.getAdapterPosition() == mSelectedPos) {  //选中
                diqu.setBackgroundResource(R.drawable.shape_cir_white);
            } else {
                diqu.setBackgroundResource(R.drawable.shape_cir_gray);
            }

        }

    }

    /**
     * The menu's vertical offset is the view's y plus half its height (integer division) plus 800:
     * y 100 and height 201 give 100 + 100 + 800 = 1000.
     */
    private void startPopShow(View view, int index, ConversationInfo messageInfo) {
        showItemPopMenu(index, messageInfo, view.getX(), view.getY() + view.getHeight() / 2 + 800);
    }

    /**
     * Group conversations open as chat type 2 and all others as type 1, with the conversation's id
     * and title. NEW_TASK is needed because the application context starts the activity.
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo info = new ChatInfo();
        // 1: 单聊, 2: 群聊
        info.setType(conversationInfo.isGroup() ? 2 : 1);
        info.setId(conversationInfo.getId());
        info.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    //找专家
    @OnClick(R.id.ll_zhuanjia)
    public void toZhuanJia() {
        // Both location permissions are requested; the expert screen opens only when the result is
        // true, and nothing happens on denial.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(b -> {
                    if (b) {
                        gotoActivity(LookComActivity.class);
                    }
                });
    }

    public void lingSuccess() {
    }

    /**
     * Releases the banner and every video player when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
        }
        JzvdStd.releaseAllVideos();
    }

    /**
     * The banner is restarted on each start; the null check covers starts before the view is
     * bound.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (banner != null) {
            banner.startBanner();
        }
    }

}
