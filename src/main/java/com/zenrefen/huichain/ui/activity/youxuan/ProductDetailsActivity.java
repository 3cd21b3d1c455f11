/*
 * Shows one product: its media banner, price, reminder state, spec options, comments, business
 * card and HTML description, and lets the user add it to the cart, buy it or share it. initData
 * builds the views and asks the presenter for the product. getDataSuccess then fills the screen
 * and the shared lists listSpec, listComment and listCommentTab. The spec popup is built by
 * goodTypeDialog and handleListView. It joins the selected spec ids into one string and asks for
 * that spec's price and stock, which getMoneySuccess writes back into the popup fields. A scroll
 * view and a RadioGroup tab bar stay in step, with isNeedScrollTo keeping each side from echoing
 * the other's change.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.CarNumBean;
import com.zenrefen.huichain.bean.GuiGeMoneyBean;
import com.zenrefen.huichain.bean.ProductDetailsBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.ProductDetailsPresenter;
import com.zenrefen.huichain.ui.adapter.PingLunAllProductAdapter;
import com.zenrefen.huichain.ui.adapter.PingLunProductAdapter;
import com.zenrefen.huichain.ui.adapter.ProductFenLeiAdapter;
import com.zenrefen.huichain.util.PicturePreview;
import com.zenrefen.huichain.util.scrollview.IdeaScrollView;
import com.zenrefen.huichain.util.scrollview.IdeaViewPager;
import com.zenrefen.videobanner.Banner;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import qiu.niorgai.StatusBarCompat;

/**
 * Requests go out through getP(). The public methods getDataSuccess, getMoneySuccess,
 * getCarNumBean and getShareInfo are never called from this class, so they are the receiving side
 * of those requests.
 */
public class ProductDetailsActivity extends XActivity<ProductDetailsPresenter>{

    /**
     * Product id read from the launching intent; it is sent with the detail, reminder, cart and
     * order requests.
     */
    private String goods_id = "";
    /**
     * Empty unless the intent carries a "lottert_id" extra; it is forwarded to the order screen
     * under the key "lottery_id".
     */
    private String lottert_id ="";
    @BindView(R.id.banner)
    Banner banner;

    AgentWeb agentWeb;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private IdeaScrollView ideaScrollView;
    private IdeaViewPager viewPager;
    private View layer;
    private LinearLayout header;
    private LinearLayout headerParent;
    private RadioGroup radioGroup;
    /**
     * Scroll percentage at which the tab text colors were last applied; both the throttle in
     * setRadioButtonTextColor and the radio listener read it.
     */
    private float currentPercentage = 0.0f;

    /**
     * Set when the product has a video URL, which is then stored at index 0 of imgList; the
     * preview uses this flag to treat that first entry differently.
     */
    private boolean havVideo = false;
    /**
     * Banner media list, filled in getDataSuccess: the video URL first if present, then the
     * product images. It also supplies the popup thumbnail when no spec image exists.
     */
    private List<String> imgList = new ArrayList<>();

    @OnClick(R.id.toBack)
    public void toBack() {
        finish();
    }

