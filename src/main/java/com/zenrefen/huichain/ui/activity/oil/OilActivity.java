/*
 * Lists fuel stations near the device in a paged list that can be refreshed and loaded further,
 * with keyword search, QR-code entry, phone dialing, driving navigation and a detail page. When no
 * coordinates are stored yet, loadListData calls location(): once permissions are granted,
 * initLocation starts a single AMap location fix. onLocationChanged then saves the coordinates and
 * asks the presenter for a page. getListSuccess receives each page, merges it into listMess, and
 * notifyData updates the adapter's load-more and refresh state. page, pageSize and isRefresh are
 * inherited list state, and latitude, longitude and content are shared by every request.
 */
package com.zenrefen.huichain.ui.activity.oil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.qrcode.QRCodeActivity;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.oil.presenter.OilPresenter;
import com.zenrefen.huichain.ui.adapter.OilListAdapter;
import com.zenrefen.huichain.util.ClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.data.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：加油站
 */
public class OilActivity extends XListActivity<OilPresenter> implements AMapLocationListener, INaviInfoCallback {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Cleared whenever page 1 arrives and appended to on later pages.
     */
    List<OilListMessBean.ListBean> listMess = new ArrayList<>();
    OilListAdapter mPageAdapter;

    /**
     * Replaced on each initLocation call and destroyed in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mOption = null;
    /**
     * An empty string means no location fix yet; loadListData uses this to decide whether to
     * locate first or fetch.
     */
    private String latitude = "";
    private String longitude = "";
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Search keyword, set only by toSearch; the first fetch after a location fix sends an empty
     * keyword instead.
     */
    private String content = "";

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil;
    }

    @Override
    public OilPresenter newP() {
        return new OilPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.f8).init();
        // Must run before the assignments below: it creates mPageAdapter, and assigning adapter
        // earlier would store null.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        // Called last so the inherited rlRefreshLayout, recyclerView and adapter fields are
        // already set when the base setup runs.
        super.initData(savedInstanceState);
    }

    /*****
     * 开启获取定位
     *****/
    public void location() {
        String[] perm = {
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        };

        // RxPermissions' request emits a single true only when all four permissions are granted; a
        // denial of any of them shows the toast instead.
        rxPermissions.request(perm).subscribe(aBoolean -> {
            if (aBoolean) {
                // The dialog opened here is closed in onLocationChanged, whether or not the fix
                // succeeds.
                showDialog();
                initLocation();
            } else {
                ToastUtils.showShort("拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限");
            }
        });
    }

    @OnClick(R.id.iv_search)
    public void toSearch() {
        content = et_search.getText().toString().trim();
        // A search always restarts at page 1 in refresh mode, so getListSuccess clears listMess
        // and notifyData replaces the rows; unlike loadListData it does not check for coordinates
        // first.
        page = 1;
        isRefresh = true;
        getP().getData(latitude, longitude, page + "", pageSize + "", content);
    }

    public void initLocation() {
        mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setLocationCacheEnable(true);
        mOption.setOnceLocationLatest(true);
        // A single fix is requested, and the latest one is preferred over a cached one, so
        // onLocationChanged normally fires once per initLocation call.
        mOption.setOnceLocation(true);
        // Destroys any earlier client before replacing it, so two clients never run side by side.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationOption(mOption);
        mLocationClient.setLocationListener(this);
        //开始定位
        mLocationClient.startLocation();
    }

    @OnClick(R.id.iv_sao)
    public void toSao() {
        // requestEach emits per permission; only a granted camera permission opens the scanner,
        // under request code 11.
        rxPermissions.requestEach("android.permission.CAMERA").subscribe(permission -> {
            if (permission.granted) {
                //扫码
                Intent intent = new Intent(OilActivity.this, QRCodeActivity.class);
                startActivityForResult(intent, 11);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //解析二维码后返回参数信息
        if (requestCode == 11) {
            if (data == null) return;
            if (data.getExtras() == null) return;
            String result = data.getStringExtra("result");
            // Takes the text after the last slash: "a/static/addGroup/G1" gives "G1"; with no
            // slash, lastIndexOf is -1 and the whole result is kept. Precondition: the scanner
            // returns a "result" extra.
            String string = result.substring(result.lastIndexOf("/") + 1);
            // A code containing both "static" and "addGroup" joins a chat group; any other code is
            // treated as a station and its last segment is passed on as oil_id.
            if (result.contains("static") && result.contains("addGroup")) {
                //加入群聊并开始聊天
                JoinAndStartGroupActivity(string);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("oil_id", string);
                gotoActivity(OilOrderActivity.class, false, bundle);
            }

        }
    }

    private void initDataAdapter() {
        mPageAdapter = new OilListAdapter(listMess);
        // Registers this activity as the load-more listener, bound to mRvList.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OilListMessBean.ListBean bean = (OilListMessBean.ListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.boda:
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getTel()));
                        startActivity(intent);
                        break;
                    case R.id.tv_juli:
                        // Stations without coordinates cannot be navigated to, so the tap does
                        // nothing.
                        if (TextUtils.isEmpty(bean.getLat()) || TextUtils.isEmpty(bean.getLng())) {
                            return;
                        }
                        // Only the destination is given; lat and lng must parse as doubles, or
                        // parseDouble throws.
                        AmapNaviParams params = new AmapNaviParams(
                                null,
                                null,
                                new Poi(bean.getAddress(), new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng())), ""),
                                AmapNaviType.DRIVER,
                                AmapPageType.ROUTE
                        );
                        //设置自定义的导航播报模式
                        params.setBroadcastMode(OilActivity.this, 2);
                        // This activity is passed as the navigation callback; its callback methods
                        // below do nothing.
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, OilActivity.this);
                        break;
                }
            }
        });
        //条目点击
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail page opens only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    OilListMessBean.ListBean bean = (OilListMessBean.ListBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("oil_id", bean.getId());
                    gotoActivity(OilDetailActivity.class, false, bundle);
                }
            }
        });
    }

    public void getListSuccess(OilListMessBean bean) {
        hideDialog();
        if (page == 1) {
            // Page 1 starts a fresh list; later pages append.
            listMess.clear();
        }
        // A null list leaves listMess unchanged.
        if (bean.getList() != null) {
            listMess.addAll(bean.getList());
        }
        notifyData(bean);
    }

    private void notifyData(OilListMessBean bean) {
        // A null list is treated as the end of data: load-more stops and the refresh indicator
        // closes at once, with no 500 ms delay.
        if (bean.getList() == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // Refresh mode replaces the adapter's rows with this page; otherwise the page is appended.
        if (isRefresh) {
            mPageAdapter.setNewData(bean.getList());
        } else {
            mPageAdapter.addData(bean.getList());
        }

        // If pageSize were 10, a page of 7 rows ends load-more, while a full page of 10 leaves it
        // on for the next page.
        if (bean.getList().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            // adapter is the same object as mPageAdapter; initData assigned it.
            adapter.loadMoreComplete();
        }
        // An empty page also ends load-more above, because 0 is below pageSize, and shows the
        // empty view.
        if (bean.getList().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        //延迟0.5秒后关闭刷新
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The field can already be cleared by the time the delayed task runs, so the check
                // keeps the callback from failing.
                if (srlLayout != null) {
                    srlLayout.finishRefresh(true);
                }
            }
        }, 500);
    }

    @Override
    public void loadListData(boolean isRefresh, Object extra, int page, int pageSize) {
        // Without coordinates, no fetch happens here; the list loads from onLocationChanged once a
        // fix arrives. page and pageSize here are the parameters, which shadow the fields.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            location();
        } else {
            showDialog();
            getP().getData(latitude, longitude, page + "", pageSize + "", content);
        }
    }

    /***
     * 回调获取地理位置监听
     ***/
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        hideDialog();
        // AMap reports success with error code 0.
        if (aMapLocation.getErrorCode() == 0) {
            latitude = aMapLocation.getLatitude() + "";
            longitude = aMapLocation.getLongitude() + "";
            // Also stored in the shared App model, beyond this screen's fields.
            App.getModel().setLatitude(aMapLocation.getLatitude() + "");
            App.getModel().setLongitude(aMapLocation.getLongitude() + "");
            // Uses the inherited page field and an empty keyword, not content.
            getP().getData(latitude, longitude, page + "", pageSize + "", "");
        } else {
            ToastUtils.showShort("请开启定位权限");
        }
    }


    /**
     * The INaviInfoCallback methods from here on do nothing, and the three view getters return
     * null, so no custom views are supplied to the navigation page.
     */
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
    public View getCustomNaviBottomView() {
        return null;
    }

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

    //加组并开启聊天
    private void JoinAndStartGroupActivity(final String groupId) {
        // getGroupInfo takes a list, so the single scanned id is wrapped in one.
        List<String> group = new ArrayList<>();
        group.add(groupId);

        TIMGroupManager.getInstance().getGroupInfo(group, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort("加入群聊失败");
            }

            /**
             * 成功回调
             * @param timGroupDetailInfoResults 被查询群的信息
             */
            @Override
            public void onSuccess(final List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                // An empty result stops here with no message.
                if (!(timGroupDetailInfoResults.size() > 0)) {
                    return;
                }
                // Only the first result is used; its name becomes the chat title.
                final String groupName = timGroupDetailInfoResults.get(0).getGroupName();

                //申请加入TIM后台群聊
                TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        if (code == 10013) { //已经在群中，直接发起聊天即可
                            toGroupActivity(groupId, groupName);
                        } else {
                            ToastUtils.showShort("加入群聊失败");
                        }
                    }

                    @Override
                    public void onSuccess() {
                        //申请加群成功后发起聊天
                        toGroupActivity(groupId, groupName);
                    }
                });
            }
        });
    }

    private void toGroupActivity(String groupId, String groupName) {
        // Builds the group chat target from the scanned id and the looked-up name.
        ChatInfo info = new ChatInfo();
        info.setType(2);
        info.setId(groupId); //这里传入的id为群组id
        info.setChatName(groupName);
        //这里的groupName为获取到的群组名称
        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        // NEW_TASK is required because the chat screen is started from the application context
        // rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
