/*
 * Shows one member's profile page, picked by the "uid" extra, and lets the viewer follow, chat,
 * share, save the contact or open linked items. initData builds every list adapter and click
 * handler first, then asks PersonalProfilePresenter for the profile and for the news list. The
 * presenter answers through the public success methods, which fill the views and copy fields such
 * as isCanSee, name, mobile, is_follow and the company coordinates into this activity. Later
 * clicks read those copied fields, so until the profile reply arrives they still hold their
 * initial values. The activity is also the callback for the route page it opens, and those
 * callback methods do nothing or return null.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.KeFuBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.bean.ShareMingPianBean;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.mine.presenter.PersonalProfilePresenter;
import com.zenrefen.huichain.ui.activity.shanghui.ActivityNews;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.adapter.PersonalComAdapter;
import com.zenrefen.huichain.ui.adapter.PersonalGoodsAdapter;
import com.zenrefen.huichain.ui.adapter.PersonalInfoAdapter;
import com.zenrefen.huichain.ui.adapter.PersonalNewsAdapter;
import com.zenrefen.huichain.ui.adapter.PersonalServiceAdapter;
import com.zenrefen.huichain.ui.adapter.ProfilePicAdapter;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.CustomRoundImageView;
import com.zenrefen.huichain.util.DensityUtils;
import com.zenrefen.huichain.util.PicturePreview;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.vondear.rxtool.RxClipboardTool;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/*
 *  描述：个人主页
 */