    /**
     * Starts autoplay with a 2500 ms slide delay. It forwards each page slide to the banner's
     * video listener, and a tap previews the whole imgList together with the video flag.
     */
    private void initBanner() {
        //设置自动播放时长
        banner.setImgDelyed(2500);
        banner.startBanner();

        banner.setOnSlideListener(new Banner.PageSlideListener() {
            @Override
            public void onPageScrolled() {
                banner.getVidoeListener().video();
            }
        });

        banner.setOnClickListener(view -> PicturePreview.preview(this,imgList,havVideo));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts autoplay each time the screen becomes visible again; the null check skips this
        // while the view is not bound.
        if (banner!=null){
            banner.startBanner();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    public ProductDetailsPresenter newP() {
        return new ProductDetailsPresenter();
    }

    /**
     * Overrides with empty bodies, so page-start events from the description web view are ignored.
     */
    private WebViewClient mWebViewClient = new WebViewClient(){
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        }
    };

    /**
     * Overrides with empty bodies, so load progress is not shown anywhere.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this);
        //获取商品id
        goods_id = getIntent().getExtras().getString("goods_id");

        initBanner();

        // An absent extra resets lottert_id to empty, so the order bundle never carries a stale
        // value.
        if (getIntent().getExtras()!=null &&getIntent().getExtras().containsKey("lottert_id")){
            lottert_id = getIntent().getExtras().getString("lottert_id");
        }else {
            lottert_id ="";
        }

        // Embeds the web view so it fills ll_content, with no progress indicator, and loads an
        // empty URL. The real description HTML is pushed later by getDataSuccess through
        // loadDataWithBaseURL.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("");

        header = (LinearLayout) findViewById(R.id.header);
        headerParent = (LinearLayout) findViewById(R.id.headerParent);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        ideaScrollView = (IdeaScrollView) findViewById(R.id.ideaScrollView);
        viewPager = (IdeaViewPager) findViewById(R.id.viewPager);
        layer = findViewById(R.id.layer);
        // 可见区域的顶部即状态栏高度
        Rect rect = new Rect();
        // With the translucent status bar set above, the top of the visible frame is the status
        // bar height. It is subtracted from the header height to get the offset passed to
        // setViewPager.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        ideaScrollView.setViewPager(viewPager, getMeasureHeight(headerParent) - rect.top);

        // The tab bar starts fully transparent and fades in as the page scrolls.
        radioGroup.setAlpha(0);

        // The first tab is checked before radioGroupListener is attached further down, so this
        // initial check does not scroll the page.
        radioGroup.check(radioGroup.getChildAt(0).getId());

        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // 标题栏即RadioGroup的背景色
                float alpha = percentage > 0.9f ? 1.0f : percentage;
                // With alpha 0.5, getAlphaColor gives alpha (int)(0.5*255)=127 over the fixed gray
                // RGB.
                int color = getAlphaColor(alpha);
                radioGroup.setBackgroundDrawable(new ColorDrawable(color));
                radioGroup.setAlpha(alpha);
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
            public void onSelectedChanged(int position) {
                // Turning the flag off while the scroll view selects a tab stops
                // radioGroupListener from calling setPosition back. Without it, scroll and tab
                // would keep driving each other.
                isNeedScrollTo = false;
                if (radioGroup.getChildAt(position) != null) {
                    radioGroup.check(radioGroup.getChildAt(position).getId());
                }
                isNeedScrollTo = true;
            }
        });

        radioGroup.setOnCheckedChangeListener(radioGroupListener);

        initRy();

        View one = findViewById(R.id.one);
        View two = findViewById(R.id.two);
        View three = findViewById(R.id.three);
        // 设置控制标题栏什么时候渐变，第一个色与第二个色区别，第二个与第三个色的区别
        List<Integer> arrayDistance = new ArrayList<>();
        arrayDistance.add(0);
        arrayDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
        arrayDistance.add(getMeasureHeight(one) + getMeasureHeight(two) - getMeasureHeight(headerParent));
        arrayDistance.add(getMeasureHeight(one) + getMeasureHeight(two) + getMeasureHeight(three) - getMeasureHeight(headerParent));

        Log.e("123123高度", arrayDistance.get(1) + "----" + arrayDistance.get(2) + "----" + arrayDistance.get(3) + "----原始one" + getMeasureHeight(one) + "----原始two" + getMeasureHeight(two) + "-----原始three" + getMeasureHeight(three) + "-----headerParent" + getMeasureHeight(headerParent));

        ideaScrollView.setArrayDistance(arrayDistance);

        // The product request is sent last because getDataSuccess uses the adapters and agentWeb
        // created above.
        getP().getData(goods_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the web view so the page's timers and media restart with the
        // activity.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        //获取购物车数量
        getP().inspectCar();
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    PingLunProductAdapter adapter;
    PingLunAllProductAdapter adapter3;

    @BindView(R.id.ry_pinglun)
    RecyclerView ry_pinglun;

    @BindView(R.id.ry_pinglun_all)
    RecyclerView ry_pinglun_all;

    /**
     * Both adapters wrap listComment and listCommentTab directly. getDataSuccess refills those
     * lists in place, so the list objects must never be replaced.
     */
    public void initRy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_pinglun.setLayoutManager(linearLayoutManager);
        adapter = new PingLunProductAdapter(listComment);
        ry_pinglun.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        ry_pinglun_all.setLayoutManager(linearLayoutManager3);
        adapter3 = new PingLunAllProductAdapter(listCommentTab);
        ry_pinglun_all.setAdapter(adapter3);
        adapter3.notifyDataSetChanged();
    }

