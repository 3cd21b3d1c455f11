/*
 * Runs a one-tap "find someone" flow: it starts a one-shot device location, asks the presenter for
 * filter options and for a batch of avatars shown in a tag cloud, and waits for the options to
 * arrive. When they arrive, getDataSuccess opens a bottom sheet where the user picks exactly one
 * service category and one distance. Those picks live in categoryId and value, and
 * onLocationChanged fills latitude and longitude. Confirm sends all four to the presenter's
 * search. getListSuccess then either opens LookActivity with the results or shows an empty view
 * and reopens the sheet with the earlier picks kept.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.SearchZhuanJiaHomeBean;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;
import com.zenrefen.huichain.third.LookActivity;
import com.zenrefen.huichain.third.StarViewNewAdapter;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.LookComPresenter;
import com.zenrefen.huichain.ui.adapter.LookDistanceAdapter;
import com.zenrefen.huichain.ui.adapter.LookPeopleAdapter;
import com.zenrefen.huichain.ui.adapter.LookTypeAdapter;
import com.zenrefen.huichain.util.RandomLayout;
import com.zenrefen.huichain.util.VoicePlayer;
import com.zenrefen.huichain.util.VoiceUnit;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.tencent.liteav.audiosettingkit.CircleImageView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class LookComActivity extends XActivity<LookComPresenter> implements
        AMapLocationListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Backs the two-column result grid; it starts with an empty list, and getListSuccess only sets
     * an empty view on it.
     */
    private LookPeopleAdapter mAdapter;
    @BindView(R.id.tv_now)
    TextView tv_now;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.radarViewGroup)
    RandomLayout radarViewGroup;
    /**
     * Holds the category and distance option lists; the sheet's adapters wrap these lists
     * directly, so selection flags set on their items survive when the sheet is reopened.
     */
    private SearchZhuanJiaHomeBean homeBean;
    @BindView(R.id.mTagCloudView)
    TagCloudView mTagCloudView;

    /**
     * Selection and position state shared by the sheet callbacks, the location callback and the
     * confirm handler; an empty string means "not set yet".
     */
    private String categoryId="";
    private String value="";
    private String latitude="";
    private String longitude="";



    @Override
    public LookComPresenter newP() {
        return new LookComPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("一键找人");
        // Location is started first because its result arrives later in onLocationChanged; the
        // confirm handler checks whether coordinates have arrived by then.
        initLocation();
        initAdapter();
        getP().getHomeMess();
        getP().getZJImgHead("0","0","0","0","1","25");
    }



    /**
     * Sets up the result grid; tapping a row reads that row's expert bean and opens
     * FuWuDetailsActivity with its id under "service_id", keeping this screen open.
     */
    private void initAdapter() {
        mAdapter = new LookPeopleAdapter(new ArrayList());
        rv_list.setLayoutManager(new GridLayoutManager(this, 2));
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is an ExpertListBean; any other type would
                // throw ClassCastException here.
                ZhuanJiaListBean.ExpertListBean listBean= (ZhuanJiaListBean.ExpertListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("service_id", listBean.getId());
                gotoActivity(FuWuDetailsActivity.class, false, bundle);
            }
        });
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    /**
     * Keeps the options for later reopenings and shows the sheet with isFirst true, so the first
     * category and first distance are preselected.
     */
    public void getDataSuccess(SearchZhuanJiaHomeBean homeBean) {
        this.homeBean = homeBean;
        showDialog(true);
    }

    /**
     * Adds avatar i as a 100x100 pixel circular image at a random spot in the layout, with a scale
     * animation. An index at or past the list size adds nothing. A null layout still loads the
     * image but never attaches it.
     */
    public void addView(RandomLayout layout, int i, List<ZhuanJiaListBean.ExpertListBean> list) {
        CircleImageView imageView = new CircleImageView(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                new LinearLayout.LayoutParams(100, 100));
        imageView.setLayoutParams(param);
        if (i < list.size()) {
            ImageLoaderHelper.getInstance().loadError(this, list.get(i).getAvatar(), imageView, R.mipmap.ic_launcher);
            if (layout != null) {
                layout.addViewAtRandomXY(imageView, -1);
                imageView.startAnimation(AnimationUtils.loadAnimation(
                        this, R.anim.scale));
            }
        }
    }

    /**
     * The sheet cannot be closed by an outside tap or the back key, so the only exits are confirm
     * (once a position is known) and the close icon. isFirst decides whether the first options are
     * preselected or earlier choices are kept.
     */
    private void showDialog(boolean isFirst) {
        AnyLayer.with(this)
                .contentView(R.layout.dialog_zhuan_jia)//我们需要用AnyLayer做什么?当然是弹一个Dialog Layer
                .backgroundColorRes(R.color.dialog_bg)//设置背景色
                .gravity(Gravity.BOTTOM)//显示在底部
                .cancelableOnTouchOutside(false)//点击外部不可取消
                .cancelableOnClickKeyBack(false)//点击物理按键返回键不可取消
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View content) {
                        return AnimHelper.createBottomInAnim(content);
                    }

                    @Override
                    public Animator outAnim(View content) {
                        return AnimHelper.createBottomOutAnim(content);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        RecyclerView rv_type = (RecyclerView) anyLayer.getView(R.id.rv_type);
                        RecyclerView rv_distance = (RecyclerView) anyLayer.getView(R.id.rv_distance);

                        // With categories [A, B, C] and isFirst true, A is flagged selected and
                        // categoryId becomes A's id; with isFirst false the existing flags and
                        // categoryId are left as they were.
                        if (homeBean.getService_category().size() > 0&&isFirst){
                            homeBean.getService_category().get(0).setSelect(true);
                            categoryId=homeBean.getService_category().get(0).getId();
                        }
                        LookTypeAdapter typeAdapter = new LookTypeAdapter(homeBean.getService_category());
                        rv_type.setLayoutManager(new GridLayoutManager(LookComActivity.this, 3));
                        rv_type.setAdapter(typeAdapter);
                        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Single selection: tapping index 2 of [A, B, C] sets C's flag and
                                // stores C's id, clears A and B, and then redraws the whole grid.
                                for (int i = 0; i < homeBean.getService_category().size(); i++) {
                                    if (i == position) {
                                        categoryId=homeBean.getService_category().get(i).getId();
                                        homeBean.getService_category().get(i).setSelect(true);
                                    } else {
                                        homeBean.getService_category().get(i).setSelect(false);
                                    }
                                }
                                typeAdapter.notifyDataSetChanged();
                            }
                        });

                        // Same preselection rule for distances, except value stores the option's
                        // value rather than an id.
                        if (homeBean.getDistance().size() > 0&&isFirst) {
                            homeBean.getDistance().get(0).setSelect(true);
                            value= homeBean.getDistance().get(0).getValue();
                        }
                        LookDistanceAdapter distanceAdapter = new LookDistanceAdapter(homeBean.getDistance());
                        rv_distance.setLayoutManager(new GridLayoutManager(LookComActivity.this, 3));
                        rv_distance.setAdapter(distanceAdapter);
                        distanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                for (int i = 0; i < homeBean.getDistance().size(); i++) {
                                    if (i == position) {
                                        value=homeBean.getDistance().get(i).getValue();
                                        homeBean.getDistance().get(i).setSelect(true);
                                    } else {
                                        homeBean.getDistance().get(i).setSelect(false);
                                    }
                                    distanceAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {
                    }
                })
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // If both coordinates are still empty, a tap restarts the one-shot
                        // location and leaves the sheet open. The user has to tap again after
                        // onLocationChanged has stored a position.
                        if (TextUtils.isEmpty(latitude)&&TextUtils.isEmpty(longitude)){
                            initLocation();
                        }else{
                            // The last two search arguments are passed as empty strings.
                            getP().getSearchZJ(categoryId,value,latitude,longitude,"","");
                            layer.dismiss();
                        }
                    }
                })
                .onClick(R.id.iv_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Closing the sheet also finishes the activity, because the screen has
                        // nothing to show without a search.
                        layer.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Replaces headList's contents in place and gives the tag cloud a new adapter over it each
     * time results arrive.
     */
    public void getHeadSuccess(ZhuanJiaListBean bean) {
        List<ZhuanJiaListBean.ExpertListBean> list= bean.getExpert_list();
        headList.clear();
        headList.addAll(list);
        StarViewNewAdapter adapter = new StarViewNewAdapter(this, headList);
        mTagCloudView.setAdapter(adapter);
    }

    public void getListSuccess(ZhuanJiaListBean bean){
        // The values 8 and 0 are View.GONE and View.VISIBLE: the search area is hidden and the
        // result area shown.
        rl_root.setVisibility(8);
        ll_root.setVisibility(0);
        // With at least one expert, a prompt sound plays and the whole bean plus the service phone
        // number are handed to LookActivity.
        if (bean.getExpert_list().size()>0){
            VoicePlayer player = VoicePlayer.getInstance(this);
            player.addVoiceUnit(new VoiceUnit(R.raw.tishi));
            player.play();

            Bundle bundle=new Bundle();
            bundle.putSerializable("bean",bean);
            bundle.putString("tel",bean.getServer_tel());
            Intent intent=new Intent(this, LookActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            // Finishing means pressing back in LookActivity does not return to this search screen.
            finish();
        }else{
            // With no experts, the call button is hidden, an empty view is set and the sheet
            // reopens with isFirst false, so the user's last picks stay selected.
            tv_now.setVisibility(View.GONE);
            mAdapter.setEmptyView(emptyView());
            showDialog(false);
        }

        // The click listener is attached in both branches and only dials when the bean carries a
        // non-empty service phone number.
        tv_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getServer_tel())){
                    callPhone(bean.getServer_tel());
                }
            }
        });
    }
    protected View emptyView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_empty_top, null);
        return view;
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);//直接调用拨号面板
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_people;
    }



    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mOption=null;
    public void initLocation(){
        // Destroying any earlier client first means repeated calls from the confirm button do not
        // leave older clients running.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //初始化AMapLocationClientOption对象
        mOption = new AMapLocationClientOption();
        // Battery-saving mode with caching allowed; together with the single-shot options below,
        // each call delivers one fix to onLocationChanged.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setLocationCacheEnable(true);
        //获取最近3s内精度最高的一次定位结果
        mOption.setOnceLocationLatest(true);
        //单次定位
        mOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mOption);
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //启动定位
        mLocationClient.startLocation();
    }

    private List<ZhuanJiaListBean.ExpertListBean> headList=new ArrayList<>();
    int counter = 0;
    /**
     * Removes pending runnable callbacks and drops the handler, so onDestroy's handler cleanup is
     * skipped once onPause has run.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler = null;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on initLocation having run in initData; otherwise mLocationClient would still be
        // null here.
        mLocationClient.onDestroy();//销毁定位客户端。
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    };




    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success; the coordinates are kept as decimal strings, so a latitude
        // of 31.23 is stored as "31.23".
        if (aMapLocation.getErrorCode() == 0) {
            latitude=aMapLocation.getLatitude() + "";
            longitude= aMapLocation.getLongitude() + "";

        } else if (aMapLocation.getErrorCode() == 12) {
            // For error code 12, a toast asking the user to turn on the location service is shown
            // only when the error text mentions the switch; other errors are ignored.
            String err = aMapLocation.getErrorInfo();
            if (err.contains("开关")) {
                ToastUtil.toastShortMessage("请先打开定位服务开关");
            }
        }
    }
}