public class PersonalProfileActivity extends XActivity<PersonalProfilePresenter> implements INaviInfoCallback {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_gaunzhu)
    TextView tv_gaunzhu;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rv_info)
    RecyclerView rv_info;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.js_videos)
    JzvdStd js_videos;
    @BindView(R.id.rv_com)
    RecyclerView rv_com;
    @BindView(R.id.tv_com_num)
    TextView tv_com_num;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    @BindView(R.id.js_video)
    JzvdStd js_video;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.ll_pic)
    LinearLayout ll_pic;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.tv_intro)
    ExpandableTextView tv_intro;
    @BindView(R.id.iv_active)
    CustomRoundImageView iv_active;
    @BindView(R.id.ll_news_title)
    LinearLayout ll_news_title;
    @BindView(R.id.iv_ming)
    ImageView iv_ming;
    @BindView(R.id.tv_shares)
    TextView tv_shares;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_intro)
    LinearLayout ll_intro;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.tv_liaotian)
    TextView tv_liaotian;


    /**
     * One adapter per list view. Each starts with an empty list in initAdapter and is refilled by
     * setNewData when presenter data arrives. The click listeners cast items to the bean type that
     * the matching success method puts in.
     */
    private PersonalInfoAdapter infoAdapter;
    private PersonalComAdapter comAdapter;
    private PersonalGoodsAdapter goodsAdapter;
    private PersonalServiceAdapter serviceAdapter;
    private ProfilePicAdapter picAdapter;
    private PersonalNewsAdapter newsAdapter;

    /**
     * Profile id read from the intent extras and passed to every presenter request and to the
     * screens opened from this page.
     */
    private String uid = "";
    /**
     * Copied from the profile in getDataSuccess and read only by the tv_change handler.
     */
    private String isCanSee = "";
    /**
     * Together with name, filled by getDataSuccess and put into the insert-contact intent in
     * onRequestPermissionsResult.
     */
    private String mobile = "";
    private String name = "";
    /**
     * Follow state, where "1" means followed. It is null until the profile loads, and toGuanZhu
     * treats null like not followed. guanZhuSuccess and cancelGuanZhuSu update it locally, so the
     * next tap sends the opposite request.
     */
    private String is_follow;
    /**
     * Loading dialog shown before share requests and after the card share; in this class only
     * onPause hides it.
     */
    private LoadingPopupView loadingPop;
    private String videoImg = "";
    /**
     * Company coordinates as decimal strings. Navigation for type-4 contact items starts only when
     * both are non-empty, and both go through Double.parseDouble.
     */
    private String companyLat = "";
    private String companyLng = "";
    private String companyAddress = "";
    private String weixin = "";
    /**
     * Links the request made in checkAndRequestPermission to the branch in
     * onRequestPermissionsResult. The tv_change handler also passes it directly to reach the same
     * branch.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1025;


    @Override
    public PersonalProfilePresenter newP() {
        return new PersonalProfilePresenter();
    }

    /**
     * Runs setup in a fixed order: the loading dialog and uid, then initAdapter, and only then the
     * two presenter requests. getDataSuccess and getNewsSuccess call setNewData on adapters that
     * initAdapter creates, so those adapters must already exist.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("个人主页");
        iv_right.setImageResource(R.mipmap.icon_share_white);

        loadingPop = new XPopup.Builder(this).asLoading("加载中");

        // Objects.requireNonNull throws when the intent carries no extras. Callers such as the
        // visitor list pass the id under "uid".
        uid = Objects.requireNonNull(getIntent().getExtras()).getString("uid");
        Log.e("aaaaaa",uid);

        initAdapter();

        // The two requests fill separate views. getDataSuccess never touches the news section and
        // getNewsSuccess touches only it, so the replies may arrive in either order.
        getP().getData(uid);
        getP().getNewsList(uid);


        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCanSee comes from getDataSuccess. "0" shows the authorization pop, "1" asks
                // for contact permissions (held already: the contact screen opens at once), and
                // any other value, including the initial "", does nothing.
                if ("0".equals(isCanSee)) {
                    showPop("请加入商会授权后可添加到通讯录");
                } else if ("1".equals(isCanSee) && checkAndRequestPermission()) {
                    onRequestPermissionsResult(PERMISSIONS_REQUEST_CODE, new String[0], new int[0]);
                }
            }
        });

        // The share icon and tv_shares run the same steps. The tap counts only when
        // ClickUtils.isFastClick returns false for this view id and the WeChat client package is
        // installed; then the loading dialog shows and share data is requested for uid.
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick(v.getId())) {
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastUtils.showShort("本地需要安装微信客户端");
                    } else {
                        loadingPop.show();
                        getP().getShareMingPian(uid);
                    }
                }
            }
        });

        // Same flow as the iv_right handler above.
        tv_shares.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick(v.getId())) {
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastUtils.showShort("本地需要安装微信客户端");
                    } else {
                        loadingPop.show();
                        getP().getShareMingPian(uid);
                    }
                }
            }
        });
    }

    /**
     * Sets up six lists: info, visitors, goods and services scroll horizontally, while pictures
     * and news use the default vertical layout. Each gets an empty adapter now and its data later
     * from the success methods.
     */
    private void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_info.setLayoutManager(layoutManager);
        infoAdapter = new PersonalInfoAdapter(new ArrayList<>());
        rv_info.setAdapter(infoAdapter);

        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Contact items dispatch on getType(): 1 calls a number, 2 opens a web page, 3
                // copies text, 4 shows a driving route, 5 shows an image dialog, 6 copies the
                // value and launches an app, 7 opens a user page by uid. Any other type does
                // nothing.
                UserMessBean.ContectListBean item = (UserMessBean.ContectListBean) adapter.getData().get(position);
                if (item.getType() == 1) {
                    // For calls the check uses the item's own extra, not isCanSee. "0" shows the
                    // authorization dialog, "1" hands the number to the presenter, and any other
                    // value does nothing.
                    if ("0".equals(item.getExtra())){
                        showPop("请加入商会授权后可拨打电话");
                    }else if ("1".equals(item.getExtra())){
                        getP().callPhone(item.getValue());
                    }

                } else if (item.getType() == 2) {
                    ARouter.getInstance().build("/entrance/JSWebActivity")
                            .withString("url", item.getValue())
                            .withString("news_id", item.getId() + "")
                            .withInt("type", 2)
                            .navigation();
                } else if (item.getType() == 3) {
                    RxClipboardTool.copyText(context, item.getValue());
                    ToastUtils.showShort("文本已复制到粘贴板");
                } else if (item.getType() == 4) {
                    if (!TextUtils.isEmpty(companyLat) && !TextUtils.isEmpty(companyLng)) {
                        // The route has only a destination, since the start and waypoint arguments
                        // are null. It uses driving mode and the route page type, and this
                        // activity receives the navigation callbacks.
                        AmapNaviParams amapNaviParams = new AmapNaviParams(null, null,
                                new Poi(companyAddress,
                                        new LatLng(Double.parseDouble(companyLat), Double.parseDouble(companyLng)), ""),
                                AmapNaviType.DRIVER, AmapPageType.ROUTE);
                        amapNaviParams.setBroadcastMode(PersonalProfileActivity.this, 2);
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), amapNaviParams, PersonalProfileActivity.this);
                    }
                } else if (item.getType() == 5) {
                    showWechatCode(item.getValue());
                } else if (item.getType() == 6) {
                    if (AppUtils.isAppInstalled("com.ss.android.ugc.aweme")){
                        // The value goes to the clipboard before the app is launched.
                        // getLaunchIntentForPackage is called only after the install check has
                        // passed.
                        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("tag", item.getValue());
                        Objects.requireNonNull(cm).setPrimaryClip(mClipData);
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.ss.android.ugc.aweme"));
                    }else {
                        ToastUtils.showShort("本地需要安装抖音客户端");
                    }

                }else if (item.getType() == 7){
                    Intent weiboIntent = new Intent(Intent.ACTION_VIEW);
                    weiboIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    weiboIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Uses the app's own URI scheme when its package is installed, and otherwise
                    // an http address carrying the same uid, which a browser can open.
                    if (AppUtils.isAppInstalled("com.sina.weibo")){
                        weiboIntent.setData(Uri.parse("sinaweibo://userinfo?uid=" + item.getValue()));
                    }else {
                        weiboIntent.setData(Uri.parse("http://weibo.cn/qr/userinfo?uid=" + item.getValue()));
                    }
                    startActivity(weiboIntent);
                }
            }
        });


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_com.setLayoutManager(layoutManager1);
        comAdapter = new PersonalComAdapter(new ArrayList<>());
        rv_com.setAdapter(comAdapter);

        comAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens another instance of this activity for the tapped visitor, with the visitor
                // id as the new page's uid, so pages stack as the user moves from visitor to
                // visitor.
                UserMessBean.VisitorListBean item = (UserMessBean.VisitorListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("uid", item.getId());
                gotoActivity(PersonalProfileActivity.class, false, bundle);
            }
        });


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_goods.setLayoutManager(layoutManager2);
        goodsAdapter = new PersonalGoodsAdapter(new ArrayList<>());
        rv_goods.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Goods and services open their own detail screens, keyed by goods_id and
                // service_id respectively.
                UserMessBean.RecommendGoodsListBean item = (UserMessBean.RecommendGoodsListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.getId());
                gotoActivity(ProductDetailsActivity.class, false, bundle);
            }
        });


        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_service.setLayoutManager(layoutManager3);
        serviceAdapter = new PersonalServiceAdapter(new ArrayList<>());
        rv_service.setAdapter(serviceAdapter);

        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                UserMessBean.RecommendServiceListBean item = (UserMessBean.RecommendServiceListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("service_id", item.getId());
                gotoActivity(FuWuDetailsActivity.class, false, bundle);
            }
        });

        picAdapter = new ProfilePicAdapter(this, new ArrayList<>());
        rv_pic.setLayoutManager(new LinearLayoutManager(this));
        rv_pic.setAdapter(picAdapter);

        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter holds image URLs as plain strings. The whole list goes to the
                // preview together with the tapped position.
                List<String> data = adapter.getData();
                PicturePreview.preview(PersonalProfileActivity.this, data, false, position);
            }
        });


        newsAdapter = new PersonalNewsAdapter(new ArrayList<>());
        rv_news.setLayoutManager(new LinearLayoutManager(this));
        rv_news.setAdapter(newsAdapter);

        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Unlike type-2 contact items, news items also pass share_url and send no type.
                UserMessBean.MyNewsListBean myNewsListBean = (UserMessBean.MyNewsListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/entrance/JSWebActivity")
                        .withString("url", myNewsListBean.getJump_url())
                        .withString("news_id", myNewsListBean.getId() + "")
                        .withString("share_url", myNewsListBean.getShare_url())
                        .navigation();
            }
        });

    }

    /**
     * Opens the dialer pre-filled with the number from the KeFuBean. ACTION_DIAL needs no call
     * permission because the user still places the call.
     */
    public void getKeFuSuccess(KeFuBean keFuBean){
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + keFuBean.getTel())));
    }

    /**
     * Same dialer intent as getKeFuSuccess, but for a plain number string.
     */
    public void callPhoneSuccess(String phone){
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Copies the fields that later clicks depend on, then fills the header, lists, intro, video
     * areas, pictures and activity image. Most sections with no data are set to GONE. The visitor
     * list is the exception: it keeps its previous items when the new list is empty.
     */
    public void getDataSuccess(UserMessBean userMessBean){

        isCanSee = userMessBean.getIs_can_see();
        videoImg = userMessBean.getVideo_img();
        companyLat = userMessBean.getCompany_lat();
        companyLng = userMessBean.getCompany_lng();
        companyAddress = userMessBean.getCompany_address();
        weixin = userMessBean.getWeixin();
        name = userMessBean.getReal_name();
        mobile = userMessBean.getMobile();
        is_follow = userMessBean.getIs_follow();
        // Without a homepage image, iv_bg keeps whatever it already shows.
        if (!TextUtils.isEmpty(userMessBean.getHomepage())){
            Glide.with(this).load(userMessBean.getHomepage()).into(iv_bg);
        }

        tv_name.setText(userMessBean.getReal_name());
        tv_desc.setText(userMessBean.getDuties_name());
        tv_phone.setText(userMessBean.getMobile());

        // When there is no avatar, the whole head container is hidden, not just the image.
        if (TextUtils.isEmpty(userMessBean.getBussiness_avatar())){
            ll_head.setVisibility(View.GONE);
        }else {
            ll_head.setVisibility(View.VISIBLE);
            Glide.with(PersonalProfileActivity.this).load(userMessBean.getBussiness_avatar()).into(civ_head);
        }

        // Any value other than "1", null included, shows the follow prompt.
        if ("1".equals(userMessBean.getIs_follow())){
            tv_gaunzhu.setText("已关注");
        }else {
            tv_gaunzhu.setText("立即关注");
        }


        // Replaces the contact items outright; the info click listener reads them back by
        // position.
        infoAdapter.setNewData(userMessBean.getContect_list());

        if (userMessBean.getVisitor_list().size()>0){
            comAdapter.setNewData(userMessBean.getVisitor_list());
        }
        // The count text comes from visitor_num, not from the size of the visitor list.
        tv_com_num.setText("共 " + userMessBean.getVisitor_num() + "人");

        if (userMessBean.getRecommend_goods_list().size() > 0){
            ll_goods.setVisibility(View.VISIBLE);
            goodsAdapter.setNewData(userMessBean.getRecommend_goods_list());
        }else {
            ll_goods.setVisibility(View.GONE);
        }

        if (userMessBean.getRecommend_service_list().size() > 0){
            ll_service.setVisibility(View.VISIBLE);
            serviceAdapter.setNewData(userMessBean.getRecommend_service_list());
        }else {
            ll_service.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userMessBean.getAbstractX())){
            ll_intro.setVisibility(View.GONE);
        }else {
            ll_intro.setVisibility(View.VISIBLE);
            tv_intro.setContent(userMessBean.getAbstractX());
        }



        // Two video areas are set up: js_videos or ll_add based on the video size, then js_video
        // based on the URL alone. width is the screen width in pixels minus 57 dp converted by
        // DensityUtils.
        ViewGroup.LayoutParams layoutParams = ll_add.getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels - DensityUtils.dip2px(context, 57);

        // Runs only when both sizes are non-empty. If either is empty, neither js_videos nor
        // ll_add changes visibility here.
        if (!TextUtils.isEmpty(userMessBean.getVideo_width()) && !TextUtils.isEmpty(userMessBean.getVideo_height())){
            int videoWidth = Integer.parseInt(userMessBean.getVideo_width());
            int videoHeight = Integer.parseInt(userMessBean.getVideo_height());
            // A zero size gives no ratio, so the js_videos player is shown instead. Its thumbnail
            // is the frame at 1,000,000 microseconds (one second in), with the placeholder image
            // shown while loading or on error.
            if (videoWidth == 0 || videoHeight == 0){
                js_videos.setVisibility(View.VISIBLE);
                ll_add.setVisibility(View.GONE);
                js_videos.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                js_videos.setUp(userMessBean.getVideo_url(), "", 0);
                Glide.with(this)
                        .load(userMessBean.getVideo_url())
                        .apply(
                                new RequestOptions()
                                        .frame(1000000)
                                        .centerCrop()
                                        .error(R.mipmap.bg_my_back)
                                        .placeholder(R.mipmap.bg_my_back))
                        .into(js_videos.thumbImageView);
            }else {
                js_videos.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                // The scale is width / videoWidth rounded to two decimals, then multiplied by
                // videoHeight and truncated. Example: width 909 and a 1280 x 720 video give
                // 0.7101…, formatted as "0.71", so the height is 0.71 × 720 = 511.2, stored as
                // 511. Locale.ROOT keeps the decimal separator a dot, so Double.parseDouble
                // accepts the text in any device locale.
                double aDouble = Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((double) width / videoWidth));
                layoutParams.height = new Double(aDouble * videoHeight).intValue();
                ll_add.setLayoutParams(layoutParams);
            }

        }


        // Independent of the size branch above, js_video is shown whenever a video URL is present.
        if (TextUtils.isEmpty(userMessBean.getVideo_url())){
            ll_video.setVisibility(View.GONE);
        }else {
            ll_video.setVisibility(View.VISIBLE);
            js_video.setUp(userMessBean.getVideo_url(), "", 0);
            Glide.with(this).load(userMessBean.getVideo_url()).into(js_video.thumbImageView);
            js_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A static setting on the player class, so it affects every JzvdStd, not only
            // js_video.
            JzvdStd.setVideoImageDisplayType(0);
        }

        // An empty picture list hides the section and leaves the adapter's old items in place.
        if (userMessBean.getShow_img().size() <= 0){
            ll_pic.setVisibility(View.GONE);
        }else {
            ll_pic.setVisibility(View.VISIBLE);
            picAdapter.setNewData(userMessBean.getShow_img());
        }

        // The activity image is shown only when its URL is non-empty; tapping it opens
        // MyHuoDongActivity through onViewClicked.
        if (TextUtils.isEmpty(userMessBean.getActive_img())){
            iv_active.setVisibility(View.GONE);
        }else {
            iv_active.setVisibility(View.VISIBLE);
            Glide.with(this).load(userMessBean.getActive_img()).into(iv_active);
        }

    }

    /**
     * The title and the list are shown or hidden together. An empty list hides both and leaves the
     * adapter's old items untouched.
     */
    public void getNewsSuccess(UserMessBean userMessBean){
        if (userMessBean.getMy_news_list().size() > 0){
            ll_news_title.setVisibility(View.VISIBLE);
            rv_news.setVisibility(View.VISIBLE);
            newsAdapter.setNewData(userMessBean.getMy_news_list());
        }else {
            ll_news_title.setVisibility(View.GONE);
            rv_news.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the request from the cached is_follow, not from the label text. The cache and label
     * change only when guanZhuSuccess or cancelGuanZhuSu runs.
     */
    @OnClick(R.id.tv_gaunzhu)
    public void toGuanZhu(){
        if ("1".equals(is_follow)){
            getP().cancelGuanZhu(uid);
        }else {
            getP().toGuanZhu(uid);
        }
    }

    /**
     * Starts the chat with this profile's uid and the name currently in tv_name, which stays empty
     * until getDataSuccess fills it. Because the application context starts the activity,
     * FLAG_ACTIVITY_NEW_TASK is required; Android rejects such a start from a non-activity context
     * without it.
     */
    @OnClick(R.id.tv_liaotian)
    public void toLiaoTian(){
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(uid);
        info.setChatName(tv_name.getText().toString().trim());

        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    /**
     * Updates the cache and the label together so toGuanZhu's next choice matches what the user
     * sees.
     */
    public void guanZhuSuccess(){
        is_follow = "1";
        tv_gaunzhu.setText("已关注");
    }

    public void cancelGuanZhuSu(){
        is_follow = "0";
        tv_gaunzhu.setText("立即关注");
    }

    /**
     * Checks for the WeChat client again before showing the card dialog with the image at
     * code_url.
     */
    public void shareMingPianPopSuccess(ShareMingPianBean bean){
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort("本地需要安装微信客户端");
        } else {
            showMingPian(bean.getCode_url());
        }
    }

    /**
     * After the same package check, shares the mini program described by the bean.
     */
    public void shareMingPianSuccess(ShareBean bean){
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort("本地需要安装微信客户端");
        } else {
            shareMINApp(bean);
        }

    }

    /**
     * Returns true when the contacts permissions can be used right away: on releases below API 23,
     * where they are granted at install, or when both are already held. Otherwise it requests only
     * the missing ones and returns false. The system later reports the answer to
     * onRequestPermissionsResult with PERMISSIONS_REQUEST_CODE.
     */
    private boolean checkAndRequestPermission() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        List<String> permissions = new ArrayList<>();

        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_CONTACTS);
        }

        if (checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_CONTACTS);
        }

        if (permissions.isEmpty()) {
            return true;
        }

        String[] params = new String[permissions.size()];
        permissions.toArray(params);

        requestPermissions(params, PERMISSIONS_REQUEST_CODE);

        return false;
    }

    /**
     * Checks only the request code, not grantResults. So it opens the insert-contact screen both
     * for the direct call from tv_change, which passes empty arrays, and for the system's reply.
     * The name and mobile come from the last getDataSuccess.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSIONS_REQUEST_CODE){
            Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION, ContactsContract.Contacts.CONTENT_URI);
            intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, mobile);
            startActivity(intent);
        }

    }

    /**
     * Centered dialog with the given message, set in onShowing so it is in place before the layer
     * appears. tv_kefu asks the presenter for the service contact and closes the dialog;
     * tv_confirm only closes it.
     */
    private void showPop(final String text){
        AnyLayer.with(this)
                .contentView(R.layout.pop_shou_quan)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anylayer) {
                        TextView textView = anylayer.getView(R.id.tv_text);
                        textView.setText(text);
                    }

                    @Override
                    public void onShown(AnyLayer anylayer) {

                    }
                })
                .onClick(R.id.tv_kefu, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        getP().getKuFu();
                        layer.dismiss();
                    }
                })
                .onClickToDismiss(R.id.tv_confirm)
                .show();
    }

    /**
     * Used for type-5 contact items: a centered dialog that loads the image at url in onShowing.
     */
    private void showWechatCode(final String url){
        AnyLayer.with(this)
                .contentView(R.layout.pop_wechat_video_code)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anylayer) {
                        ImageView iv_img = anylayer.getView(R.id.iv_img);
                        Glide.with(PersonalProfileActivity.this).load(url).into(iv_img);
                    }

                    @Override
                    public void onShown(AnyLayer anylayer) {

                    }
                })
                .show();
    }

    /**
     * Bottom dialog showing the card image. tv_share shares that same URL as an image to WeChat,
     * closes the dialog and shows the loading dialog, which onPause hides once another screen
     * comes to the front.
     */
    private void showMingPian(final String url){
        AnyLayer.with(this)
                .contentView(R.layout.pop_share_mingpian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anylayer) {
                        ImageView iv_img = anylayer.getView(R.id.iv_img);
                        Glide.with(PersonalProfileActivity.this).load(url).into(iv_img);

                    }

                    @Override
                    public void onShown(AnyLayer anylayer) {

                    }
                })
                .onClick(R.id.tv_share, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        shareImg(PersonalProfileActivity.this,url);
                        layer.dismiss();
                        loadingPop.show();
                    }
                })
                .show();

    }

    /**
     * The context is cast to Activity for ShareAction; its only caller passes this activity. The
     * launcher icon serves as the thumbnail.
     */
    private void shareImg(Context context,String url) {
        UMImage image = new UMImage(context, url);//网络图片
        image.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        new ShareAction((Activity) context).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    /**
     * Shares to WeChat as a mini program. The constructor gets a fixed web address, and everything
     * else comes from the ShareBean.
     */
    public void shareMINApp(ShareBean bean){
        UMMin umMin = new UMMin("https://www.miniprogram.example/");
        // 设置缩略图
        umMin.setThumb(new UMImage(PersonalProfileActivity.this, bean.getXcx_thumbData()));
        // 设置小程序标题
        umMin.setTitle(bean.getXcx_title());
        // 设置小程序描述内容
        umMin.setDescription(bean.getXcx_description());
        // 设置小程序页面路径
        umMin.setPath(bean.getXcx_path());
        // 设置小程序原始id
        umMin.setUserName(bean.getXcx_username());
        new ShareAction(PersonalProfileActivity.this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    /**
     * Created along with the activity, so both share methods can pass it. Start and success are
     * ignored; only error and cancel show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };

    /**
     * Hides the loading dialog whenever the activity leaves the foreground, for example when a
     * share screen opens, so the dialog is gone on return.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (loadingPop != null && loadingPop.isShown()){
            loadingPop.dismiss();
        }
    }

    /**
     * iv_ming is guarded by ClickUtils.isFastClick and asks for the card-dialog data. The other
     * entries open screens with uid. More goods and more services open the same GoodMoreActivity,
     * differing only in the "type" extra.
     */
    @OnClick({R.id.iv_title_left, R.id.iv_ming, R.id.tv_more_news, R.id.iv_active, R.id.ll_more_goods, R.id.ll_more_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.iv_ming:
                if (!ClickUtils.isFastClick(R.id.iv_ming)){
                    getP().getShareMingPianPop(1,uid);
                }
                break;
            case R.id.tv_more_news:
                Bundle bundle1 = new Bundle();
                bundle1.putString("uid",uid);
                gotoActivity(ActivityNews.class,false,bundle1);
                break;
            case R.id.iv_active:
            {
                Bundle bundle = new Bundle();
                bundle.putString("uid",uid);
                gotoActivity(MyHuoDongActivity.class,false,bundle);
                break;
            }

            case R.id.ll_more_goods: {
                Bundle bundle = new Bundle();
                bundle.putString("type","1");
                bundle.putString("is_recommend","0");
                bundle.putString("category_id","0");
                bundle.putString("uid",uid);
                gotoActivity(GoodMoreActivity.class,false,bundle);
                break;
            }
            case R.id.ll_more_service: {
                Bundle bundle = new Bundle();
                bundle.putString("type","2");
                bundle.putString("is_recommend","0");
                bundle.putString("category_id","0");
                bundle.putString("uid",uid);
                gotoActivity(GoodMoreActivity.class,false,bundle);

                break;
            }
        }
    }

    /**
     * After super.onDestroy, releases every Jzvd player through the static call, which covers both
     * js_videos and js_video.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        JzvdStd.releaseAllVideos();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_profile;
    }

    /**
     * Callbacks for the route page opened by type-4 contact items. The three view getters return
     * null, adding no custom views, and the event methods below do nothing.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }
}