    private RadioGroup.OnCheckedChangeListener radioGroupListener =
            new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int i) {
                    // Recolors every tab using the stored percentage, so only the checked tab
                    // takes the checked color. It scrolls to the checked index only when the
                    // change came from the user and not from the scroll view.
                    for (int index = 0; index < radioGroup.getChildCount(); index++) {
                        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(index);
                        radioButton.setTextColor(radioButton.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage));
                        if (radioButton.isChecked() && isNeedScrollTo) {
                            ideaScrollView.setPosition(index);
                        }
                    }
                }
            };

    private boolean isNeedScrollTo = true;

    /**
     * 设置 radioButton 文字颜色渐变
     *
     * @param currentPercentage 当期比例
     */
    public void setRadioButtonTextColor(float currentPercentage) {
        // 减少文字颜色设置的频率
        if (Math.abs(currentPercentage - this.currentPercentage) >= 0.1f) {
            // Example: with a stored value of 0.30, a call with 0.35 is skipped and a call with
            // 0.42 recolors the tabs.
            for (int index = 0; index < radioGroup.getChildCount(); index++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(index);
                radioButton.setTextColor(radioButton.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage));
            }
            // Stored only when colors were applied, so small steps add up against the last applied
            // value: 0.30, 0.35, 0.41 triggers at 0.41.
            this.currentPercentage = currentPercentage;
        }
    }

    /**
     * Measures with UNSPECIFIED on both axes, so the result is the view's natural content height
     * and not its laid-out height. This lets initData use it before the first layout pass, but it
     * overwrites the view's current measurement.
     */
    public int getMeasureHeight(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        return view.getMeasuredHeight();
    }

    /**
     * The fraction maps to an alpha byte by truncation: f=1 gives 255, f=0.5 gives 127, f=0 gives
     * fully transparent.
     */
    public int getAlphaColor(float f) {
        return Color.argb((int) (f * 255), 238, 238, 238);
    }

    public int getLayerAlphaColor(float f) {
        return Color.argb((int) (f * 255), 238, 238, 238);
    }

    /**
     * Same alpha ramp as getAlphaColor, with different fixed RGB values for the checked tab.
     */
    public int getRadioCheckedAlphaColor(float f) {
        return Color.argb((int) (f * 255), 238, 20, 0);
    }

    public int getRadioAlphaColor(float f) {
        return Color.argb((int) (f * 255), 51, 51, 51);
    }

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fuwu_size)
    TextView tv_fuwu_size;
    @BindView(R.id.tv_manyidu)
    TextView tv_manyidu;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_tixing_hint)
    TextView tv_tixing_hint;

    @OnClick(R.id.ll_add_car)
    public void toAddCar() {
        // The mode is set before opening the popup; tv_sure reads it on confirm to choose between
        // cart and order.
        isAddCar = 1;
        goodTypeDialog();
    }

    @BindView(R.id.tv_red)
    TextView tv_red;

    @OnClick(R.id.ll_car)
    public void toCar() {
        gotoActivity(GouWuCheActivity.class);
    }

    @OnClick(R.id.tv_buy)
    public void toBuy() {
        // Mode 0 makes the popup's confirm button open the order screen instead of adding to the
        // cart.
        isAddCar = 0;
        goodTypeDialog();
    }

    /**
     * 1 means the confirm adds to the cart; any other value goes to the order screen.
     */
    private int isAddCar = 1;

    @OnClick(R.id.iv_share)
    public void toIvShare() {
        // bussiness_id holds the goods_info id stored by getDataSuccess, so it is null if tapped
        // before the product data arrives.
        getP().getShareImg(bussiness_id);
    }

    CustomPopWindow mPopWindow;

    /**
     * 关注提醒
     */
    @OnClick(R.id.ll_notice)
    public void toNotice() {
        // The flag and label flip locally before the request is sent: code "1" is sent when
        // enabling and "2" when disabling.
        if ("1".equals(is_notice)) {
            is_notice = "0";
            tv_tixing_hint.setText("优惠提醒");
            getP().jiangJiaTiXing(goods_id, "2");
        } else {
            is_notice = "1";
            tv_tixing_hint.setText("已开启提醒");
            getP().jiangJiaTiXing(goods_id, "1");
        }
    }

    public void goodTypeDialog() {
        // Each opening resets the selection count and the quantity to 1, so a previous popup's
        // quantity does not carry over.
        selectType = 0;
        moSize = 1;
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_product_guige, null);
        //处理popWindow 显示内容
        handleListView(contentView);

        int[] location = new int[2];
        // The popup is placed at tv_line's screen coordinates with NO_GRAVITY, anchoring it at
        // that view's position.
        tv_line.getLocationOnScreen(location);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(tv_line, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    TextView tv_kucun, tv_prices, tv_old_prices;
    ImageView iv01;

    /**
     * Stores the popup's text and image views in fields so getMoneySuccess can update them when
     * the price result arrives. Each new popup replaces these references.
     */
    private void handleListView(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tv_kucun = (TextView) view.findViewById(R.id.tv_kucun);
        tv_prices = (TextView) view.findViewById(R.id.tv_prices);
        tv_old_prices = (TextView) view.findViewById(R.id.tv_old_prices);
        iv01 = (ImageView) view.findViewById(R.id.iv01);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        final ProductFenLeiAdapter adapter = new ProductFenLeiAdapter(listSpec, new ProductFenLeiAdapter.OnBtnListener() {
            @Override
            public void onGuiGeClick(int guigeSize) {
                // Walks groups from last to first and joins selected child ids with "_", counting
                // each selection. For example, with color id 5 and size id 9 selected (size group
                // last), the result is "9_5" with a count of 2. The price is requested only when
                // the count equals the number of groups.
                String spec_ids = "";
                selectGuiGe = 0;
                for (int i = listSpec.size() - 1; i >= 0; i--) {
                    for (int j = 0; j < listSpec.get(i).getChild().size(); j++) {
                        if (listSpec.get(i).getChild().get(j).getSelect()) {
                            if (TextUtils.isEmpty(spec_ids)) {
                                spec_ids = listSpec.get(i).getChild().get(j).getId();
                                selectGuiGe++;
                            } else {
                                spec_ids = spec_ids + "_" + listSpec.get(i).getChild().get(j).getId();
                                selectGuiGe++;
                            }
                        }
                    }
                }
                if (selectGuiGe == listSpec.size()&&!TextUtils.isEmpty(spec_ids)) {
                    getP().getGuiGeMoney(spec_ids);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //默认选择的型号 价格库存
        String spec_ids = "";
        for (int i = listSpec.size() - 1; i >= 0; i--) {
            for (int j = 0; j < listSpec.get(i).getChild().size(); j++) {
                if (listSpec.get(i).getChild().get(j).getSelect()) {
                    if (TextUtils.isEmpty(spec_ids)) {
                        spec_ids = listSpec.get(i).getChild().get(j).getId();
                    } else {
                        spec_ids = spec_ids + "_" + listSpec.get(i).getChild().get(j).getId();
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(spec_ids)) {
            getP().getGuiGeMoney(spec_ids);
        }

        //true 没有规格
        if (listSpec.size() <= 0) {
            tv_prices.setText("￥" + price);
            // The <s> tag is decoded into styled text, so the original price shows struck through.
            String str01 = "<s>" + "\u00A5" + old_price + "</s>";
            tv_old_prices.setText(EncodeUtils.htmlDecode(str01));

            recyclerView.setVisibility(View.GONE);
            if (imgList.size() > 0) {
                Glide.with(this).load(imgList.get(0)).into(iv01);
            }
        }


        // imgLook is set only by getMoneySuccess, so the preview has nothing until a spec price
        // result has arrived.
        iv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PicturePreview.previewImg(ProductDetailsActivity.this, imgLook);
            }
        });

        EditText et_size = (EditText) view.findViewById(R.id.et_size);
        et_size.setText("" + moSize);

        // Captures the selection at open time; an empty string means the product has no specs, and
        // then the stock limits below are skipped.
        String finalSpec_ids = spec_ids;
        et_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(finalSpec_ids)) {
                    // When the loaded stock is 0, the quantity field stops taking focus or clicks.
                    if (kuCun == 0) {
                        et_size.setClickable(false);
                        et_size.setFocusable(false);
                    } else {
                        et_size.setClickable(true);
                        et_size.setFocusable(true);
                    }
                }
            }
        });

        TextView tv_jian = (TextView) view.findViewById(R.id.tv_jian);
        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity never goes below 1.
                if (moSize > 1) {
                    moSize--;
                    et_size.setText("" + moSize);
                }
            }
        });

        TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increments first and rolls back if the new value exceeds the spec stock. For
                // example, with kuCun 3 and moSize 3, the value becomes 4, a toast is shown, and
                // it returns to 3. There is no cap without specs.
                moSize++;

                if (!TextUtils.isEmpty(finalSpec_ids) && moSize > kuCun) {
                    ToastUtil.toastShortMessage("库存不足");
                    moSize--;
                    return;
                }
                et_size.setText("" + moSize);
            }
        });

        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is scanned again on confirm, because the user may have changed
                // options since the popup opened; the result goes into the spec_id field.
                selectType = 0;
                spec_id = "";
                for (int i = listSpec.size() - 1; i >= 0; i--) {
                    for (int j = 0; j < listSpec.get(i).getChild().size(); j++) {
                        if (listSpec.get(i).getChild().get(j).getSelect()) {
                            if (TextUtils.isEmpty(spec_id)) {
                                spec_id = listSpec.get(i).getChild().get(j).getId();
                                selectType++;
                            } else {
                                spec_id = spec_id + "_" + listSpec.get(i).getChild().get(j).getId();
                                selectType++;
                            }
                        }
                    }
                }

                // Passes only when every group has a selection; with no groups, 0 equals 0 and it
                // passes.
                if (selectType == listSpec.size()) {
                    if (listSpec.size() > 0) {
                        // Products with specs are checked against the stock from the last price
                        // result; products without specs use the product-level stock from
                        // getDataSuccess.
                        if (TextUtils.isEmpty(stock) || "0".equals(stock)) {
                            com.lljjcoder.style.citylist.Toast.ToastUtils.showShortToast(ProductDetailsActivity.this, "库存不足");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(goodStock) || "0".equals(goodStock)) {
                            com.lljjcoder.style.citylist.Toast.ToastUtils.showShortToast(ProductDetailsActivity.this, "库存不足");
                            return;
                        }
                    }

                    // A typed positive number replaces the counter value. For example "5" sets 5,
                    // while "0" or empty text keeps the counter.
                    try {
                        int typedSize = Integer.parseInt(et_size.getText().toString().trim());
                        if (typedSize > 0) {
                            moSize = typedSize;
                        }
                    } catch (NumberFormatException e) {
                        // Input that is not a number keeps the counter value.
                    }
                    // Adding to the cart only closes the popup. Buying passes id, quantity, spec
                    // id and lottery id to the order screen and closes this screen.
                    if (isAddCar == 1) {
                        getP().addCar(goods_id, "" + moSize, spec_id);
                        mPopWindow.dissmiss();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", goods_id);
                        bundle.putString("num", "" + moSize);
                        bundle.putString("spec_id", spec_id);
                        bundle.putString("lottery_id",lottert_id);
                        gotoActivity(SubProductOrderActivity.class, true, bundle);
                        mPopWindow.dissmiss();
                        finish();
                    }
                } else {
                    ToastUtils.showShort("请选择商品类型");
                }
            }
        });
    }

    private String spec_id = "";
    private String goodPrice = "";
    String stock, goodStock;
    int moSize = 1;
    int selectType = 0, selectGuiGe = 0;
    int kuCun = 0;

    /**
     * Fills the open popup with the chosen spec's stock, price and struck-through original price.
     * It also keeps the stock both as a string for the confirm check and as an int for the
     * quantity limits.
     */
    public void getMoneySuccess(GuiGeMoneyBean moneyBean) {
        stock = moneyBean.getStock();
        kuCun = Integer.parseInt(moneyBean.getStock());
        tv_kucun.setText("库存" + moneyBean.getStock() + "件");
        tv_prices.setText("￥" + moneyBean.getPrice());
        String str02 = "<s>" + "\u00A5" + moneyBean.getOriginal_price() + "</s>";
        tv_old_prices.setText(EncodeUtils.htmlDecode(str02));

        // Uses the spec's own image when one is given, otherwise the first banner entry; imgLook
        // follows whichever is shown.
        if (TextUtils.isEmpty(moneyBean.getImg_url())) {
            if (imgList.size() > 0) {
                imgLook = imgList.get(0);
                Glide.with(this).load(imgList.get(0)).into(iv01);
            }
        } else {
            Glide.with(this).load(moneyBean.getImg_url()).into(iv01);
            imgLook = moneyBean.getImg_url();
        }
    }

    @BindView(R.id.tv_inter)
    TextView tv_inter;
    @BindView(R.id.iv_com)
    ImageView iv_com;
    @BindView(R.id.tv_com_name)
    TextView tv_com_name;
    @BindView(R.id.tv_com_num)
    TextView tv_com_num;
    @BindView(R.id.tv_huilianbi)
    TextView tv_huilianbi;
    private String is_notice, bussiness_id;

    private String old_price, price;

    /**
     * Binds the product response to the screen and prepares the spec, comment and media lists that
     * the popup, adapters and banner read.
     */
    public void getDataSuccess(ProductDetailsBean productDetailsBean) {
        // The share request later uses this goods_info id.
        bussiness_id = productDetailsBean.getGoods_info().getId();
        goodStock = productDetailsBean.getGoods_info().getStock();
        //是否关注优惠
        is_notice = productDetailsBean.getGoods_info().getIs_notice();
        if ("1".equals(is_notice)) {
            tv_tixing_hint.setText("已开启提醒");
        } else {
            tv_tixing_hint.setText("优惠提醒");
        }
        // The coin label is hidden when the value is empty or "0", otherwise it shows the raw
        // value.
        if (TextUtils.isEmpty(productDetailsBean.getGoods_info().getCoin()) || "0".equals(productDetailsBean.getGoods_info().getCoin())) {
            tv_huilianbi.setVisibility(View.GONE);
        } else {
            tv_huilianbi.setText("" + productDetailsBean.getGoods_info().getCoin());
        }
        tv_price.setText("" + productDetailsBean.getGoods_info().getPrice());
        String str01 = "<s>" + "\u00A5" + productDetailsBean.getGoods_info().getOriginal_price() + "</s>";
        tv_old_price.setText(EncodeUtils.htmlDecode(str01));
        // price and old_price are kept for the no-spec branch of the spec popup.
        price = "" + productDetailsBean.getGoods_info().getPrice();
        old_price = productDetailsBean.getGoods_info().getOriginal_price();

        tv_title.setText(productDetailsBean.getGoods_info().getTitle());
        tv_time.setText("上架时间：" + productDetailsBean.getGoods_info().getCreate_time());
        tv_manyidu.setText("满意度" + productDetailsBean.getGoods_info().getGoods_score() + "%");
        tv_fuwu_size.setText("共售出" + productDetailsBean.getGoods_info().getOrder_num() + "件");

        goodPrice = productDetailsBean.getGoods_info().getPrice();
        // Both lists receive the same bean objects, so selection flags set through listSpec are
        // also visible through listSpecOld.
        listSpec.clear();
        listSpec.addAll(productDetailsBean.getGoods_spec());
        listSpecOld.clear();
        listSpecOld.addAll(productDetailsBean.getGoods_spec());
        // Selects the first option of every non-empty group. For example, with groups color and
        // size, both first entries start selected, so the popup opens with a complete selection.
        for (int i = 0; i < listSpec.size(); i++) {
            for (int j = 0; j < listSpec.get(i).getChild().size(); j++) {
                if (j == 0) {
                    listSpec.get(i).getChild().get(0).setSelect(true);
                }
            }
        }

        //获取轮播图列表
        imgList.clear();
        //是否有视频
        if (!TextUtils.isEmpty(productDetailsBean.getGoods_info().getVideo_url())) {
            // The video URL goes in before the images so it is always at index 0, matching
            // havVideo.
            havVideo = true;
            imgList.add(productDetailsBean.getGoods_info().getVideo_url());
        }
        List<String> goodsImgList = productDetailsBean.getGoods_info().getGoods_img();
        if (goodsImgList.size() > 0) {
            for (int i = 0; i < goodsImgList.size(); i++) {
                imgList.add(goodsImgList.get(i));
            }
        } else {
            // With no product images, the banner shows the app icon as its background.
            banner.setBackgroundResource(R.mipmap.ic_launcher);
        }
        try {
            //添加轮播图
            banner.dataChange(imgList, productDetailsBean.getGoods_info().getVideo_img());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //评论
        listComment.clear();
        listComment.addAll(productDetailsBean.getComment_list());
        adapter.notifyDataSetChanged();
        // The comment section is hidden when the list is empty.
        if (listComment.size() <= 0) {
            ll_pingjia.setVisibility(View.GONE);
        } else {
            ll_pingjia.setVisibility(View.VISIBLE);
        }

        //评论
        listCommentTab.clear();
        listCommentTab.addAll(productDetailsBean.getComment_lable());
        adapter3.notifyDataSetChanged();

        // The business card is shown only when the business title is non-empty; the avatar loads
        // only when its URL is non-empty.
        if (TextUtils.isEmpty(productDetailsBean.getBussiness_info().getTitle())) {
            ll_shang_hui.setVisibility(View.GONE);
        } else {
            ll_shang_hui.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(productDetailsBean.getBussiness_info().getAvatar())) {
                Glide.with(this).load(productDetailsBean.getBussiness_info().getAvatar()).into(iv_com);
            }
            tv_com_name.setText(productDetailsBean.getBussiness_info().getTitle());
            tv_com_num.setText(productDetailsBean.getBussiness_info().getMember_num() + "名会员");
        }

        // The listener captures this response, so it opens the business details for the id from
        // the latest loaded product.
        tv_inter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("bussiness_id", productDetailsBean.getBussiness_info().getId());
                gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
            }
        });

        //将HTML里的图片作自适应
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        // Loads the adapted HTML as a string with a null base URL, replacing the empty page loaded
        // in initData.
        agentWeb.getUrlLoader().loadDataWithBaseURL(null, getNewContent(productDetailsBean.getGoods_info().getDetail()), "text/html", "utf-8", null);
    }

    /**
     * 自适应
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

    /**
     * Spec groups shared with ProductFenLeiAdapter; every selection scan in the popup reads the
     * select flags on these beans.
     */
    List<ProductDetailsBean.GoodsSpecBean> listSpec = new ArrayList<>();
    List<ProductDetailsBean.GoodsSpecBean> listSpecOld = new ArrayList<>();
    List<ProductDetailsBean.CommentListBean> listComment = new ArrayList<>();
    List<ProductDetailsBean.CommentLableBean> listCommentTab = new ArrayList<>();

    @BindView(R.id.ll_pingjia)
    LinearLayout ll_pingjia;
    @BindView(R.id.ll_shang_hui)
    LinearLayout ll_shang_hui;
    @BindView(R.id.tv_line)
    TextView tv_line;

    /**
     * Image shown by the popup thumbnail preview; set only by getMoneySuccess.
     */
    private String imgLook;


    //尾部商品搜索
    @OnClick(R.id.ll_search)
    public void toSouSuo() {
        // Opens the goods list with fixed extras: type "1", is_recommend "0" and category_id "0".
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("is_recommend", "0");
        bundle.putString("category_id", "0");
        gotoActivity(GoodMoreActivity.class, false, bundle);
    }

    public void getCarNumBean(CarNumBean carNumBean) {
        // The cart badge is shown only for a positive count.
        if (carNumBean.getNum() > 0) {
            tv_red.setVisibility(View.VISIBLE);
        } else {
            tv_red.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy; the banner and all video players are
        // released after it.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
        }
        JzvdStd.releaseAllVideos();
    }

    public void getShareInfo(ShareBean shareBean) {
        // Shares only when the package com.tencent.mm is installed; otherwise a toast is shown and
        // nothing is sent.
        if (AppUtils.isAppInstalled("com.tencent.mm")){
            shareMINApp(shareBean);
        }else {
            ToastUtils.showShort("本地需要安装微信客户端");
        }
    }

    /**
     * Shows a toast on success, error or cancel; the start event is ignored.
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

    public void shareMINApp(ShareBean shareBean) {
        // Builds a mini-program share card on a fixed page address and fills its cover, title,
        // description, path and user name from the share bean. It then sends the card to
        // SHARE_MEDIA.WEIXIN with shareListener as the callback.
        UMMin umMin = new UMMin("https://www.shop.example/");
        umMin.setThumb(new UMImage(this, shareBean.getXcx_thumbData()));  //小程序消息封面图片
        umMin.setTitle(shareBean.getXcx_title());  //小程序消息title
        umMin.setDescription(shareBean.getXcx_description());//小程序消息描述
        umMin.setPath(shareBean.getXcx_path());  //小程序页面路径
        umMin.setUserName(shareBean.getXcx_username());  // 小程序原始id,在微信平台查询
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }
}
