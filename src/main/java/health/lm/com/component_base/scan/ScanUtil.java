/*
 * Opens a code scanner with an album option, reads a code from the camera or from a picked image,
 * and acts on the decoded text. Text containing "https" goes straight to the caller's callback.
 * Any other text is parsed as a JSON ScanResultEntity and handled by its type: keys or whole
 * entities go to the callback, redemption or exit requests are posted, a payment page is opened,
 * or a retry dialog appears. For the exit type with coordinates, the code takes a location fix
 * from the Baidu location client and sends the distance to the target. One shared instance keeps
 * the callback, the activity id and code type, and the target coordinates across these
 * asynchronous steps.
 */
package health.lm.com.component_base.scan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import health.lm.com.component_base.dialog.DefaultAlertDialog;
import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.utils.MyApi;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.view.ScanActivityDelegate;

import org.json.JSONObject;

public class ScanUtil {
    /**
     * Created on the first getInstance() call and reused afterwards.
     */
    private static ScanUtil sScanUtil;
    /**
     * Request code used for the album pick; onSelectData only handles results that carry it.
     */
    private static final int CODE_SELECT_IMAGE = 1;
    /**
     * Set by homeNavScan(); it is checked for null before every use.
     */
    private ScanCallback mCallback;
    private LocationClient mLocationClient;
    /**
     * Target coordinates from an exit-type code, read by MyLocationListener once the fix arrives.
     */
    private LatLng mDistantLatlng;
    /**
     * 活动需要
     */
    private String activity_id;
    /**
     * Saved together with activity_id so the location listener can send them after the
     * asynchronous fix.
     */
    private int activity_code_type;

    public static ScanUtil getInstance() {
        if (sScanUtil == null)
            sScanUtil = new ScanUtil();
        return sScanUtil;
    }

    private ScanUtil() {
    }

    /**
     * Entry point: stores the callback used for all later results, then opens the scanner.
     */
    public void homeNavScan(Activity activity, ScanCallback callback) {
        mCallback = callback;
        scan(activity);
    }

