/*
 * Shows the details of one appointment order and offers the actions that fit its status.
 * initData(Bundle) reads the order id and type from the intent extras and asks the presenter for
 * details. getDetailsSuccess fills the views, stores the status in state, picks which of two
 * buttons show and what they say, and wires their clicks to presenter calls or other screens.
 * success() re-fetches after an action. When the order has coordinates, a one-shot location
 * request moves the map camera, and the MapView gets the activity's lifecycle calls forwarded.
 */
package com.zenrefen.huichain.ui.activity.mine.yuyue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.YuYueDetailsBean;
import com.zenrefen.huichain.ui.activity.youxuan.PingLunActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SubFuWuOrderActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.YuYueQRDetailsPresenter;
import com.zenrefen.huichain.util.WinDialog;

import health.lm.com.component_base.helper.ImageLoaderHelper;

/**
 * Registered as the location listener by the no-arg initData, so onLocationChanged receives that
 * one-shot fix.
 */
public class YuYueQRDetailsActivity extends XActivity<YuYueQRDetailsPresenter> implements AMapLocationListener{


    @Override
    public YuYueQRDetailsPresenter newP() {
        return new YuYueQRDetailsPresenter();
    }

    @BindView(R.id.map_view)
    MapView mMapView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_yaoqiu)
    TextView tv_yaoqiu;

    @BindView(R.id.tv_xiaoguo)
    TextView tv_xiaoguo;

    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;

    @BindView(R.id.tv_btn1)
    TextView tv_btn1;

    @BindView(R.id.tv_btn2)
    TextView tv_btn2;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    private String order_id = "";
    private String type = "";//1接受2预约


    private AMap aMap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before use; this runs after
        // super.onCreate, so mMapView must already be bound by then.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuyue_qr_details;
    }

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("详情");

        // Needs extras holding order_id and type; with no extras getExtras() returns null and this
        // line throws, while a missing key just leaves null.
        order_id = getIntent().getExtras().getString("order_id");
        type = getIntent().getExtras().getString("type");

        getP().getDetails(order_id,type);

    }

    public void getDetailsSuccess(YuYueDetailsBean bean){
        ImageLoaderHelper.getInstance().load(this,bean.getAvatar(),iv_head);
        tv_name.setText(bean.getUser_name());
        tv_time.setText("预约时间："+bean.getService_time());
        tv_content.setText("约聊话题："+bean.getGoods_title());
        tv_yaoqiu.setText(bean.getDemand());
        tv_xiaoguo.setText(bean.getResult());

        tv_start_time.setText(bean.getService_time_text());


        // The status is saved into state here so the click listeners below read the latest value
        // at click time. Type "1" with status 0 shows both buttons (reject and accept); type "2"
        // uses statuses 0 to 3 for cancel, arrange, finish and review; any other pair hides both
        // buttons.
        if ((state = bean.getStatus()) == 0&&"1".equals(type)){
            tv_btn1.setVisibility(View.VISIBLE);
            tv_btn2.setVisibility(View.VISIBLE);

            tv_btn2.setText("接受服务");
            tv_btn1.setText("拒绝服务");

        }else if (state == 0&&"2".equals(type)){
            tv_btn1.setVisibility(View.VISIBLE);
            tv_btn2.setVisibility(View.GONE);

            tv_btn1.setText("取消服务");

        }else if (state == 1&&"2".equals(type)){
            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.VISIBLE);

            tv_btn2.setText("安排预约");

        }else if (state == 2&&"2".equals(type)){
            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.VISIBLE);

            tv_btn2.setText("完成服务");

        }else if (state == 3&&"2".equals(type)){
            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.VISIBLE);

            tv_btn2.setText("去评价");

        } else {
            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.GONE);
        }
        
        tv_beizhu.setText(bean.getMessage());

        // Both coordinate strings must be non-empty for the map to show. The camera later moves to
        // the location client's fix, so these values only decide visibility.
        if (!TextUtils.isEmpty(bean.getSend_lat())&&!TextUtils.isEmpty(bean.getSend_lng())){
            mMapView.setVisibility(View.VISIBLE);
            initData();
        }else {
            mMapView.setVisibility(View.GONE);
        }


        // Listeners are set again on every details load, replacing the earlier ones. tv_btn1 acts
        // only for status 0: reject with type "1", cancel with type "2".
        tv_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 0&&"1".equals(String.valueOf(type))){

                    WinDialog.hintCenterDialog(YuYueQRDetailsActivity.this, "2", "是否确定拒绝服务?", "", "确定", "取消", new WinDialog.OnSureListener() {
                        @Override
                        public void rightClick() {

                        }

                        @Override
                        public void leftClick() {
                            // "-1" is passed for a rejection; the accept button below passes "1"
                            // to the same call.
                            getP().agreeYuYue(order_id,"-1");
                        }
                    });

                }else if (state == 0&&"2".equals(String.valueOf(type))){

                    WinDialog.hintCenterDialog(YuYueQRDetailsActivity.this, "2", "是否确定取消服务?", "", "确定", "取消", new WinDialog.OnSureListener() {
                        @Override
                        public void rightClick() {

                        }

                        @Override
                        public void leftClick() {
                            getP().cancelOrder("2",order_id);
                        }
                    });

                }
            }
        });

        // tv_btn2 covers accept (status 0, type "1"), arranging (status 1), finishing (status 2)
        // and reviewing (status 3), the last three for type "2". Only accept and finish ask for
        // confirmation first.
        tv_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 0&&"1".equals(String.valueOf(type))){

                    WinDialog.hintCenterDialog(YuYueQRDetailsActivity.this, "2", "是否确定接受服务?", "", "确定", "取消", new WinDialog.OnSureListener() {
                        @Override
                        public void rightClick() {

                        }

                        @Override
                        public void leftClick() {
                            getP().agreeYuYue(order_id,"1");
                        }
                    });

                }else if (state == 1&&"2".equals(String.valueOf(type))){

                    Bundle bundle = new Bundle();
                    bundle.putString("order_id",order_id);
                    // Opens the arranging screen with only the order id and leaves this screen
                    // open (the false argument).
                    gotoActivity(SubFuWuOrderActivity.class, false, bundle);


                }else if (state == 2&&"2".equals(String.valueOf(type))){

                    WinDialog.hintCenterDialog(YuYueQRDetailsActivity.this, "2", "是否确定完成服务?", "", "确定", "取消", new WinDialog.OnSureListener() {
                        @Override
                        public void rightClick() {

                        }

                        @Override
                        public void leftClick() {
                            getP().finishFuwu(order_id);

                        }
                    });
                }else if (state == 3&&"2".equals(String.valueOf(type))){

                    Intent intent = new Intent(YuYueQRDetailsActivity.this,PingLunActivity.class);
                    // The review screen gets type "2" together with the order id.
                    intent.putExtra("type","2");
                    intent.putExtra("order_id",order_id);
                    startActivity(intent);


                }
            }
        });

    }

    /**
     * Run after a presenter action succeeds; re-fetching redraws the buttons for the new status.
     */
    public void success(){
        ToastUtils.showShort("操作成功");
        getP().getDetails(order_id,type);
    }


    /**
     * Can run again on every re-fetch, so an existing client is destroyed first and a new one
     * takes its place. One-shot, high-accuracy mode gives a single callback.
     */
    public void initData(){
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();


        // The AMap is fetched once and reused by later calls and by cameraMove.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The location layer is enabled, but clear stroke and fill and showMyLocation(false) mean
        // no marker or circle is drawn.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(
                AMap.LOCATION_TYPE_LOCATE);

        // 配置自己UI
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 means the fix succeeded; failed fixes leave the camera unchanged.
        if (amapLocation.getErrorCode() == 0) {
            cameraMove(amapLocation.getLatitude(), amapLocation.getLongitude());
        }
    }

    private void cameraMove(double lat, double log) {
        LatLng mLatlng = new LatLng(lat, log);
        // The camera uses zoom 15, tilt 0 and bearing 30 degrees.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(mLatlng,
                15, 0f, 30));
        aMap.moveCamera(cameraUpdate);
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * 销毁地图及相关
     */
    @Override
    protected void onDestroy() {

        // Both are null-checked: the location client exists only if the map was shown.
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }


    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Defaults to 1 until details arrive. Before the first load both buttons have no listeners, so
     * this default is never read by a click.
     */
    int state = 1;


}
