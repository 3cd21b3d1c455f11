/*
 * Shows another user's profile page. initData reads the "id" extra, asks the presenter for that
 * profile, and sets up two two-column grids plus links to the full goods and service lists.
 * getBaseMessSuccess then fills the text views and grids, and stores the follow state in
 * is_follow, which toGuanZhu and guanZhuSuccess read and flip. toShare asks the presenter for
 * share data by id; getShareInfo and shareMINApp turn a ShareBean into a mini-program card, hand
 * it to Umeng's ShareAction and report the outcome through shareListener. The chat button opens
 * ChatActivity for the same id.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.mine.presenter.BasicMessPresenter;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.adapter.BasicGoodsAdapter;
import com.zenrefen.huichain.ui.adapter.BasicServiceAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;

public class BasicMessActivity extends XActivity<BasicMessPresenter> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.tv_bumen)
    TextView tv_bumen;

    @BindView(R.id.tv_zhiwu)
    TextView tv_zhiwu;

    @BindView(R.id.tv_company)
    TextView tv_company;

    @BindView(R.id.tv_jieshao)
    ExpandableTextView tv_jieshao;

    @BindView(R.id.tv_fuwu)
    ExpandableTextView tv_fuwu;
    @BindView(R.id.tv_gaunzhu)
    TextView tv_gaunzhu;

    @BindView(R.id.tv_all_goods)
    TextView tv_all_goods;

    @BindView(R.id.tv_all_service)
    TextView tv_all_service;
    @BindView(R.id.tv_guan)
    TextView tv_guan;

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    @BindView(R.id.rv_service)
    RecyclerView rv_service;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.ll_service)
    LinearLayout ll_service;

    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;

    private BasicGoodsAdapter goodsAdapter;

    private BasicServiceAdapter serviceAdapter;

    /**
     * Profile id from the launching intent's "id" extra. It is reused as the key for the profile,
     * share and follow requests, as the chat id, and as uid for the list pages.
     */
    private String id;

    /**
     * Follow flag from the loaded profile. "1" means followed, and any other value, including null
     * before the profile arrives, counts as not followed.
     */
    private String is_follow;

    @Override
    public BasicMessPresenter newP() {
        return new BasicMessPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("个人主页");
        // The extras must be present and carry an "id" string. It is read once here, so every
        // later handler uses the same value.
        id = getIntent().getExtras().getString("id");
        getP().getBaseMess(id);

        iv_right.setImageResource(R.mipmap.icon_share_white);

        // Both grids start with empty lists in two columns, and getBaseMessSuccess swaps in the
        // real data.
        goodsAdapter = new BasicGoodsAdapter(new ArrayList<>());
        GridLayoutManager basicGoodsRecyclerManager = new GridLayoutManager(this, 2);
        rv_goods.setLayoutManager(basicGoodsRecyclerManager);
        rv_goods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The element at the tapped position is cast to the goods bean, so this adapter
                // must hold only RecommendGoodsListBean items. Its id is sent on as goods_id.
                UserMessBean.RecommendGoodsListBean bean = (UserMessBean.RecommendGoodsListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", bean.getId());
                gotoActivity(ProductDetailsActivity.class, false, bundle);
            }
        });
        serviceAdapter = new BasicServiceAdapter(new ArrayList<>());
        GridLayoutManager serviceAdapterManager = new GridLayoutManager(this, 2);
        rv_service.setLayoutManager(serviceAdapterManager);
        rv_service.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same cast rule applies to the service grid: its items must be
                // RecommendServiceListBean, and the id goes out as service_id.
                UserMessBean.RecommendServiceListBean bean = (UserMessBean.RecommendServiceListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("service_id", bean.getId());
                gotoActivity(FuWuDetailsActivity.class, false, bundle);
            }
        });

        // Both "all" links open GoodMoreActivity with the same keys. type is "1" here and "2" for
        // services, is_recommend and category_id are fixed at "0", and uid carries this profile's
        // id.
        tv_all_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("is_recommend", "0");
                bundle.putString("category_id", "0");
                bundle.putString("uid", id);
                gotoActivity(GoodMoreActivity.class, false, bundle);
            }
        });

        tv_all_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("is_recommend", "0");
                bundle.putString("category_id", "0");
                bundle.putString("uid", id);
                gotoActivity(GoodMoreActivity.class, false, bundle);
            }
        });
    }

    /**
     * Fills the page from a loaded profile. Plain text views take the bean's strings as given, and
     * the two expandable views get the intro and service text through setContent.
     */
    public void getBaseMessSuccess(UserMessBean bean) {
        tv_name2.setText(bean.getReal_name());
        tv_company.setText(bean.getCompany());
        tv_email.setText(bean.getEmail());
        tv_phone.setText(bean.getMobile());
        tv_zhiwu.setText(bean.getDuties_name());

        tv_jieshao.setContent(bean.getAbstractX());
        tv_fuwu.setContent(bean.getServer());

        tv_bumen.setText(bean.getDepartment_name());
        tv_guan.setText(bean.getWebset());
        // Keeping the server's flag lets later taps and guanZhuSuccess start from it. "1" shows
        // the followed label, and anything else shows the follow prompt.
        is_follow = bean.getIs_follow();
        tv_gaunzhu.setText("1".equals(is_follow) ? "已关注" : "立即关注");
        // Each section is visible only when its list has at least one item. With an empty list the
        // section is set GONE and its adapter keeps whatever data it had.
        if (bean.getRecommend_goods_list().size() > 0) {
            ll_goods.setVisibility(View.VISIBLE);
            goodsAdapter.setNewData(bean.getRecommend_goods_list());
        } else {
            ll_goods.setVisibility(View.GONE);
        }

        if (bean.getRecommend_service_list().size() > 0) {
            ll_service.setVisibility(View.VISIBLE);
            serviceAdapter.setNewData(bean.getRecommend_service_list());
        } else {
            ll_service.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_mess;
    }

    /**
     * Share data is requested again by profile id on every tap of the share icon.
     */
    @OnClick(R.id.iv_right)
    public void toShare() {
        getP().getShareImg(id);
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @OnClick(R.id.tv_liaotian)
    public void toLiaoTian() {
        // The chat target is built from type 1, the profile id, and the name currently shown in
        // tv_name2. If the profile has not loaded yet, that name is whatever tv_name2 shows at
        // that moment.
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(id);//聊天用户id
        info.setChatName(tv_name2.getText().toString().trim());//聊天名称
        // The intent is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK set.
        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    @OnClick(R.id.tv_gaunzhu)
    public void toGuanZhu() {
        // "1" means already followed, and a tap then does nothing. is_follow comes from the loaded
        // page; before it arrives it is null, and a tap sends a follow request.
        if ("1".equals(is_follow)) {

        } else {
            getP().toGuanZhu(id);
        }
    }

    /**
     * Flips the local flag and label. "1" becomes "0" with the follow prompt, and any other value,
     * null included, becomes "1" with the followed label.
     */
    public void guanZhuSuccess() {
        if ("1".equals(is_follow)) {
            is_follow = "0";
            tv_gaunzhu.setText("立即关注");
        } else {
            is_follow = "1";
            tv_gaunzhu.setText("已关注");
        }
    }

    public void getShareInfo(ShareBean bean) {
        // Sharing stops with a toast when this package is not installed, because the card is sent
        // only to the WEIXIN platform below.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort("本地需要安装微信客户端");
            return;
        }
        shareMINApp(bean);
    }

    public void shareMINApp(ShareBean bean) {
        UMMin umMin = new UMMin("https://www.appmaker.example/"); // 兼容低版本的网页链接
        // The thumbnail is built from the bean's thumbnail data with this activity as context.
        // Every other field of the card is copied straight from the bean.
        UMImage image = new UMImage(BasicMessActivity.this, bean.getXcx_thumbData());// 缩略图
        umMin.setThumb(image);
        umMin.setTitle(bean.getXcx_title()); //小程序消息的title
        umMin.setDescription(bean.getXcx_description());// 小程序消息的描述
        umMin.setPath(bean.getXcx_path()); // 小程序页面路径
        umMin.setUserName(bean.getXcx_username());// 小程序原始id
        // 分享
        new ShareAction(BasicMessActivity.this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();

    }

    /**
     * Created together with the activity, so it already exists before any share starts. Success,
     * failure and cancel each show a short toast, and start does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };
}
