/*
 * Shows the detail page of one business chamber, picked by the bussiness_id extra, and lets the
 * user act on it by calling, navigating, sharing, applying to join or opening related pages.
 * initData sets up the carousel, the web view and every list adapter, then asks
 * MyShangHuiDetailsPresenter for the chamber details and the flipper entries. Public methods such
 * as getDataSuccess and getDataLunBo take the fetched beans and fill views and lists that the
 * adapters already hold. Several fields are shared between setup, the result methods and later
 * clicks: listImg, list, webView, zheDie and needRefresh. getDataSuccess uses infoAdapter and
 * agentWeb, so initData must have created them before any details arrive.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.bean.KeFuBean;
import com.zenrefen.huichain.bean.MingPianBean;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.MyShangHuiDetailsPresenter;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.adapter.AgeAdapter;
import com.zenrefen.huichain.ui.adapter.MyComGoodsAdapter;
import com.zenrefen.huichain.ui.adapter.MyComServiceAdapter;
import com.zenrefen.huichain.ui.adapter.SHDetailsHuoDongAdapter;
import com.zenrefen.huichain.ui.adapter.SHLingDaoAdapter;
import com.zenrefen.huichain.ui.adapter.SHUserGridAdapter;
import com.zenrefen.huichain.ui.adapter.ShanghuiInfoAdapter;
import com.zenrefen.huichain.ui.adapter.ShanghuiNewsAdapter;
import com.zenrefen.huichain.util.GlideImageLoader;
import com.zenrefen.huichain.util.MyGridView;
import com.zenrefen.huichain.util.PicturePreview;
import com.zenrefen.huichain.util.WinDialog;
import com.zenrefen.huichain.widget.CircleStatisticsView;
import com.zenrefen.huichain.widget.Statistical;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.vondear.rxtool.RxClipboardTool;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * 我的商会详情
 */
public class MyShangHuiDetailsActivity extends XActivity<MyShangHuiDetailsPresenter> implements INaviInfoCallback {


    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Top carousel from the videobanner module; getDataSuccess feeds it listImg (the video first
     * when there is one) plus the thumb, and its slide callback moves the highlighted dot in
     * rv_type.
     */
    @BindView(R.id.bannertop)
    com.zenrefen.videobanner.Banner bannertop;

    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Horizontal row of contact entries; initAdapter decides what a tap does from each
     * ContectListBean's numeric type, from 1 to 7.
     */
    @BindView(R.id.rv_info)
    RecyclerView rv_info;


    /**
     * Not built in initAdapter: getDataSuccess makes a new SHDetailsHuoDongAdapter over list1 on
     * every details response and attaches it to recyclerView.
     */
    SHDetailsHuoDongAdapter adapter;
    /**
     * adapter1 and adapter2 wrap the very list objects listUser1 and listUser2, so getDataSuccess
     * refreshes them by clearing and refilling those lists and then calling notifyDataSetChanged,
     * never by handing over new lists.
     */
    SHLingDaoAdapter adapter1;
    SHUserGridAdapter adapter2;
    ShanghuiInfoAdapter infoAdapter;
    /**
     * startFlipping fills it with one child per entry of list, in the same order, which is what
     * lets toImgSearch map the displayed child index back to a title.
     */
    @BindView(R.id.nearby_flipper)
    ViewFlipper viewFlipper;
    //商会核心成员
    @BindView(R.id.gridView)
    RecyclerView gridView;
    /**
     * Member grid backed by adapter2; a tap goes through AdapterView's listener with the position
     * in listUser2.
     */
    @BindView(R.id.gridView2)
    MyGridView gridView2;
    /**
     * Ring chart of member kinds; getDataSuccess gives it four shares: member, party, NPC and
     * CPPCC counts.
     */
    @BindView(R.id.csv_user)
    CircleStatisticsView csv_user;
    /**
     * Ring chart of the two gender shares, women first and men second.
     */
    @BindView(R.id.csv_gender)
    CircleStatisticsView csv_gender;