    /**
     * Results are handled with pActivity, the activity that started the scan, not the one the
     * scanner passes in; the retry dialogs call this method again to rescan.
     */
    private void scan(Activity pActivity) {
        Scanner.with(pActivity)
                .showAlbum(true)
                .setOnClickAlbumDelegate(new ScanActivityDelegate.OnClickAlbumDelegate() {
                    @Override
                    public void onClickAlbum(Activity activity) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        activity.startActivityForResult(intent, CODE_SELECT_IMAGE);
                    }

                    @Override
                    public void onSelectData(int requestCode, Intent data) {
                        if (requestCode == CODE_SELECT_IMAGE) {
                            selectPic(pActivity, data);
                        }
                    }
                })
                .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(Activity activity, String result, BarcodeFormat type) {
                        dealWithData(pActivity, result);
                    }
                })
                .start();
    }

    /**
     * Resolves the picked URI to a file path through the MediaStore DATA column, decodes the file
     * and reads a code from the bitmap. It returns without any message when there is no URI, no
     * cursor, no row or column, or when the file cannot be decoded.
     */
    private void selectPic(Activity activity, Intent data) {
        BarcodeReader barcodeReader = BarcodeReader.getInstance();
        Uri selectedImage = data.getData();
        if (selectedImage == null) {
            return;
        }
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor == null) {
            return;
        }
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        // The cursor is closed on this early return and also right after the path is read.
        if (!cursor.moveToFirst() || columnIndex < 0) {
            cursor.close();
            return;
        }
        String picturePath = cursor.getString(columnIndex);
        cursor.close();
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
        if (bitmap == null) {
            return;
        }
        CodeResult result = barcodeReader.read(bitmap);
        // When no code is found, the result is only logged; nothing is shown to the user.
        if (result == null) {
            Log.e("Scan >>> ", "no code");
        } else {
            Log.e("Scan >>> ", result.getText());
            dealWithData(activity, result.getText());
            Log.d("ScanResult", result.getText());
        }
    }

    /**
     * All handling sits inside the try block, so malformed JSON, a missing key or a bad coordinate
     * string ends in the catch below and the retry dialog.
     */
    private void dealWithData(Activity pActivity, String data) {
        try {
            Log.d("ScanResult", data);
            // Checks for "https" anywhere in the text, not only at the start, and forwards the raw
            // text unchanged.
            if (data.contains("https")) {
                if (mCallback != null) {
                    mCallback.result(data);
                }
            } else {
                Gson gson = new GsonBuilder().create();
                ScanResultEntity scanResultEntity = gson.fromJson(data, ScanResultEntity.class);
                // Type 1 is recognised but does nothing.
                switch (scanResultEntity.getType()) {
                    case 1:
                        break;
                    case 2:
                        // Only a key of exactly 42 characters is forwarded; a 40-character key
                        // shows the toast, posted on the UI thread.
                        if (scanResultEntity.getKey().length() == 42) {
                            if (mCallback != null) {
                                mCallback.result(scanResultEntity.getKey());
                            }
                        } else {
                            pActivity.runOnUiThread(() -> RxToast.normal("抱歉，您扫的不是区块链账号"));
                        }
                        break;
                    case 3://核销
                        // Sends the key as active_id together with the code's uid.
                        hexiao(scanResultEntity.getKey(), scanResultEntity.getUid());
                        break;
                    case 4://扫码支付
                        // Opens the payment page through ARouter, passing the key as "id".
                        ARouter.getInstance().build("/payorder/SweepPayActivity")
                                .withString("id", scanResultEntity.getKey()).navigation();
                        break;
                    case 5://活动出场
                        activity_id = scanResultEntity.getActive_id();
                        activity_code_type = scanResultEntity.getCode_type();
                        // Both coordinates must be present to start the location step; otherwise
                        // the exit request is sent with distance 0.0. The latitude is parsed first
                        // because LatLng takes latitude, then longitude.
                        if (scanResultEntity.getLng() != null && scanResultEntity.getLat() != null) {
                            mDistantLatlng = new LatLng(Double.parseDouble(scanResultEntity.getLat()),
                                    Double.parseDouble(scanResultEntity.getLng()));
                            initLocationOption();
                        } else {
                            exitCode(activity_id, activity_code_type, 0.0);
                        }
                        break;
                    case 6:
                        // Types 6 and 7 hand the whole parsed entity to the callback rather than
                        // only its key.
                        if (mCallback != null) {
                            mCallback.result(scanResultEntity);
                        }
                        break;
                    case 7:
                        if (mCallback != null) {
                            mCallback.result(scanResultEntity);
                        }
                        break;
                    default:
                        // An unknown type shows a non-cancelable dialog on the main looper;
                        // confirming it dismisses the dialog and starts a new scan.
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new Runnable() {
                            @Override
                            public void run() {
                                new DefaultAlertDialog(pActivity).builder()
                                        .setTitle("提示")
                                        .setCancelable(false)
                                        .setMsg("未查找到信息请重试")
                                        .setPositiveButton("确定", new DefaultAlertDialog.OnClickListenerAlertDialog() {
                                            @Override
                                            public void onClick(View view, Dialog dialog) {
                                                dialog.dismiss();
                                                scan(pActivity);
                                            }
                                        }).show();
                            }
                        });
                        break;
                }
            }
        } catch (Exception e) {
            // Same retry dialog as the default case, posted to the main looper.
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(new Runnable() {
                @Override
                public void run() {
                    new DefaultAlertDialog(pActivity).builder()
                            .setTitle("提示")
                            .setCancelable(false)
                            .setMsg("未查找到信息请重试")
                            .setPositiveButton("确定", new DefaultAlertDialog.OnClickListenerAlertDialog() {
                                @Override
                                public void onClick(View view, Dialog dialog) {
                                    dialog.dismiss();
                                    scan(pActivity);
                                }
                            }).show();
                }
            });
            e.printStackTrace();

        }

    }

    /**
     * Wraps the access token, key and uid through generateMessage and posts the result. If
     * building the message throws, json stays empty and the request is still sent; only success
     * gives feedback, as a toast.
     */
    private void hexiao(String key, int uid) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("active_id", key);
            jsonObject.put("uid", uid);
            json = MyApi.getInstance().generateMessage("Active", "1012", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(json).execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("核销成功");
            }
        });
    }

    /**
     * Same request pattern as hexiao(), sending the activity id, code type and measured distance.
     */
    private void exitCode(String active_id, int code_type, double distance) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("active_id", active_id);
            jsonObject.put("type", code_type);
            jsonObject.put("distance", distance);
            json = MyApi.getInstance().generateMessage("Active", "1013", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(json).execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("退场成功");
            }
        });
    }

    /**
     * Stops any previous client so only the newest listener can send an exit request, then starts
     * a new client on the context returned by RxTool.getContext().
     */
    private void initLocationOption() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(RxTool.getContext());
        LocationClientOption locationOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(myLocationListener);
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式：高精度
        locationOption.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型：百度经纬度坐标
        locationOption.setScanSpan(0);
        //可选，设置发起定位请求的间隔，0代表单次定位，即仅定位一次
        locationOption.setNeedDeviceDirect(false);
        locationOption.setLocationNotify(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        locationOption.setIgnoreKillProcess(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，这里不杀死
        locationOption.setIsNeedLocationPoiList(true);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setOpenGps(true);
        //可选，设置是否使用gps
        locationOption.setIsNeedAltitude(false);
        //可选，设置是否需要海拔高度，这里不需要
        locationOption.setOpenAutoNotifyMode();
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);
        mLocationClient.setLocOption(locationOption);
        //开始定位
        mLocationClient.start();
    }


    /**
     * Receives the fix, measures the distance to mDistantLatlng with DistanceUtil, stops the
     * client so no further fixes trigger another request, and sends the exit request.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            LatLng compareLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            double distance = DistanceUtil.getDistance(compareLatLng, mDistantLatlng);
            mLocationClient.stop();
            exitCode(activity_id, activity_code_type, distance);
        }
    }
}
