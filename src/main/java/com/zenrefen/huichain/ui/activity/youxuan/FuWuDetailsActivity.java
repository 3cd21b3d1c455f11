/*
 * Shows one service's detail page: initData sets up the media banner, an AgentWeb view placed in
 * ll_content, a header whose background and tab row fade in with scroll, and three lists, then
 * requests details by service_id. getDataSuccess takes the loaded details and fills the views, the
 * lists shared with the adapters and listSpec, the option groups that buying checks.
 * guanZhuSuccess, keFuSuccess and getShareInfo handle follow, contact and share results. Buying
 * opens YuYueActivity with service_id, num and spec_id and closes this screen. It does so only
 * after one option per group is confirmed in the bottom popup; otherwise the popup opens.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.FuWuDetailsBean;
import com.zenrefen.huichain.bean.KeFuBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.FuWuDetailsPresenter;
import com.zenrefen.huichain.ui.adapter.FenLeiAdapter;
import com.zenrefen.huichain.ui.adapter.HuaTiAdapter;
import com.zenrefen.huichain.ui.adapter.PingLunAdapter;
import com.zenrefen.huichain.ui.adapter.PingLunAllAdapter;
import com.zenrefen.huichain.util.FlowRadioGroup;
import com.zenrefen.huichain.util.PicturePreview;
import com.zenrefen.huichain.util.scrollview.IdeaScrollView;
import com.zenrefen.huichain.util.scrollview.IdeaViewPager;
import com.zenrefen.videobanner.Banner;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import qiu.niorgai.StatusBarCompat;

public class FuWuDetailsActivity extends XActivity<FuWuDetailsPresenter> {
    /**
     * Last scroll fraction used to color the tab texts; the check listener reuses it so a newly
     * checked tab gets the same fade level.
     */
    private float currentPercentage = 0;
    private IdeaScrollView ideaScrollView;
    private IdeaViewPager viewPager;

    private View layer;
    private RadioGroup radioGroup;
    private LinearLayout header;
    private LinearLayout headerParent;
    AgentWeb agentWeb;
    /**
     * Empty until initData reads the "service_id" extra; sent with the details request, the
     * reminder toggle and the booking bundle.
     */
    private String service_id = "";
    /**
     * Banner and preview sources, rebuilt by getDataSuccess: the video URL first when one exists,
     * then the product images.
     */
    private List<String> imgList = new ArrayList<>();
    private boolean havVideo = false;
    /**
     * True while the related-service list shows only its first two entries; flipped by the ll_zhe
     * toggle.
     */
    private boolean isZhe = true;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_user_content)
    ExpandableTextView tv_user_content;
    @BindView(R.id.tv_fuwu_content)
    TextView tv_fuwu_content;
    @BindView(R.id.iv_zhe)
    ImageView iv_zhe;
    @BindView(R.id.tv_zhe)
    TextView tv_zhe;
    @BindView(R.id.tv_manyidu)
    TextView tv_manyidu;
    @BindView(R.id.tv_fuwu_size)
    TextView tv_fuwu_size;
    @BindView(R.id.ry_pinglun_all)
    RecyclerView ry_pinglun_all;
    @BindView(R.id.ry_huati)
    RecyclerView ry_huati;
    @BindView(R.id.ll_zhe)
    LinearLayout ll_zhe;
    @BindView(R.id.ry_pinglun)
    RecyclerView ry_pinglun;
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.tv_tixing_hint)
    TextView tv_tixing_hint;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.tv_huilianbi)
    TextView tv_huilianbi;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_yueliao_size)
    TextView tv_yueliao_size;
    @BindView(R.id.tv_fuwu_fen)
    TextView tv_fuwu_fen;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.ll_zhe_root)
    LinearLayout ll_zhe_root;
    @BindView(R.id.ll_pinglun)
    LinearLayout ll_pinglun;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.ll_kefu)
    LinearLayout ll_kefu;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.flRG)
    FlowRadioGroup flRG;
    @BindView(R.id.iv_com)
    ImageView iv_com;
    @BindView(R.id.ll_shang_hui)
    LinearLayout ll_shang_hui;
    @BindView(R.id.tv_com_name)
    TextView tv_com_name;
    @BindView(R.id.tv_com_num)
    TextView tv_com_num;
    @BindView(R.id.tv_inter)
    TextView tv_inter;
    @BindView(R.id.tv_line)
    TextView tv_line;
    String desc;



    @Override
    public FuWuDetailsPresenter newP() {
        return new FuWuDetailsPresenter();
    }

    @OnClick(R.id.img_back)
    public void toBack() {
        finish();
    }

    @OnClick(R.id.ll_souSuo)
    public void toSouSuo(){
        Bundle bundle = new Bundle();
        bundle.putString("type","2");
        bundle.putString("is_recommend","0");
        bundle.putString("category_id","0");
        gotoActivity(GoodMoreActivity.class, false, bundle);
    }

    @Override
    protected void onStart() {
        // Restarts the banner's auto-play each time the activity becomes visible; initBanner also
        // starts it on first setup.
        super.onStart();
        if (banner != null) {
            banner.startBanner();
        }
    }


    private void initBanner() {
        // Images advance every 2500 ms, and each page scroll notifies the banner's video listener.
        banner.setImgDelyed(2500);
        banner.startBanner();
        banner.setOnSlideListener(new Banner.PageSlideListener() {
            @Override
            public void onPageScrolled() {
                banner.getVidoeListener().video();
            }
        });
        // A tap opens the preview on the current imgList, passing havVideo, which is true when
        // imgList starts with the video URL.
        banner.setOnClickListener(v -> PicturePreview.preview(FuWuDetailsActivity.this, imgList,havVideo));

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this);
        // The caller must supply extras holding "service_id"; that id drives the details request
        // below and the booking bundle.
        service_id = getIntent().getExtras().getString("service_id");
        initBanner();
        // AgentWeb starts on an empty URL inside ll_content; the real page arrives later as HTML
        // through loadDataWithBaseURL in getDataSuccess.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient) //设置WebChromeClient对象
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("");

        agentWeb.getAgentWebSettings().getWebSettings();
        header = findViewById(R.id.header);
        headerParent = findViewById(R.id.headerParent);
        radioGroup = findViewById(R.id.radioGroup);
        ideaScrollView = findViewById(R.id.ideaScrollView);
        viewPager = findViewById(R.id.viewPager);
        layer = findViewById(R.id.layer);
        // outRect.top marks where the visible window area starts; it is subtracted from
        // headerParent's measured height and the result goes to the scroll view along with the
        // pager.
        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        ideaScrollView.setViewPager(viewPager, getMeasureHeight(headerParent)-outRect.top);
        // The tab row starts fully transparent and is checked on its first tab before its change
        // listener is attached below, so this initial check does not scroll.
        radioGroup.setAlpha(0);
        radioGroup.check(radioGroup.getChildAt(0).getId());
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                Log.e("123123percentage", percentage + "");
                // Fractions above 0.9 snap to fully opaque. Example: 0.5 gives alpha (int)(0.5 ×
                // 255) = 127 on the light gray; 0.95 gives 255. The tab text colors get the
                // unclamped fraction.
                int color = getAlphaColor(percentage > 0.9f ? 1f : percentage);
                header.setBackgroundDrawable(new ColorDrawable(color));
                radioGroup.setBackgroundDrawable(new ColorDrawable(color));
                radioGroup.setAlpha(percentage > 0.9f ? 1f : percentage);
                setRadioButtonTextColor(percentage);
            }

            @Override
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int index) {
                Log.e("123123------", index + "");
                // Checking a tab from code fires the group's listener at once; clearing
                // isNeedScrollTo around it keeps that listener from calling setPosition, which
                // would move the scroll view to the tab's section start.
                isNeedScrollTo = false;
                if (radioGroup.getChildAt(index) != null) {
                    radioGroup.check(radioGroup.getChildAt(index).getId());
                }
                isNeedScrollTo = true;
            }
        });
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
        initRy();
        // getDataSuccess notifies the adapters built by initRy, so initRy has to run before this
        // request.
        getP().getDetailsMess(service_id);
        View one = findViewById(R.id.one);
        View two = findViewById(R.id.two);
        View three = findViewById(R.id.three);
        // Scroll offsets where each tab's section starts: 0, then the running heights of sections
        // one, two and three minus the header height. Example: one 800, two 600, three 900, header
        // 200 give [0, 600, 1200, 2100].
        ArrayList araryDistance = new ArrayList<>();
        Handler handler = new Handler();
        // Measured once, 1000 ms after setup; sections whose height changes later do not update
        // these offsets.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                araryDistance.add(0);
                araryDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
                araryDistance.add(getMeasureHeight(one) + getMeasureHeight(two) - getMeasureHeight(headerParent));
                araryDistance.add(getMeasureHeight(one) + getMeasureHeight(two) + getMeasureHeight(three) - getMeasureHeight(headerParent));
                ideaScrollView.setArrayDistance(araryDistance);
            }
        }, 1000);
        ll_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getP().keFu();
            }
        });
    }

    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                // 获取判断要显示的
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                int color = rb.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage);
                rb.setTextColor(color);
                if (rb.isChecked() && isNeedScrollTo) {
                    ideaScrollView.setPosition(i);
                }
            }
        }
    };
    /**
     * Cleared only while the scroll view itself selects a tab.
     */
    private boolean isNeedScrollTo = true;

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

    public void setRadioButtonTextColor(float percentage) {
        // Repaints only when the fraction moved at least 0.1 from the last painted value. Example:
        // last 0.30, new 0.35 is skipped; 0.42 repaints and becomes currentPercentage.
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                int color = rb.isChecked() ? getRadioCheckedAlphaColor(percentage) : getRadioAlphaColor(percentage);
                rb.setTextColor(color);
            }
            currentPercentage = percentage;
        }
    }

    /**
     * Measures with UNSPECIFIED width and height, so the result is the view's wanted height free
     * of parent limits rather than its laid-out height; the view's stored measured size is
     * overwritten as a side effect.
     */
    public int getMeasureHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // 重新计算控件的宽高
        view.measure(w, h);
        int height = view.getMeasuredHeight();
        return height;
    }

    /**
     * Light gray (238, 238, 238) with alpha scaled from the fraction to 0–255: 1.0 is opaque, 0
     * fully transparent.
     */
    public int getAlphaColor(float percentage) {
        int alpha = (int) (percentage * 255);
        int red = 238;
        int green = 238;
        int blue = 238;
        return Color.argb(alpha, red, green, blue);
    }

    public int getLayerAlphaColor(float percentage) {
        int alpha = (int) (percentage * 255);
        int red = 238;
        int green = 238;
        int blue = 238;
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Blue text for the checked tab, with the same alpha scaling as the header.
     */
    public int getRadioCheckedAlphaColor(float percentage) {
        int alpha = (int) (percentage * 255);
        int red = 1;
        int green = 90;
        int blue = 255;
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Dark gray text for unchecked tabs, with the same alpha scaling.
     */
    public int getRadioAlphaColor(float percentage) {
        int alpha = (int) (percentage * 255);
        int red = 51;
        int green = 51;
        int blue = 51;
        return Color.argb(alpha, red, green, blue);
    }


    @OnClick(R.id.ll_guanzhu)
    public void toGuanZhu() {
        // A follow request goes out only while is_follow is not "1"; this screen has no unfollow
        // path.
        if (!"1".equals(is_follow)) {
            getP().guanZhu(userId, "1");
        }
    }


    /**
     * Marks the user as followed so later taps on ll_guanzhu send nothing.
     */
    public void guanZhuSuccess() {
        is_follow = "1";
        tv_guanzhu.setText("已关注");

    }

    public void keFuSuccess(KeFuBean bean) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call,
        // so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getTel())));
    }


    /**
     * Adds a padded text chip with the shape_blue2_5 background and c66 text color to the given
     * flow group.
     */
    public void addView(Context context, FlowRadioGroup radioGroup, String txt) {
        TextView mTextView = new TextView(context);
        mTextView.setText(txt);
        mTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_blue2_5));
        mTextView.setTextColor(context.getResources().getColor(R.color.c66));
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mTextView.setPadding(40, 20, 40, 20);
        radioGroup.addView(mTextView);

    }


    @OnClick(R.id.tv_buy)
    public void toBuy() {
        // selectType counts the options confirmed in the spec popup and resets when the popup
        // opens, so with spec groups present the first tap always opens the popup; with no groups,
        // 0 equals 0 and booking opens at once with an empty spec_id.
        if (selectType == listSpec.size()) {
            Bundle bundle = new Bundle();
            bundle.putString("service_id", service_id);
            bundle.putString("num", "" + moSize);
            bundle.putString("spec_id", spec_id);
            gotoActivity(YuYueActivity.class, false, bundle);
            finish();
        } else {
          goodTypeDialog();
        }

    }


    PingLunAdapter adapter;
    HuaTiAdapter adapter2;
    PingLunAllAdapter adapter3;
    /**
     * These lists are handed to the adapters once; getDataSuccess clears and refills them in place
     * and then notifies, so the adapters keep the same instances.
     */
    List<FuWuDetailsBean.CommentListBean> listComment = new ArrayList<>();
    List<FuWuDetailsBean.ServiceListBean> listService = new ArrayList<>();
    List<FuWuDetailsBean.CommentLableBean> listCommentTab = new ArrayList<>();

    public void initRy(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_pinglun.setLayoutManager(mLayoutManager);
        adapter = new PingLunAdapter(listComment);
        ry_pinglun.setAdapter(adapter);
        // Runs before any data arrives, so the list is empty here and the comment section starts
        // hidden.
        if (listComment.size()<=0){
            ll_pinglun.setVisibility(View.GONE);
        }else {
            ll_pinglun.setVisibility(View.VISIBLE);
        }

        //话题
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        ry_huati.setLayoutManager(mLayoutManager2);
        adapter2= new HuaTiAdapter(listService);
        ry_huati.setAdapter(adapter2);

        //评论数
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(this);
        mLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        ry_pinglun_all.setLayoutManager(mLayoutManager3);
        adapter3= new PingLunAllAdapter(listCommentTab);
        ry_pinglun_all.setAdapter(adapter3);

    }
    private String bussiness_id;
    String title;
    String logo;
    private String userId="";
    private String userName="";
    private String is_follow;
    private String is_notice;

    /**
     * Stores the ids and flags used by follow, reminder, chat and share, then fills the text,
     * banner, lists, spec groups, business block and web detail.
     */
    public void getDataSuccess(FuWuDetailsBean bean) {
        bussiness_id = bean.getService_info().getId();
        is_notice = bean.getService_info().getIs_notice();
        userId = bean.getUser_info().getId();
        userName = bean.getUser_info().getReal_name();

        // is_notice and is_follow use "1" for on; any other value, null included, shows the off
        // text.
        if ("1".equals(is_notice)) {
            tv_tixing_hint.setText("已开启提醒");
        } else {
            tv_tixing_hint.setText("优惠提醒");
        }

        is_follow = bean.getUser_info().getIs_follow();
        if ("1".equals(bean.getUser_info().getIs_follow())) {
            tv_guanzhu.setText("已关注");

        } else {
            tv_guanzhu.setText("关注");
        }


        // The coin amount shows only when it is non-empty and not "0"; otherwise its view is
        // hidden.
        if (!TextUtils.isEmpty(bean.getService_info().getCoin()) && !"0".equals(bean.getService_info().getCoin())) {
            tv_huilianbi.setText(bean.getService_info().getCoin() + "");
        } else {
            tv_huilianbi.setVisibility(View.GONE);
        }
        tv_price.setText(bean.getService_info().getPrice() + "");
        tv_title.setText(bean.getService_info().getTitle());
        title = bean.getService_info().getTitle();
        tv_time.setText("上架时间：" + bean.getService_info().getCreate_time());
        tv_yueliao_size.setText(bean.getService_info().getOrder_num() + "");
        tv_fuwu_fen.setText(bean.getService_info().getOrder_num() + "");
        tv_user_name.setText(bean.getUser_info().getReal_name());
        desc= bean.getUser_info().getReal_name();
        tv_user_content.setContent(bean.getUser_info().getAbstractX());
        tv_fuwu_content.setText(bean.getUser_info().getServer());
        tv_manyidu.setText("满意度" + bean.getService_info().getGoods_score() + "%");
        tv_fuwu_size.setText("共服务" + bean.getService_info().getOrder_num() + "次");
        ImageLoaderHelper.getInstance().load(FuWuDetailsActivity.this, bean.getUser_info().getAvatar(), iv_head);
        logo = bean.getUser_info().getAvatar();

        List<String> goods_img = bean.getService_info().getGoods_img();
        // With no images and no video URL, the banner gets the launcher icon as background and
        // dataChange is not called.
        if (goods_img.size() <= 0 && TextUtils.isEmpty(bean.getService_info().getVideo_url())) {
            banner.setBackgroundResource(R.mipmap.ic_launcher);
        } else {
            imgList.clear();
            // The video URL goes first, so index 0 is the video whenever havVideo is true.
            // Example: a video and two images give [video, img1, img2].
            if (!TextUtils.isEmpty(bean.getService_info().getVideo_url())) {
                havVideo = true;
                imgList.add(bean.getService_info().getVideo_url());
            }
            if (goods_img.size() > 0) {
                for (int i = 0; i < goods_img.size(); i++) {
                    imgList.add(goods_img.get(i));
                }
            }
            // A failure while the banner rebuilds is only printed, so the rest of the page still
            // fills.
            try {
                banner.dataChange(imgList,bean.getService_info().getVideo_img());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //话题
        listService.clear();
        // With more than two related services, two are shown and ll_zhe toggles. Example: five
        // entries show two; a tap shows all five and switches the label and icon, another tap
        // returns to two. With two or fewer, all are shown and no toggle listener is set.
        if (bean.getService_list().size() > 2) {
            ll_zhe_root.setVisibility(View.VISIBLE);
            listService.add(bean.getService_list().get(0));
            listService.add(bean.getService_list().get(1));
            // The listener rebuilds listService from this bean's list, then notifies adapter2.
            ll_zhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isZhe) {
                        listService.clear();
                        listService.addAll(bean.getService_list());
                        tv_zhe.setText("收起");
                        iv_zhe.setImageResource(R.mipmap.bg_shou_qi);
                        isZhe = false;
                    } else {
                        listService.clear();
                        listService.add(bean.getService_list().get(0));
                        listService.add(bean.getService_list().get(1));
                        tv_zhe.setText("展开");
                        iv_zhe.setImageResource(R.mipmap.bg_zhan_kai);
                        isZhe = true;
                    }
                    adapter2.notifyDataSetChanged();
                }
            });
        } else {
            listService.addAll(bean.getService_list());
        }
        adapter2.notifyDataSetChanged();

        // Hides the list when no related services came back.
        if (listService.size()<=0){
            ry_huati.setVisibility(View.GONE);
        }else {
            ry_huati.setVisibility(View.VISIBLE);
        }


        //评论
        listComment.clear();
        listComment.addAll(bean.getComment_list());
        adapter.notifyDataSetChanged();
        listCommentTab.clear();
        listCommentTab.addAll(bean.getComment_lable());
        adapter3.notifyDataSetChanged();

        listSpec.clear();
        listSpec.addAll(bean.getService_spec());

        listSpecOld.clear();
        listSpecOld.addAll(bean.getService_spec());

        // Preselects the first option of each group that has options; the inner loop acts only at
        // index 0. Example: groups with 3 and 2 options end with option 0 of each selected.
        // selectType still stays 0 until the popup's confirm is pressed.
        for (int i = 0; i < listSpec.size(); i++) {
            for (int i1 = 0; i1 < listSpec.get(i).getChild().size(); i1++) {
                if (i1 == 0) {
                    listSpec.get(i).getChild().get(0).setSelect(true);
                }
            }
        }
        // Opens the business page with the id from bussiness_info, not the service id held in
        // bussiness_id.
        tv_inter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("bussiness_id",bean.getBussiness_info().getId());
                gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
            }
        });

        // The business block shows only when bussiness_info has a title; its logo loads only when
        // an avatar URL is present.
        if (TextUtils.isEmpty(bean.getBussiness_info().getTitle())){
            ll_shang_hui.setVisibility(View.GONE);
        }else {
            ll_shang_hui.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getBussiness_info().getAvatar())){
                Glide.with(FuWuDetailsActivity.this)
                        .load(bean.getBussiness_info().getAvatar())
                        .into(iv_com);
            }
            tv_com_name.setText(bean.getBussiness_info().getTitle());
            tv_com_num.setText(bean.getBussiness_info().getMember_num()+"名会员");
        }
        // Drops any layer on the WebView, then loads the rewritten HTML with a null base URL, so
        // relative links in it have no page address to resolve against.
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        agentWeb.getUrlLoader().loadDataWithBaseURL(null,getNewContent(bean.getService_info().getDetail()),"text/html", "utf-8", null);

    }
    /**
     * Option groups whose child select flags are read by the confirm button and by toBuy's count
     * check.
     */
    List<FuWuDetailsBean.ServiceSpecBean> listSpec = new ArrayList<>();
    List<FuWuDetailsBean.ServiceSpecBean> listSpecOld = new ArrayList<>();
    /**
     * Quantity sent as "num"; starts at 1.
     */
    int moSize = 1;
    /**
     * Selected options counted at the last confirm, compared with the number of groups.
     */
    int selectType = 0;
    /**
     * Selected option ids joined with "_", rebuilt at each confirm.
     */
    private String spec_id = "";
    CustomPopWindow mPopWindow;

    /**
     * Resets the count first, so leaving the popup without confirming makes toBuy open it again;
     * shows the spec list in a full-width bottom popup over a background dimmed to 0.7.
     */
    public void goodTypeDialog() {
        selectType = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.pop_fuwu_guige, null);
        handleListView(view);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create().showAtLocation(getWindow().getDecorView(),
                        Gravity.BOTTOM,0,0);
    }

    private void handleListView(View view) {
        RecyclerView mRv = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(mLayoutManager);
        // The adapter works on listSpec itself, so the select flags it shows are the ones the
        // confirm button reads.
        FenLeiAdapter    adapter = new FenLeiAdapter(listSpec);
        mRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every selected option is counted, and its id is joined to spec_id with "_", e.g.
                // ids 12 and 30 give "12_30". Both restart on each confirm.
                selectType = 0;
                spec_id = "";
                for (int i = 0; i < listSpec.size(); i++) {
                    for (int i1 = 0; i1 < listSpec.get(i).getChild().size(); i1++) {
                        if (listSpec.get(i).getChild().get(i1).getSelect()) {
                            if (TextUtils.isEmpty(spec_id)) {
                                spec_id = listSpec.get(i).getChild().get(i1).getId();
                                selectType++;
                            } else {
                                spec_id = spec_id + "_" + listSpec.get(i).getChild().get(i1).getId();
                                selectType++;
                            }
                        }
                    }
                }
                // Proceeds only when the selected count equals the number of groups. Example: two
                // groups with one option picked in each give 2 == 2; otherwise a short toast asks
                // for a choice and the popup stays open.
                if (selectType == listSpec.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", service_id);
                    bundle.putString("num", "" + moSize);
                    bundle.putString("spec_id", spec_id);
                    gotoActivity(YuYueActivity.class, false, bundle);
                    // The popup is dismissed before this screen finishes.
                    mPopWindow.dissmiss();
                    finish();
                } else {
                    ToastUtils.showShort("请选择商品类型");
                }

            }
        });
    }

    /**
     * Sets width 100% and height auto on every img tag so images scale to the web view's width.
     * Returns the whole reparsed document, which Jsoup wraps in html, head and body; if parsing
     * throws, the input comes back unchanged.
     */
    public static String getNewContent(String htmlText) {
        try {
            Document doc = Jsoup.parse(htmlText);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmlText;
        }
    }


    @OnClick(R.id.ll_im)
    public void toChat(){
        // Opens a chat of type 1 with the service owner's user id and real name stored by
        // getDataSuccess.
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(userId);
        info.setChatName(userName);
        // The intent starts from the application context, which is not an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    @OnClick(R.id.ll_notice)
    public void toNotice() {
        // Flips the reminder state and its text before the request is sent, so the screen shows
        // the new state whatever the request's outcome.
        if ("1".equals(is_notice)) {
            is_notice = "0";
            tv_tixing_hint.setText("优惠提醒");
            getP().jiangJiaTiXing(service_id, "0");
        } else {
            is_notice = "1";
            tv_tixing_hint.setText("已开启提醒");
            getP().jiangJiaTiXing(service_id, "1");
        }
    }

    @Override
    protected void onPause() {
        // Forwards pause and resume to AgentWeb so the embedded page follows the activity's
        // lifecycle.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the web view, then destroys the banner and releases every player held by
        // JzvdStd.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
        }
        JzvdStd.releaseAllVideos();
    }


    @OnClick(R.id.img_share)
    public void toIvShare() {
        // Requests share data for the service info id stored by getDataSuccess; getShareInfo
        // handles the share data.
        getP().getShareImg(bussiness_id);
    }


    public void getShareInfo(ShareBean shareBean) {
        // Sharing targets only the com.tencent.mm app, so when it is missing a toast is shown
        // instead.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort("本地需要安装微信客户端");
        } else {
            shareMINApp(shareBean);
        }

    }
    /**
     * Each share outcome only shows a short toast; nothing else on screen changes.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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

    public void shareMINApp(ShareBean shareBean) {
        // Builds a mini program card from a fixed web link plus thumb, title, description, path
        // and username from ShareBean, then shares it to the WEIXIN platform with shareListener as
        // callback.
        UMMin umMin = new UMMin("https://www.share-link.example/");
        // 兼容低版本的网页链接
       umMin.setThumb(new UMImage(FuWuDetailsActivity.this, shareBean.getXcx_thumbData()));
        umMin.setTitle(shareBean.getXcx_title());
        umMin.setDescription(shareBean.getXcx_description());
        umMin.setPath(shareBean.getXcx_path());
        umMin.setUserName(shareBean.getXcx_username());
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fuwu_details;
    }
}
