/*
 * Collects a place for the caller from three sources. A one-shot location request fills region,
 * code, coordinates and an empty address. The PickCityUtil wheels can overwrite region and code,
 * and the typed address is required before the result is returned. Whichever source wrote last
 * wins for the region fields. The MapView gets onCreate with the saved state in initData and then
 * follows the activity's resume, pause and destroy calls.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapView;
import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.ui.cityselect.PickCityUtil;

/**
 * Picks a place: the map, a region picked from the bundled city list (or filled from the current
 * location) and a typed address. "确定" answers RESULT_OK with the String extras addressName, pro,
 * city, area, code (district code), latitude and longitude ("" when there is no location fix).
 * Back answers with no data, which every caller treats as "nothing picked".
 */
public class SelectMapActivity extends XActivity implements AMapLocationListener, PickCityUtil.pickCityListener {

    private MapView mapView;
    private TextView tvRegion;
    private EditText etAddress;
    /**
     * Created in startLocation and released in onDestroy; it is null until initData has run.
     */
    private AMapLocationClient locationClient;

    /**
     * None of these fields can be null: every assignment goes through nonNull, String.valueOf or a
     * non-empty check. That lets confirm put them as extras with no checks.
     */
    private String pro = "";
    private String city = "";
    private String area = "";
    private String code = "";
    private String latitude = "";
    private String longitude = "";

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_map;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map_view);
        tvRegion = findViewById(R.id.tv_region);
        etAddress = findViewById(R.id.et_address);
        // The map view needs its own onCreate with the saved state before it can draw. The
        // matching onResume, onPause and onDestroy are forwarded below.
        mapView.onCreate(savedInstanceState);

        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        // PickCityUtil takes this activity as its listener because the class implements
        // pickCityListener, so the choice comes back through pickCityData.
        tvRegion.setOnClickListener(v -> new PickCityUtil(this).showPickerView());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());

        // Started only after the views are bound, because the callback writes into tvRegion and
        // etAddress.
        startLocation();
    }

    /**
     * One fix of the current position from the device's GPS (its location manager); it fills the
     * region and, if still empty, the address.
     */
    private void startLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        // Only one result is delivered, so the location replaces the region at most once. A fix
        // that lands after a wheel choice still overwrites that choice.
        option.setOnceLocation(true);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 means a good fix. Any failure is ignored and leaves the current values as
        // they are: empty, or the wheel's choice.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        latitude = String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());
        pro = nonNull(location.getProvince());
        city = nonNull(location.getCity());
        area = nonNull(location.getDistrict());
        // The district code goes into the same field that pickCityData fills from the wheel's ids.
        code = nonNull(location.getAdCode());
        showRegion();
        // Text the user has typed is never replaced; only an empty or whitespace-only field takes
        // the located address.
        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            etAddress.setText(nonNull(location.getAddress()));
        }
    }

    @Override
    public void pickCityData(String pro, String proId, String city, String cityId, String area, String areaId) {
        // Only the names and the code change here; latitude and longitude keep the last location
        // fix, or stay empty.
        this.pro = nonNull(pro);
        this.city = nonNull(city);
        this.area = nonNull(area);
        // The most specific non-empty id wins: district id, then city id, then province id, with
        // "" if that is null. For example, areaId "" and cityId "X" give code "X".
        this.code = !TextUtils.isEmpty(areaId) ? areaId : !TextUtils.isEmpty(cityId) ? cityId : nonNull(proId);
        showRegion();
    }

    private void showRegion() {
        // Parts are joined with no separator, and an empty part simply disappears: pro "A", city
        // "", area "C" shows "AC".
        tvRegion.setText(pro + city + area);
    }

    private void confirm() {
        String address = etAddress.getText().toString().trim();
        // The address is the only required input; an empty region or missing coordinates still let
        // the result through.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        Intent data = new Intent();
        data.putExtra("addressName", address);
        data.putExtra("pro", pro);
        data.putExtra("city", city);
        data.putExtra("area", area);
        data.putExtra("code", code);
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        setResult(RESULT_OK, data);
        finish();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The client is stopped and destroyed before super.onDestroy. Both null checks cover an
        // activity closed before initData reached these objects.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
