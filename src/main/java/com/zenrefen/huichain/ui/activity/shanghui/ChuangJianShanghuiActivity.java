/*
 * Collects the fields for a new record and posts them to the backend, closing the screen once the
 * server accepts them. The fields are a province and city picked in a bottom popup, account,
 * password, name, phone, an address returned by SelectMapActivity, and two images. Each image is
 * uploaded as soon as it is picked, and the server's URL is kept in ivLogo or ivFeng for Submit to
 * send later. The province list is requested before the popup is built. Picking a province then
 * requests its cities. A separate button shares a mini-program card after checking that the
 * com.tencent.mm package is installed.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.ProviceBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.bean.UploadHeadBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.MyStringToastback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.ui.activity.youxuan.SelectMapActivity;
import com.zenrefen.huichain.ui.adapter.ProviceAdapter;
import com.zenrefen.huichain.ui.cityselect.PickCityUtil;
import com.zenrefen.huichain.util.GsonUtil;
import com.zenrefen.huichain.util.moreimg.PictureSelectorConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import health.lm.com.data.App;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChuangJianShanghuiActivity extends XActivity implements PickCityUtil.pickCityListener {

    @BindView(R.id.tv_adr)
    TextView tv_adr;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.iv_feng)
    ImageView iv_feng;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Lets the picture selector return at most one image per pick.
     */
    int maxImg = 1;
    /**
     * Replaced with each picture result and handed back to the selector on the next pick.
     */
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    /**
     * 1 means the pick is for iv_logo and 2 means iv_feng. It is set on click and read later in
     * onActivityResult and update.
     */
    private int imgType = 1;
    /**
     * Compressed file paths of the latest pick. Only index 0 is previewed, but update uploads
     * every entry.
     */
    private List<String> mPicPath = new ArrayList<>();
    /**
     * Multipart field name that update attaches the files under.
     */
    private String uploadKey = "image";
    /**
     * Server URLs from update, sent by Submit as "avatar" and "thumb". They stay null until an
     * upload succeeds, and org.json's put with a null value leaves the key out.
     */
    private String ivLogo;
    private String ivFeng;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_chuangjian;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        util = new PickCityUtil(mActivity);
    }

    /**
     * One handler for seven views, switching on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.ll_choose, R.id.tv_confirm, R.id.iv_logo, R.id.iv_feng, R.id.iv_share, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_choose:
                // The province request is sent before the popup exists. showPopupspWindow builds
                // mAdapter synchronously in the same click, so the later response finds it.
                searchPro();
                showPopupspWindow(view);
                break;
            case R.id.tv_address:
                toAddress();
                break;
            case R.id.tv_confirm:
                Submit();
                break;
            case R.id.iv_feng:
                // imgType is set before the permission prompt so the result, which arrives later,
                // knows which image view and which URL field it belongs to.
                imgType = 2;
                rxPermissions
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                PictureSelectorConfig.getInstance().create(this, mLocalMedia, maxImg, false);
                            }
                        });
                break;
            case R.id.iv_logo:
                imgType = 1;
                rxPermissions
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                PictureSelectorConfig.getInstance().create(this, mLocalMedia, maxImg, false);
                            }
                        });
                break;
            case R.id.iv_share:
                if(!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort("本地需要安装微信客户端");
                    return;
                }
                // The share payload comes from the server. shareMINApp runs only on success.
                MineModel.getInstance().shareImg("5", "", "", new SimpleCallBack<ShareBean>() {

                    @Override
                    public void onSuccess(ShareBean bean) {
                        shareMINApp(bean);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Needs location permission before opening the map picker. Request code 99 is matched in
     * onActivityResult, which reads the "addressName" extra.
     */
    private void toAddress() {
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(this, SelectMapActivity.class), 99);
                    } else {
                        ToastUtils.showShort("请开启定位权限");
                    }
                });

    }

    /**
     * Only reports the share outcome with a toast. Start events are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            ToastUtils.showShort("分享取消");
        }
    };

    /**
     * Copies the server's mini-program fields into the card and shares it to SHARE_MEDIA.WEIXIN,
     * with shareListener reporting the result.
     */
    public void shareMINApp(ShareBean bean) {
        UMMin umMin = new UMMin("https://www.miniapp-share.example/");
        umMin.setThumb(new UMImage(this, bean.getXcx_thumbData()));
        umMin.setTitle(bean.getXcx_title());
        umMin.setDescription(bean.getXcx_description());
        umMin.setPath(bean.getXcx_path());
        umMin.setUserName(bean.getXcx_username());
        new ShareAction(this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    private PopupWindow popupWindow;

    /**
     * Each call inflates a new popup and rebinds rv1 and rv2 to its lists, so earlier adapters are
     * dropped. The popup is focusable and anchored to the bottom of the screen.
     */
    private void showPopupspWindow(View v) {// 显示 PopupWindow 控件
        View view = LayoutInflater.from(this).inflate(R.layout.activity_today, null);
        rv1 = view.findViewById(R.id.rv1);
        rv2 = view.findViewById(R.id.rv2);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // 改变屏幕的透明度
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Dims the whole activity window to 40% opacity while the popup is shown. onDismiss sets
        // it back to 1.
        lp.alpha = 0.4f;
        this.getWindow().setAttributes(lp);
        // Giving the popup a background lets outside touches and back presses dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int xPos = wm.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
        // 设置 PopupWindow 在底部的位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // 关闭时恢复屏幕的背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        // Attaches the province adapter last, after the views from this inflation are in rv1 and
        // rv2.
        setAdapter();
    }

    ProviceAdapter mAdapter, mAdapterCity;
    RecyclerView rv1, rv2;
    List<ProviceBean.ListBean> listProvice = new ArrayList<>();
    List<ProviceBean.ListBean> listCity = new ArrayList<>();
    /**
     * Ids of the chosen province and city. Submit refuses to post while either is empty.
     */
    String pro_id, city_id;
    private String pro, city;

    public void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv1.setLayoutManager(manager);
        // The adapter shares listProvice itself, so searchPro's clear and addAll show up on
        // notifyDataSetChanged.
        mAdapter = new ProviceAdapter(listProvice);
        rv1.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProviceBean.ListBean listBean = (ProviceBean.ListBean) adapter.getData().get(position);
                pro = listBean.getTitle();
                pro_id = listBean.getId();
                // Stores the province, requests its cities, and builds the city adapter. The
                // adapter exists before the asynchronous city response calls notifyDataSetChanged.
                searchCity(listBean.getId());
                setAdapterCity();

            }
        });
    }

    public void setAdapterCity() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv2.setLayoutManager(manager);
        mAdapterCity = new ProviceAdapter(listCity);
        rv2.setAdapter(mAdapterCity);
        // Picking a city completes the selection. It stores the city, closes the popup, and shows
        // both names in tv_adr.
        mAdapterCity.setOnItemClickListener((adapter, view, position) -> {
            ProviceBean.ListBean listBean = (ProviceBean.ListBean) adapter.getData().get(position);
            city = listBean.getTitle();
            city_id = listBean.getId();
            popupWindow.dismiss();
            // The names are joined with no separator, so province "A" and city "B" display as
            // "AB".
            tv_adr.setText(pro + city);
        });
    }

    String area_id;

    private PickCityUtil util;

    /**
     * Checks the region and phone, packs every field with the access token into a
     * "Bussiness"/"1020" message, and posts it. The text fields are sent as typed.
     */
    private void Submit() {
        if (TextUtils.isEmpty(pro_id) || TextUtils.isEmpty(city_id)) {
            ToastUtils.showShort("请先选择省市区");
            return;
        }
        if (TextUtils.isEmpty((et_phone.getText().toString().trim()))) {
            ToastUtils.showShort("请填写联系电话");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("pro", pro_id);
            jsonObject.put("city", city_id);
            jsonObject.put("account", et_account.getText().toString());
            jsonObject.put("password", et_pwd.getText().toString());
            jsonObject.put("title", et_name.getText().toString());
            // If no upload has finished yet, ivLogo or ivFeng is still null and that key is left
            // out of the request.
            jsonObject.put("avatar", ivLogo);
            jsonObject.put("thumb", ivFeng);
            jsonObject.put("tel", et_phone.getText().toString());
            jsonObject.put("address", tv_address.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msg = null;
        try {
            // Wraps the JSON in the backend's message envelope for the given module and code.
            msg = MyApi.getInstance().generateMessage("Bussiness", "1020", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On success the server's message is toasted and the activity closes. On error only the
        // message is shown, so the form stays editable.
        OkgoUtils.post("https://new.backend.example/api.php/", msg, new MyStringToastback() {


            @Override
            public void onTransformSuccess(ToastBean bean) {
                ToastUtils.showShort(bean.result_info);
                finish();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                ToastUtils.showShort(bean.result_info);
            }
        });
    }

    /**
     * Callback from PickCityUtil. Province "P", city "C" and area "A" are shown as "P C A". Only
     * names are used and the ids are not stored.
     */
    @Override
    public void pickCityData(String pro, String proId, String city, String cityId, String area, String areaId) {
        String add = pro + " " + city + " " + area;
        tv_adr.setText(add);
    }

    private void searchPro() {
        JSONObject p = new JSONObject();
        try {
            p.put("access_token", App.getModel().getAccess_token());
            // The same "Utils"/"1020" call is reused by searchCity, with a province id as
            // parent_id instead of "0".
            p.put("parent_id", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msg = null;
        try {
            msg = MyApi.getInstance().generateMessage("Utils", "1020", p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://new.backend.example/api.php/", msg, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String response) {
                ProviceBean data = GsonUtil.gsonIntance().gsonToBean(response, ProviceBean.class);
                // Cleared before parsing, so the old provinces are removed even when the response
                // has none.
                listProvice.clear();
                if (data != null && data.getList().size() > 0) {
                    listProvice.addAll(data.getList());
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onTransformError(ToastBean bean) {
                ToastUtils.showShort(bean.result_info);
                // A failed province load closes the popup, because it would otherwise open empty.
                popupWindow.dismiss();
            }

        });
    }

    private void searchCity(String id) {
        JSONObject p = new JSONObject();
        try {
            p.put("access_token", App.getModel().getAccess_token());
            p.put("parent_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msg = null;
        try {
            msg = MyApi.getInstance().generateMessage("Utils", "1020", p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://new.backend.example/api.php/", msg, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // notifyDataSetChanged runs even when the list is empty, so picking a province
                // with no cities clears the previous province's cities.
                listCity.clear();
                ProviceBean data = GsonUtil.gsonIntance().gsonToBean(response, ProviceBean.class);
                if (data != null && data.getList().size() > 0) {
                    listCity.addAll(data.getList());
                }
                mAdapterCity.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                ToastUtils.showShort(bean.result_info);
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result on to the superclass before this class handles it.
        super.onActivityResult(requestCode, resultCode, data); //这里一定要写super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 188 is handled as a picture-selection result and 99 as the map address
            // result.
            if (requestCode == 188) {
                mLocalMedia = PictureSelector.obtainMultipleResult(data);
                mPicPath.clear();
                for (LocalMedia s : mLocalMedia) {
                    // The compressed path is used both for the preview and for the upload.
                    mPicPath.add(s.getCompressPath());
                }
                if (imgType == 1) {
                    com.bumptech.glide.Glide.with(this).load(mPicPath.get(0)).into(iv_logo);

                } else if (imgType == 2) {
                    Glide.with(this).load(mPicPath.get(0)).into(iv_feng);

                }
                // The upload starts right after the preview, so the URL fields are filled in
                // asynchronously. Submit sends whatever they hold at that moment.
                update();
            } else if (requestCode == 99) {
                if (data == null) {
                    return;
                }
                String addressName = data.getExtras().getString("addressName");
                tv_address.setText(addressName);
            }
        }
    }

    /**
     * Builds a File for each picked path and sends them as one multipart POST with the access
     * token on a new thread. On success it stores the first returned URL in the field selected by
     * imgType.
     */
    public void update() {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < mPicPath.size(); i++) {
            File file = new File(mPicPath.get(i));
            files.add(file);
        }
        // imgType is captured when the upload starts. A second pick of the other image while this
        // one uploads still stores the URL in the right field.
        final int type = imgType;
        new Thread(new Runnable() {
            @Override
            public void run() {
                PostRequest<String> params = OkGo.<String>post("https://new.backend.example/upload.php?no_encrypt=1")//目前只有这个不加密 需要这个
                        .tag(this)
                        .params("access_token", App.model.getAccess_token())
                        .addFileParams(uploadKey, files)// 这里支持一个key传多个文件;
                        .isMultipart(true);
                params.execute(new StringCallback() {      //StringCallback这个是必须的
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("123123img", "上传成功" + response.body() + "------" + response.toString());
                        try {
                            UploadHeadBean uploadHeadBean = new Gson().fromJson(response.body(), UploadHeadBean.class);
                            if (type == 1) {
                                // Only the first entry of upload_list is kept, which matches the
                                // one-image limit. A missing or malformed list lands in the catch
                                // and shows the failure toast.
                                ivLogo=uploadHeadBean.getResult_data().getUpload_list().get(0);
                            }else if(type == 2){
                                ivFeng=uploadHeadBean.getResult_data().getUpload_list().get(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("图片上传失败");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("123123img", "上传失败" + response.message() + "---" + response.body() + "-----" + response.getException());
                        ToastUtils.showShort("图片上传失败");

                    }
                });
            }
        }).start();

    }
}