    /**
     * The WebView inside agentWeb, caught from mWebViewClient when a page starts or finishes
     * loading; while it is null the expand/collapse toggle does nothing.
     */
    private WebView webView;
    //==========四个条目
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.ll_news)
    LinearLayout ll_news;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;

    /**
     * The goods, service and news adapters start empty; getDataSuccess gives them data with
     * setNewData only when the matching list has entries.
     */
    private MyComGoodsAdapter goodsAdapter;
    private MyComServiceAdapter serviceAdapter;
    private ShanghuiNewsAdapter newsAdapter;

    //======年龄部分
    @BindView(R.id.ll_age)
    LinearLayout ll_age;
    @BindView(R.id.rv_age)
    RecyclerView rv_age;
    private AgeAdapter ageAdapter;

    //====类型部分=====
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    /**
     * Dot row for the top carousel, one dot per entry of listImg, with the dot at mSelectedPos
     * drawn white.
     */
    RvTypeAdapter mAdapter;


    //=======活动部分
    List<ShangHuiDetailsBean.InfoBean.MyActiveListBean> list1 = new ArrayList<>();

    //====核心成员,领导人
    List<ShangHuiDetailsBean.InfoBean.LeaderArrBean> listUser1 = new ArrayList<>();
    /**
     * Members shown in gridView2; its click handler reads this list by the tapped position, so the
     * list must match what the grid shows.
     */
    List<ShangHuiDetailsBean.InfoBean.MemberArrBean> listUser2 = new ArrayList<>();


    //商会名
    private String name;

    /**
     * Photo carousel, started in getDataSuccess only when img_list has entries; otherwise its
     * ll_zhao_pian section is hidden.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_zhao_pian)
    LinearLayout ll_zhao_pian;


    //振兴部分
    @BindView(R.id.ll_jiagou)
    LinearLayout ll_jiagou;

    @BindView(R.id.iv_zuzhi)
    ImageView iv_zuzhi;

    //展开收起
    @BindView(R.id.iv_zhan)
    ImageView iv_zhan;
    @BindView(R.id.tv_zhan)
    TextView tv_zhan;
    @BindView(R.id.ll_zhan)
    LinearLayout ll_zhan;
    @BindView(R.id.ll_zhan_root)
    LinearLayout ll_zhan_root;

    /**
     * Built in initData inside ll_content; getDataSuccess loads the chamber's HTML detail into it,
     * and onResume, onPause and onDestroy pass the lifecycle on to its WebView.
     */
    AgentWeb agentWeb;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;


    private String agreement = ""; //协议
    /**
     * Set by getAgr before the join page opens and never cleared, so from then on every onResume
     * asks for the details again.
     */
    private boolean needRefresh = false;
    /**
     * True while the detail web view is collapsed to 190 px; it starts true because onPageFinished
     * collapses the view without touching this flag.
     */
    private boolean zheDie = true;

    /**
     * Kept as strings from the last details response; the navigation contact parses them with
     * Double.parseDouble only when both are non-empty.
     */
    private String companyLat = "";
    private String companyLng = "";
    private String companyAddress = "";
    /**
     * Chamber id from the launching intent, sent with every request and passed on to each page
     * opened from here.
     */
    private String bussiness_id;

    /**
     * Flipper entries from the last getDataLunBo call, in the same order as the flipper's
     * children; toImgSearch reads titles from it.
     */
    private List<HuoDongTopBean.CategoryListBean> list = new ArrayList<>();
    @BindView(R.id.iv_admin_head)
    ImageView iv_admin_head;
    @BindView(R.id.tv_admin_name)
    TextView tv_admin_name;
    @BindView(R.id.tv_admin_zhiwei)
    TextView tv_admin_zhiwei;
    @BindView(R.id.tv_admin_phone)
    TextView tv_admin_phone;
    /**
     * Both rows are bound only when manager_arr has entries, and both act on its first entry.
     */
    @BindView(R.id.ll_admin)
    LinearLayout ll_admin;
    @BindView(R.id.ll_tel_admin)
    LinearLayout ll_tel_admin;
    //=============================================
    @BindView(R.id.ll_admin_root)
    LinearLayout ll_admin_root;
    /**
     * VISIBLE when the chamber has a manager, INVISIBLE otherwise, so the header keeps its layout
     * space either way.
     */
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;//客服

    @BindView(R.id.ll_jianjie_title)
    LinearLayout ll_jianjie_title;

    @BindView(R.id.tv_zhengxie)
    TextView tv_zhengxie;//政协
    @BindView(R.id.tv_hui)
    TextView tv_hui;//会员
    @BindView(R.id.tv_lishi)
    TextView tv_lishi;//理事
    @BindView(R.id.tv_nv)
    TextView tv_nv;//女
    @BindView(R.id.tv_num)
    TextView tv_num;//成员
    @BindView(R.id.tv_sum)
    TextView tv_sum;//人数
    @BindView(R.id.tv_dang)
    TextView tv_dang;//党员
    @BindView(R.id.tv_renda)
    TextView tv_renda;//人大代表
    @BindView(R.id.tv_nan)
    TextView tv_nan;//男
    @BindView(R.id.tv_huiyuan_size)
    TextView tv_huiyuan_size;//社会组织会员数
    @BindView(R.id.tv_juxing_size)
    TextView tv_juxing_size;//商会举行次数
    /**
     * Its click handler is set in getDataSuccess and chooses what to do from that response's
     * apply_status.
     */
    @BindView(R.id.tv_apply)
    TextView tv_apply; //申请加盟


    @BindView(R.id.tv_all_goods)
    TextView tv_all_goods;//更多商品
    @BindView(R.id.tv_all_news)
    TextView tv_all_news;//更多动态
    @BindView(R.id.tv_all_service)
    TextView tv_all_service;//更多服务

    /**
     * XActivity calls this to create the presenter that getP() returns.
     */
    @Override
    public MyShangHuiDetailsPresenter newP() {
        return new MyShangHuiDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shanghui_details;
    }

    /**
     * Sets up the page in a fixed order: carousel and dot adapter, the two requests, the web view,
     * then the list adapters and the three "more" links.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getExtras() is null when the intent carries no extras, so the launcher must always put
        // bussiness_id in a bundle.
        bussiness_id = getIntent().getExtras().getString("bussiness_id");

        initBanner();
        setAdapter();
        // Two requests go out: the chamber details, and the flipper entries that getDataLunBo
        // turns into the scrolling titles.
        getP().getData(bussiness_id);
        getP().getLunBo("3", bussiness_id);

        // The web view fills ll_content and uses the two clients defined at the end of this class;
        // mWebViewClient is what captures webView for the collapse logic.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("");

        // Creates infoAdapter and the other list adapters that getDataSuccess will fill.
        initAdapter();
        tv_all_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            //更多商品
            public void onClick(View view) {
                // Same bundle as the "more services" link except type, which is "1" here and "2"
                // there; is_recommend and category_id are "0" in both.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("is_recommend", "0");
                bundle.putString("category_id", "0");
                bundle.putString("bussiness_id", bussiness_id);
                gotoActivity(GoodMoreActivity.class, false, bundle);
            }
        });

        tv_all_service.setOnClickListener(new View.OnClickListener() {
            @Override
            //更多服务
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("is_recommend", "0");
                bundle.putString("category_id", "0");
                bundle.putString("bussiness_id", bussiness_id);
                gotoActivity(GoodMoreActivity.class, false, bundle);
            }
        });

        tv_all_news.setOnClickListener(new View.OnClickListener() {
            @Override  //更多动态
            public void onClick(View view) {
                // The news list page gets only the chamber id.
                Bundle bundle = new Bundle();
                bundle.putString("bussiness_id", bussiness_id);
                gotoActivity(ActivityNews.class, false, bundle);
            }
        });

    }

    /**
     * Starts the top carousel's auto slide and ties each slide to the dot row and to video
     * playback.
     */
    private void initBanner() {
        bannertop.setImgDelyed(2500);
        bannertop.startBanner();
        bannertop.setOnSlideListener(new com.zenrefen.videobanner.Banner.PageSlideListener() {
            @Override
            public void onPageScrolled() {

                // Example: when autoCurrIndex becomes 3, mSelectedPos becomes 2 and the third dot
                // is drawn white. mAdapter is assigned in setAdapter, which initData calls right
                // after this method.
                mSelectedPos = bannertop.autoCurrIndex - 1;  //video占一个位置，所以下标记录减1
                // A full redraw, because convert picks each dot's background by comparing its
                // position with mSelectedPos.
                mAdapter.notifyDataSetChanged();
                //回调中自动播放视频
                bannertop.getVidoeListener().video();

            }
        });
    }

    List<String> listImg = new ArrayList<>();
    private int mSelectedPos = 0;


    /**
     * Dot adapter whose rows only show a background; the String items themselves are never drawn.
     */
    public class RvTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public RvTypeAdapter(List<String> list) {
            super(R.layout.activity_dian, list);
        }


        @Override
        protected void convert(BaseViewHolder holder, String item) {

            TextView view = holder.getView(R.id.diqu);
            // Exactly one row matches mSelectedPos, or none while the value is outside the list,
            // for example -1 before the first slide.
            if (holder.getAdapterPosition() == mSelectedPos) {
                view.setBackgroundResource(R.drawable.shape_cir_white);
            } else {
                view.setBackgroundResource(R.drawable.shape_cir_gray);
            }

        }
    }


    /**
     * The adapter holds listImg itself, so when getDataSuccess clears and refills that list, the
     * dots follow on the next notifyDataSetChanged.
     */
    public void setAdapter() {
        LinearLayoutManager manger = new LinearLayoutManager(this);
        manger.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_type.setLayoutManager(manger);
        mAdapter = new RvTypeAdapter(listImg);
        rv_type.setAdapter(mAdapter);

    }

    /**
     * Forwards resume to the web view first, then asks for the details again when a join request
     * was started from this page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        if (needRefresh) {
            getP().getData(bussiness_id);
        }
    }

    //商会动态部分广告滚动
    public void getDataLunBo(HuoDongTopBean bean) {
        // list is cleared on every call; when the response has no entries the flipper keeps
        // whatever views it already had, and toImgSearch then falls back to an empty title.
        list.clear();
        if (bean.getList() != null && bean.getList().size() > 0) {
            list.addAll(bean.getList());
            startFlipping(this, viewFlipper, bean.getList());
        }
    }

    /**
     * Rebuilds the flipper from list: one inflated title row per entry, in order, then starts
     * automatic flipping with the fliper_in and fliper_out animations.
     */
    public void startFlipping(Context context, ViewFlipper viewFlipper, List<HuoDongTopBean.CategoryListBean> list) {
        if (viewFlipper != null) {
            // Clearing first stops repeated calls from adding the same titles again after the old
            // ones.
            viewFlipper.removeAllViews();
            //3.设置翻页动画效果
            viewFlipper.setInAnimation(context, R.anim.fliper_in);
            viewFlipper.setOutAnimation(context, R.anim.fliper_out);
            //有多少个视图翻
            int size = list.size();
            for (int i = 0; i < size; i++) {
                //加载一项视图的布局
                View item = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
                TextView tv_title = item.findViewById(R.id.tv_title);

                tv_title.setText(list.get(i).getTitle());

                // Children are added in list order; toImgSearch depends on this index match.
                viewFlipper.addView(item);
            }
            //4.开始翻页
            viewFlipper.startFlipping();
        }
    }

    /**
     * Attaches layout managers, adapters and tap handlers for the contact row, the leaders, the
     * members, goods, services, news and ages.
     */
    public void initAdapter() {

        LinearLayoutManager manger = new LinearLayoutManager(this);
        manger.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_info.setLayoutManager(manger);
        infoAdapter = new ShanghuiInfoAdapter(new ArrayList<>());
        rv_info.setAdapter(infoAdapter);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's own data, which getDataSuccess set from
                // contect_list.
                ShangHuiDetailsBean.InfoBean.ContectListBean listBean = (ShangHuiDetailsBean.InfoBean.ContectListBean) adapter.getData().get(position);
                // Type 1 is a phone number: extra "0" shows the join prompt instead of dialing,
                // extra "1" lets the presenter handle the call, and any other extra does nothing.
                if (listBean.getType() == 1) {
                    //电话
                    if ("0".equals(listBean.getExtra())) {
                        showPop("请加入商会授权后可拨打电话");
                    } else if ("1".equals(listBean.getExtra())) {
                        getP().callPhone(listBean.getValue());
                    }
                } else if (listBean.getType() == 2) {
                    //网址

                    ARouter.getInstance()
                            .build("/entrance/JSWebActivity")//文章网页
                            .withString("url", listBean.getValue())
                            .withString("news_id", listBean.getId()+"")
                            .withInt("type", 2)
                            .navigation();

                } else if (listBean.getType() == 3) {
                    //复制
                    RxClipboardTool.copyText(context, listBean.getValue());
                    ToastUtils.showShort("文本已复制到粘贴板");
                } else if (listBean.getType() == 4) {
                    //导航

                    if (!TextUtils.isEmpty(companyLat) && !TextUtils.isEmpty(companyLng)){
                        //驾车路径规划
                        AmapNaviParams params = new AmapNaviParams(null,null,
                                new Poi(companyAddress,new LatLng(Double.parseDouble(companyLat),Double.parseDouble(companyLng)),""),
                                AmapNaviType.DRIVER, AmapPageType.ROUTE);

                        // Builds a driving route page with no start point and the chamber's
                        // address and coordinates as the destination; the activity is passed as
                        // the INaviInfoCallback that receives the page's events.
                        params.setBroadcastMode(MyShangHuiDetailsActivity.this, 2);

                        // 其他参数使用默认即可
                        // 启动驾车路径规划页面
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, MyShangHuiDetailsActivity.this);

                    }


                } else if (listBean.getType() == 5) {
                    //名片视频
                    showWechatCode(listBean.getValue());

                } else if (listBean.getType() == 6) {
                    //抖音
                    boolean installed = AppUtils.isAppInstalled("com.ss.android.ugc.aweme");
                    // Type 6 first checks that package com.ss.android.ugc.aweme is installed,
                    // because getLaunchIntentForPackage gives null for a missing package and
                    // startActivity would then fail.
                    if (!installed) {
                        ToastUtils.showShort("本地需要安装抖音客户端");
                        return;
                    } else {
                        // 获取系统剪贴板
                        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(mActivity.CLIPBOARD_SERVICE);
                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                        ClipData clip = ClipData.newPlainText("tag", listBean.getValue());
                        // 把剪贴数据集设置（复制）到剪贴板
                        Objects.requireNonNull(clipboard).setPrimaryClip(clip);
                        // The value was put on the clipboard just before launch, so the user can
                        // paste it in the opened app.
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.ss.android.ugc.aweme"));
                    }


                } else if (listBean.getType() == 7) {
                    //微博
                    Intent weiboIntent = new Intent(Intent.ACTION_VIEW);
                    // Type 7 opens a profile by uid: through the app's own uri scheme when package
                    // com.sina.weibo is installed, otherwise through a web page with the same uid.
                    weiboIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    weiboIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    //判断微博APP是否已安装
                    if (AppUtils.isAppInstalled("com.sina.weibo")) {
                        weiboIntent.setData(Uri.parse("sinaweibo://userinfo?uid=" + listBean.getValue()));
                    } else {
                        weiboIntent.setData(Uri.parse("http://weibo.cn/qr/userinfo?uid=" + listBean.getValue()));
                    }
                    startActivity(weiboIntent);


                }
            }
        });

        //====领导人
        adapter1 = new SHLingDaoAdapter(listUser1);
        // Leaders scroll horizontally; a tap opens PersonalProfileActivity with that leader's id
        // as uid.
        LinearLayoutManager manger1 = new LinearLayoutManager(this);
        manger1.setOrientation(LinearLayoutManager.HORIZONTAL);
        gridView.setLayoutManager(manger1);
        gridView.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", listUser1.get(position).getId());

                gotoActivity(PersonalProfileActivity.class, false, bundle);
            }
        });

        // The member grid opens the same profile page, using the id from listUser2 at the tapped
        // position.
        adapter2 = new SHUserGridAdapter(this, listUser2);
        gridView2.setAdapter(adapter2);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", listUser2.get(position).getId());

                gotoActivity(PersonalProfileActivity.class, false, bundle);

            }
        });

        //=======四条
        goodsAdapter = new MyComGoodsAdapter(new ArrayList<>());
        // Two-column grid; a tap opens ProductDetailsActivity with the item's id as goods_id.
        GridLayoutManager manger3 = new GridLayoutManager(this, 2);
        rv_goods.setLayoutManager(manger3);
        rv_goods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShangHuiDetailsBean.InfoBean.RecommendGoodsListBean bean1 = (ShangHuiDetailsBean.InfoBean.RecommendGoodsListBean) adapter.getData().get(position);
                //跳转详情
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", bean1.getId());
                gotoActivity(ProductDetailsActivity.class, false, bundle);
            }
        });

        // Two-column grid; a tap opens FuWuDetailsActivity with the item's id as service_id.
        serviceAdapter = new MyComServiceAdapter(new ArrayList<>());
        GridLayoutManager manger4 = new GridLayoutManager(this, 2);
        rv_service.setLayoutManager(manger4);
        rv_service.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShangHuiDetailsBean.InfoBean.RecommendServiceListBean bean1 = (ShangHuiDetailsBean.InfoBean.RecommendServiceListBean) adapter.getData().get(position);
                //跳转详情
                Bundle bundle = new Bundle();
                bundle.putString("service_id", bean1.getId());
                gotoActivity(FuWuDetailsActivity.class, false, bundle);
            }
        });

        // A single-column grid works as a vertical list; a tap opens the article page with the
        // item's jump URL, id and share URL.
        newsAdapter = new ShanghuiNewsAdapter(new ArrayList<>());
        GridLayoutManager manger5 = new GridLayoutManager(this, 1);
        rv_news.setLayoutManager(manger5);
        rv_news.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShangHuiDetailsBean.InfoBean.RecommendServiceListBean bean1 = (ShangHuiDetailsBean.InfoBean.RecommendServiceListBean) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/entrance/JSWebActivity")//文章网页
                        .withString("url", bean1.getJump_url())
                        .withString("news_id", bean1.getId()+"")
                        .withString("share_url",bean1.getShare_url())
                        .navigation();

            }
        });

        //年龄范围
        ageAdapter = new AgeAdapter(new ArrayList<>());
        // Age ranges are only shown; no tap handler is attached.
        GridLayoutManager manger6 = new GridLayoutManager(this, 1);
        rv_age.setLayoutManager(manger6);
        rv_age.setAdapter(ageAdapter);

    }

    /**
     * Opens the chamber search with the flipper title currently on screen as the keyword, plus
     * this chamber's id and name.
     */
    @OnClick(R.id.iv_right)
    public void toImgSearch() {
        // The flipper children and list hold the same entries in the same order, both filled by
        // getDataLunBo; with no entries the search starts with an empty keyword.
        int index = viewFlipper.getDisplayedChild();
        // Example: with three flipper titles and child 1 on screen, the second title becomes the
        // keyword.
        String name = index < list.size() ? list.get(index).getTitle() : "";

        Bundle bundle = new Bundle();
        bundle.putString("title", name);
        bundle.putString("bussiness_id", bussiness_id);
        // The field name, not a local, holding the chamber title from getDataSuccess; it is null
        // until details have arrived.
        bundle.putString("name", this.name);
        gotoActivity(SearchShangHuiActivity.class, false, bundle);
    }

    /**
     * Same search page as toImgSearch, but always starting with an empty keyword.
     */
    @OnClick(R.id.rl_top)
    public void toSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("bussiness_id", bussiness_id);
        bundle.putString("name", this.name);
        gotoActivity(SearchShangHuiActivity.class, false, bundle);
    }

    /**
     * Centered prompt showing text; its tv_kefu button asks the presenter for the customer-service
     * contact and closes the prompt, and tv_confirm only closes it.
     */
    private void showPop(String text) {
        AnyLayer.with(this)
                .contentView(R.layout.pop_shou_quan)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView view = anyLayer.getView(R.id.tv_text);
                        view.setText(text);
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_kefu, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        getP().getKuFu();
                        anyLayer.dismiss();
                    }
                })
                .onClickToDismiss(R.id.tv_confirm)
                .show();
    }

    /**
     * Route-page callbacks from the navigation contact; none of them acts on its event.
     */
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
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    /**
     * Returning null from the three view getters means the route page gets no custom views from
     * this activity.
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

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }


    /**
     * Centered popup that loads the image at url into iv_img with Glide as the layer is shown.
     */
    private void showWechatCode(String url) {
        AnyLayer.with(this)
                .contentView(R.layout.pop_wechat_video_code)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        ImageView view = anyLayer.getView(R.id.iv_img);
                        Glide.with(MyShangHuiDetailsActivity.this).load(url).into(view);
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .show();
    }

    /**
     * Opens the dialer with the customer-service number filled in; ACTION_DIAL does not place the
     * call, so no call permission is needed.
     */
    public void getKeFuSuccess(KeFuBean bean) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getTel()));
        startActivity(intent);
    }

    /**
     * Same dialer step as getKeFuSuccess, for a number passed in directly.
     */
    public void callPhoneSuccess(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Asks the presenter for this chamber's share data; getShareInfo then shares it when
     * com.tencent.mm is installed.
     */
    @OnClick(R.id.tv_share)
    public void toShare() {
        getP().getShareImg(bussiness_id);
    }

    @OnClick(R.id.iv_back)
    public void toBack() {
        this.finish();
    }

    /**
     * Fills the whole page from one details response and rebinds every handler that depends on it;
     * a second response, for example after a join request, overwrites the earlier one.
     */
    public void getDataSuccess(ShangHuiDetailsBean bean) {
        // Saved in fields because the navigation contact reads them later, at tap time.
        companyLat = bean.getInfo().getCompany_lat();
        companyLng = bean.getInfo().getCompany_lng();
        companyAddress = bean.getInfo().getCompany_address();
        infoAdapter.setNewData(bean.getInfo().getContect_list());
        name = bean.getInfo().getTitle();
        // The video URL, when present, goes first so that carousel slot 0 is the video; this is
        // why the slide callback subtracts 1.
        listImg.clear();
        if (!TextUtils.isEmpty(bean.getInfo().getVideo_url())) {
            listImg.add(bean.getInfo().getVideo_url());
        }
        // Example: a video plus two banner images gives listImg [video, img1, img2], so three
        // dots.
        if (bean.getInfo().getBanner_img().size() > 0) {
            for (int i = 0; i < bean.getInfo().getBanner_img().size(); i++) {
                listImg.add(bean.getInfo().getBanner_img().get(i));
            }
        }

        // A failing carousel update is only printed, so the rest of the page is still filled.
        try {
            bannertop.dataChange(listImg, bean.getInfo().getThumb());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The counts arrive as strings and are parsed here; the same strings are passed unparsed
        // to the ring charts further down.
        int girlNum = Integer.parseInt(bean.getInfo().getGirl_num());
        int boyNum = Integer.parseInt(bean.getInfo().getBoy_num());
        int partyNum = Integer.parseInt(bean.getInfo().getParty_num());
        int renNum = Integer.parseInt(bean.getInfo().getNpc_num());
        int zhengNum = Integer.parseInt(bean.getInfo().getCppcc_num());
        int huiNum = Integer.parseInt(bean.getInfo().getMember_num());
        int lishi = Integer.parseInt(bean.getInfo().getCouncil_num());

        // sum counts people by gender; num adds five membership kinds, council included, while the
        // csv_user ring below uses only four of them.
        int sum = girlNum + boyNum;
        int num = partyNum + renNum + zhengNum + huiNum + lishi;
        tv_sum.setText("" + sum);
        tv_num.setText("" + num);

        // A zero total divides by 1, so an empty chamber shows 0%. Example: 3 women and 5 men give
        // v1 = 0.375, shown as "女性：37.5%(3人)".
        double v1 = girlNum / (double) Math.max(sum, 1);
        double v2 = boyNum / (double) Math.max(sum, 1);
        double v3 = partyNum / (double) Math.max(num, 1);
        double v4 = renNum / (double) Math.max(num, 1);
        double v5 = zhengNum / (double) Math.max(num, 1);
        double v6 = huiNum / (double) Math.max(num, 1);
        double v7 = lishi / (double) Math.max(num, 1);


        // Each label is "name: percent%(count人)"; mul scales the share by 100 and keeps at most
        // two decimals, so a zero count shows "0%(0人)".
        tv_nv.setText("女性：" + mul(v1 + "", 100 + "", 2) + "%("+girlNum+"人)");
        tv_nan.setText("男性：" + mul(v2 + "", 100 + "", 2) + "%("+boyNum+"人)");
        tv_dang.setText("党员：" + mul(v3 + "", 100 + "", 2) + "%("+partyNum+"人)");
        tv_renda.setText("人大：" + mul(v4 + "", 100 + "", 2) + "%("+renNum+"人)");
        tv_zhengxie.setText("政协：" + mul(v5 + "", 100 + "", 2) + "%("+zhengNum+"人)");
        tv_hui.setText("会员：" + mul(v6 + "", 100 + "", 2) + "%("+huiNum+"人)");
        tv_lishi.setText("理事：" + mul(v7 + "", 100 + "", 2) + "%("+lishi+"人)");


        // Gender ring input in fixed order, women then men, matching the two colors and the two
        // empty extra labels by index.
        List<String> l2 = new ArrayList<>();
        l2.add(bean.getInfo().getGirl_num());
        l2.add(bean.getInfo().getBoy_num());
        float[] floats = Statistical.toPercent(l2);
        int[] mColors = {getResources().getColor(R.color.red_56), getResources().getColor(R.color.mainColor)};
        String[] name = Statistical.toMarks(l2);
        String[] sss = {"", ""};
        List<Statistical> sts = new ArrayList<>();
        // The loop runs over floats, while mColors, name and sss are indexed with the same i, so
        // Statistical.toPercent must give one value per entry of l2.
        for (int i = 0; i < floats.length; i++) {
            Statistical st = new Statistical(floats[i], mColors[i], mColors[i], name[i], sss[i]);
            sts.add(st);
        }
        csv_gender.setDataSource(sts);

        // Member ring input: member, party, NPC and CPPCC counts, matched by index to the four
        // colors and four empty extra labels; the council count is not part of this ring.
        List<String> l1 = new ArrayList<>();
        l1.add(bean.getInfo().getMember_num());
        l1.add(bean.getInfo().getParty_num());
        l1.add(bean.getInfo().getNpc_num());
        l1.add(bean.getInfo().getCppcc_num());
        float[] floats1 = Statistical.toPercent(l1);
        int[] mColors1 = {getResources().getColor(R.color.orange_151), getResources().getColor(R.color.zi_8385), getResources().getColor(R.color.green), getResources().getColor(R.color.zi_65ff)};
        String[] name1 = Statistical.toMarks(l1);
        String[] sss1 = {"", "", "", ""};
        List<Statistical> sts1 = new ArrayList<>();
        for (int i = 0; i < floats1.length; i++) {
            Statistical st1 = new Statistical(floats1[i], mColors1[i], mColors1[i], name1[i], sss1[i]);
            sts1.add(st1);
        }
        csv_user.setDataSource(sts1);

        //领导人数据
        listUser1.clear();
        // A null leader_arr leaves the leader row empty rather than keeping the previous
        // response's leaders.
        if (bean.getInfo().getLeader_arr() != null) {
            listUser1.addAll(bean.getInfo().getLeader_arr());
        }
        adapter1.notifyDataSetChanged();
        //核心成员
        if (bean.getInfo().getManager_arr() != null && bean.getInfo().getManager_arr().size() > 0) {
            //绑定信息
            ll_admin_root.setVisibility(View.VISIBLE);
            // Only the first manager in manager_arr is shown, and every handler below acts on that
            // same entry.
            tv_kefu.setVisibility(View.VISIBLE);
            Glide.with(this).load(bean.getInfo().getManager_arr().get(0).getAvatar()).into(iv_admin_head);
            tv_admin_name.setText(bean.getInfo().getManager_arr().get(0).getReal_name());
            tv_admin_zhiwei.setText("职位：" + bean.getInfo().getManager_arr().get(0).getTitle());
            tv_admin_phone.setText("电话：" + bean.getInfo().getManager_arr().get(0).getMobile());

            // The handlers capture bean and read manager index 0 when tapped, so they always use
            // the response that bound them.
            ll_admin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //转跳个人资料界面
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", bean.getInfo().getManager_arr().get(0).getId());
                    gotoActivity(PersonalProfileActivity.class, false, bundle);
                }
            });
            ll_tel_admin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getInfo().getManager_arr().get(0).getMobile()));
                    startActivity(intent);
                }
            });
            // Opens a chat with the first manager, using that manager's id and real name.
            tv_kefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatInfo chatinfo = new ChatInfo();
                    chatinfo.setType(1);
                    chatinfo.setId(bean.getInfo().getManager_arr().get(0).getId());
                    chatinfo.setChatName(bean.getInfo().getManager_arr().get(0).getReal_name());
                    final Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatinfo);
                    // The intent is started from the application context, not from an activity,
                    // and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getInstance().startActivity(intent);
                }
            });


        } else {
            //不绑定
            tv_kefu.setVisibility(View.INVISIBLE);
            // GONE removes the admin block from the layout, while tv_kefu only becomes INVISIBLE.
            ll_admin_root.setVisibility(View.GONE);
        }

        // A null member_arr empties the grid, just as a null leader_arr does for the leaders.
        listUser2.clear();
        if (bean.getInfo().getMember_arr() != null) {
            listUser2.addAll(bean.getInfo().getMember_arr());
        }
        adapter2.notifyDataSetChanged();

        // Clears any hardware or software layer on the WebView before new content is loaded.
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        // An empty detail hides the intro title, the expand/collapse row and the web container
        // together.
        if (TextUtils.isEmpty(bean.getInfo().getDetail())) {
            ll_jianjie_title.setVisibility(View.GONE);
            ll_zhan_root.setVisibility(View.GONE);
            ll_content.setVisibility(View.GONE);
        } else {
            ll_zhan_root.setVisibility(View.VISIBLE);
            ll_jianjie_title.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
            // The HTML string is loaded with a null base URL, so its relative links have no base;
            // when loading finishes, mWebViewClient collapses the view to 190 px.
            agentWeb.getUrlLoader().loadDataWithBaseURL(null, bean.getInfo().getDetail(), "text/html", "utf-8", null);
        }
        //活动
        list1.clear();
        // list1 is refilled and a fresh adapter is attached on every response; the tap handler
        // reads list1 by position.
        list1.addAll(bean.getInfo().getMy_active_list());
        adapter = new SHDetailsHuoDongAdapter(list1);
        LinearLayoutManager manger = new LinearLayoutManager(this);
        manger.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manger);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance()
                        .build("/entrance/JSWebActivity")//文章网页
                        .withString("url", list1.get(position).getJump_url())
                        .withString("news_id", list1.get(position).getId() + "")
                        .withString("share_url",list1.get(position).getShare_url())
                        .navigation();
            }
        });

        //照片
        if (bean.getInfo().getImg_list() != null && bean.getInfo().getImg_list().size() > 0) {
            // The photo carousel is restarted with the new list; a tap previews only the image
            // that was tapped.
            ll_zhao_pian.setVisibility(View.VISIBLE);
            GlideImageLoader myImageLoader = new GlideImageLoader();
            banner.setImageLoader(myImageLoader);
            banner.setImages(bean.getInfo().getImg_list());
            banner.start();
            myImageLoader.setListener(new GlideImageLoader.OnClickListener() {
                @Override
                public void onClick(String bean) {
                    List<String> list = new ArrayList<>();
                    list.add(bean);
                    PicturePreview.preview(MyShangHuiDetailsActivity.this, list, false);
                }
            });
        } else {
            ll_zhao_pian.setVisibility(View.GONE);
        }
        //三个条目
        if (bean.getInfo().getRecommend_goods_list().size() > 0) {
            // Goods, services, news and ages follow one rule: show the section and set its data
            // when the list has entries, otherwise hide it.
            ll_goods.setVisibility(View.VISIBLE);
            goodsAdapter.setNewData(bean.getInfo().getRecommend_goods_list());
        } else {
            ll_goods.setVisibility(View.GONE);
        }
        if (bean.getInfo().getRecommend_service_list().size() > 0) {
            ll_service.setVisibility(View.VISIBLE);
            serviceAdapter.setNewData(bean.getInfo().getRecommend_service_list());
        } else {
            ll_service.setVisibility(View.GONE);
        }
        if (bean.getInfo().getNews_list().size() > 0) {
            ll_news.setVisibility(View.VISIBLE);
            newsAdapter.setNewData(bean.getInfo().getNews_list());
        } else {
            ll_news.setVisibility(View.GONE);
        }
        if (bean.getInfo().getAge().size() > 0) {
            ll_age.setVisibility(View.VISIBLE);
            ageAdapter.setNewData(bean.getInfo().getAge());
        } else {
            ll_age.setVisibility(View.GONE);
        }


        //振兴架构部分
        if (TextUtils.isEmpty(bean.getInfo().getDuties_img())) {
            // The structure image section appears only when duties_img is non-empty; tapping the
            // image previews it full screen.
            ll_jiagou.setVisibility(View.GONE);
        } else {
            ll_jiagou.setVisibility(View.VISIBLE);
            Glide.with(this).load(bean.getInfo().getDuties_img()).into(iv_zuzhi);
            iv_zuzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> list = new ArrayList<>();
                    list.add(bean.getInfo().getDuties_img());
                    PicturePreview.preview(MyShangHuiDetailsActivity.this, list, false);
                }
            });
        }

        // Join button: apply_status "0" opens the join page, "1" reports a pending review, and "2"
        // opens the join page again only when my_bussiness_id equals this chamber's id; any other
        // status does nothing.
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(bean.getInfo().getApply_status())) {
                    getAgr();
                } else if ("1".equals(bean.getInfo().getApply_status())) {
                    //审核中
                    ToastUtils.showShort("申请审核中");
                } else if ("2".equals(bean.getInfo().getApply_status())) {

                    // Status "2" for a different chamber means the user has applied elsewhere, so
                    // only a toast is shown.
                    if (bean.getInfo().getId().equals(bean.getInfo().getMy_bussiness_id())) {
                        getAgr();
                    } else {
                        ToastUtils.showShort("您已经在别的商会申请过了");
                    }

                }
            }
        });

        // Switches the detail web view between full height and 190 px and flips zheDie, the label
        // and the arrow icon to match.
        ll_zhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView != null) {
                    if (zheDie) {
                        zheDie = false;
                        //展开
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView.getLayoutParams();
                        // The layout params are cast to FrameLayout.LayoutParams, so this relies
                        // on the web view sitting inside a FrameLayout in AgentWeb's layout.
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        webView.setLayoutParams(params);
                        tv_zhan.setText("收起");
                        iv_zhan.setImageResource(R.mipmap.bg_shou_qi);
                    } else {
                        zheDie = true;
                        //收起
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView.getLayoutParams();
                        // The same 190 px as the collapse in onPageFinished, so both paths leave
                        // the view at one collapsed height.
                        params.height = 190;
                        webView.setLayoutParams(params);
                        tv_zhan.setText("展开");
                        iv_zhan.setImageResource(R.mipmap.bg_zhan_kai);
                    }
                }
            }
        });

    }

    /**
     * Multiplies two decimal strings with BigDecimal, rounds half up to round places (a negative
     * round becomes 0) and drops trailing zeros.
     */
    public static String mul(String v1, String v2, int round) {
        if (round < 0) {
            round = 0;
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Example: "0.375" times "100" is 37.500, setScale(2) keeps 37.50, and stripTrailingZeros
        // gives "37.5"; "0.123456" gives 12.3456, rounded to "12.35". Double strings in exponent
        // form such as "1.0E-4" are also accepted by the BigDecimal constructor.
        BigDecimal b3 = b1.multiply(b2).setScale(round, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return b3.toPlainString();
    }


    /**
     * 申请加盟
     */
    private void getAgr() {
        // Marks the page for a details reload on return, so the join button's status is read again
        // afterwards.
        needRefresh = true;
        Bundle bundle = new Bundle();
        bundle.putString("bussiness_id", bussiness_id);
        gotoActivity(MemberShipActivity.class, false, bundle);
    }

    /**
     * Opens the full member list page for this chamber.
     */
    @OnClick(2131298066)
    public void toMore() {
        Bundle bundle = new Bundle();
        bundle.putString("bussiness_id", bussiness_id);
        gotoActivity(UserMoreActivity.class, false, bundle);
    }


    /**
     * Progress updates are received but ignored.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    /**
     * Catches the WebView for the toggle and collapses it once each page has loaded.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Caught at page start so the toggle can work before loading has finished.
            webView = view;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webView == null) {
                webView = view;
            }
            // The collapse runs 600 ms after loading finishes, on the main thread where
            // WebViewClient callbacks arrive, and uses the view passed to the callback rather than
            // the webView field.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    params.height = 190;
                    view.setLayoutParams(params);
                }
            }, 600);
        }
    };

    /**
     * Shares only when package com.tencent.mm is installed; otherwise a toast asks the user to
     * install it.
     */
    public void getShareInfo(ShareBean bean) {
        boolean installed = AppUtils.isAppInstalled("com.tencent.mm");
        if (!installed) {
            ToastUtils.showShort("本地需要安装微信客户端");
        } else {
            shareMINApp(bean);
        }

    }

    /**
     * Shared by every share made from this page; start events are ignored, and result, error and
     * cancel each show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };

    /**
     * Shares a mini-program card to SHARE_MEDIA.WEIXIN, taking cover image, title, description,
     * page path and user name from bean, with a fixed web page for clients that cannot show the
     * card.
     */
    public void shareMINApp(ShareBean bean) {
        //兼容低版本的网页链接
        UMMin umMin = new UMMin("https://www.vendor.example/");
        UMImage image = new UMImage(this, bean.getXcx_thumbData());

        //小程序消息封面图片
        umMin.setThumb(image);
        //小程序消息title
        umMin.setTitle(bean.getXcx_title());
        //小程序消息描述
        umMin.setDescription(bean.getXcx_description());
        //小程序页面路径
        umMin.setPath(bean.getXcx_path());
        //小程序原始id,在微信平台查询
        umMin.setUserName(bean.getXcx_username());
        new ShareAction(this)
                .withMedia(umMin)//分享的内容
                .setPlatform(SHARE_MEDIA.WEIXIN)//分享到的目标平台
                .setCallback(shareListener)//回调监听器
                .share();//执行分享
    }

    /**
     * The web view is paused before super.onPause, then all Jzvd players are released, so a video
     * does not keep playing after leaving the page.
     */
    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
        Jzvd.releaseAllVideos();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * The web view is destroyed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the code-image dialog for bean's code_url and acts on the option chosen in it.
     */
    public void getMingPianImg(MingPianBean bean) {

        WinDialog.mingPianDialog(this, bean.getCode_url(), new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String value) {
                // "0", "1" and "2" share the code image to SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ and
                // SHARE_MEDIA.WEIXIN_CIRCLE with empty text, "3" saves it to the gallery, and any
                // other value does nothing.
                switch (value) {

                    case "0":
                        //微信好友
                        UMImage image1 = new UMImage(context, bean.getCode_url());
                        new ShareAction(context)
                                .withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image1)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "1":
                        //QQ
                        UMImage image2 = new UMImage(context, bean.getCode_url());
                        new ShareAction(context)
                                .withText("")
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image2)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "2":
                        //微信朋友圈
                        UMImage image3 = new UMImage(context, bean.getCode_url());
                        new ShareAction(context)
                                .withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image3)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "3":
                        //保存图片
                        final String url = bean.getCode_url();
                        // An empty code URL skips the save with no message.
                        if (!TextUtils.isEmpty(url)) {
                            String newUrl = url;
                            // A URL without "http" is treated as a relative path and gets a fixed
                            // host prefixed; for example "/code.png" becomes that host followed by
                            // "/code.png".
                            if (!newUrl.contains("http")) {
                                newUrl = "http://new.app.example" + url;
                            }
                            // A toast reports the outcome once the save has finished or failed.
                            final String finalNewUrl = newUrl;
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        // submit().get() blocks until the image is loaded, which
                                        // is why this runs on its own thread; any failure shows
                                        // 保存失败.
                                        Bitmap bmp = Glide.with(MyShangHuiDetailsActivity.this)
                                                .asBitmap()
                                                .load(finalNewUrl)
                                                .submit(800, 1600).get();//加载图片
                                        //创建相同大小bitmap
                                        Bitmap inputBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight());
                                        // Inserts a copy of the bitmap into the shared MediaStore
                                        // images with a fixed title and description; insertImage
                                        // returns null when the insert fails.
                                        String saved = MediaStore.Images.Media.insertImage(getContentResolver(), inputBitmap, "title", "description");
                                        ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showShort("保存失败");
                                    }
                                }
                            }.start();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }
}
