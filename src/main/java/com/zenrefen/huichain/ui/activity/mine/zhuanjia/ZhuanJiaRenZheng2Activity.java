/*
 * Second step of the expert application. It receives the first step's answers as Intent extras and
 * collects a qualification photo and a handheld photo. imgType records which slot the next pick
 * fills. A picker result with code 188 feeds update(), which uploads the file on a new thread, and
 * the callback stores the returned URL in ziZhiPath or shouChiPath and shows it. toXiaYiBu sends
 * everything through the presenter, and sendSuccess sets result 100, which the first step reads to
 * close itself.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.UploadHeadBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.ZhuanJia2Presenter;
import com.zenrefen.huichain.util.moreimg.PictureSelectorConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.data.App;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 专家认证
 */
public class ZhuanJiaRenZheng2Activity extends XActivity<ZhuanJia2Presenter> {


    /**
     * Bound by id in ZhuanJiaRenZheng2Activity_ViewBinding; tapping either image view also opens
     * the picker for its slot.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_zizhishu)
    ImageView iv_zizhishu;
    @BindView(R.id.iv_shouchi)
    ImageView iv_shouchi;


    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }


    @Override
    public ZhuanJia2Presenter newP() {
        return new ZhuanJia2Presenter();
    }


    /**
     * Values from the first step, passed unchanged to sendData; a key missing from the extras
     * leaves its field null.
     */
    private String real_name;
    private String  category_id  ;
    private String  company  ;
    private String  lat  ;
    private String  lng  ;
    private String  address  ;
    private String  email  ;

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("专家认证");
        // Keys match the bundle ZhuanJiaRenZhengActivity builds; lat and lng carry the map pick's
        // latitude and longitude.
        Bundle extras = getIntent().getExtras();
        real_name = extras.getString("real_name");
        category_id = extras.getString("category_id");
        company = extras.getString("company");
        lat = extras.getString("lat");
        lng = extras.getString("lng");
        address = extras.getString("address");
        email = extras.getString("email");

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanjia_renzheng2;
    }


    /**
     * 照片选择
     */
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    /**
     * The picker receives mLocalMedia as its current selection. The result replaces it, and the
     * upload callbacks clear it, so each pick starts empty. maxImg of 1 limits each pick to one
     * image.
     */
    private List<String> mPicPath = new ArrayList<>();
    int maxImg = 1;

    /**
     * "1" targets the qualification slot and "2" the handheld slot; a click handler sets it before
     * the picker opens.
     */
    private String imgType = "1";

    /**
     * Hold the remote URLs from upload responses and stay empty until an upload succeeds. Only
     * ziZhiPath is required at submit.
     */
    private String ziZhiPath = "";
    private String shouChiPath = "";

    // 资质
    @OnClick({R.id.tv_zizhi, R.id.iv_zizhishu})
    public void toZiZhi() {
        // Set before the asynchronous permission request, so the slot is fixed even if the picker
        // result arrives later.
        imgType = "1";
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                PictureSelectorConfig.getInstance().create(ZhuanJiaRenZheng2Activity.this, mLocalMedia, maxImg, false);
            } else {
                ToastUtil.toastShortMessage("请开启相机和存储权限");
            }
        });
    }

    // 手持
    @OnClick({R.id.tv_shouchi, R.id.iv_shouchi})
    public void toShouChi() {
        // Same flow as toZiZhi, but the uploaded URL lands in shouChiPath and iv_shouchi.
        imgType = "2";
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                PictureSelectorConfig.getInstance().create(ZhuanJiaRenZheng2Activity.this, mLocalMedia, maxImg, false);
            } else {
                ToastUtil.toastShortMessage("请开启相机和存储权限");
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with the picker's code 188 are handled; cancelled picks change
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    // Rebuilt from the picker's compressed outputs, so with maxImg 1 it holds one
                    // path and update sends one file.
                    mPicPath.clear();
                    for (LocalMedia localMedia : mLocalMedia) {
                        mPicPath.add(localMedia.getCompressPath());
                    }
                    update();
                    break;
                default:
                    break;
            }
        }
    }


    public void update() {

        final String type = imgType;
        // File objects are built on the calling thread from the current paths before the request
        // starts.
        final List<File> files = new ArrayList<>();
        for (int i = 0; i < mPicPath.size(); i++) {
            files.add(new File(mPicPath.get(i)));
        }

        new Thread(new Runnable() {
            public void run() {
                // Multipart post carrying the session access token and every picked file under the
                // "image[]" field.
                PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.example/upload.php?no_encrypt=1").tag(this)

                        .params("access_token", App.model.getAccess_token())
                        .params("type", "1")
                        .addFileParams("image[]", files)
                        .isMultipart(true);

                stringPostRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Cleared on both success and failure so the next picker opens with
                        // nothing preselected.
                        mLocalMedia.clear();
                        Log.e("123123img", "上传成功" + response.body() + "------" + response.toString());
                        // The response must contain result_data.upload_list, and its first entry
                        // becomes the stored URL. A parse error, a missing field or an empty list
                        // throws into the catch, which keeps the previous URL and shows the
                        // failure toast.
                        try {
                            Gson gson = new Gson();
                            UploadHeadBean uploadHeadBean = gson.fromJson(response.body(), UploadHeadBean.class);

                            // Uses imgType as it stood when the upload started.
                            if ("1".equals(type)) {
                                // 资质
                                ziZhiPath = uploadHeadBean.getResult_data().getUpload_list().get(0);
                                // Glide shows the uploaded URL, not the local file.
                                Glide.with(ZhuanJiaRenZheng2Activity.this).load(ziZhiPath).into(iv_zizhishu);
                            } else {
                                // 手持
                                shouChiPath = uploadHeadBean.getResult_data().getUpload_list().get(0);
                                Glide.with(ZhuanJiaRenZheng2Activity.this).load(shouChiPath).into(iv_shouchi);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("图片上传失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed upload leaves the slot's previous URL and image as they were.
                        mLocalMedia.clear();
                        ToastUtils.showShort("图片上传失败，请重试");
                        Log.e("123123img", "上传失败" + response.message() + "---" + response.body() + "-----" + response.toString());
                    }
                });
            }
        }).start();
    }

    @OnClick(R.id.tv_sure)
    public void toXiaYiBu() {
        // The handheld photo is optional, so shouChiPath may be submitted empty.
        if (TextUtils.isEmpty(ziZhiPath)) {
            ToastUtil.toastShortMessage("请上传资格证书照片");
            return;
        }

        //提交
        getP().sendData(real_name, category_id, email, company, lat, lng, address, ziZhiPath ,shouChiPath );

    }

    public void sendSuccess(){
        // Result code 100 is what ZhuanJiaRenZhengActivity checks in its case 100, so both steps
        // close after a successful submit.
        ToastUtil.toastShortMessage( "提交成功");
        setResult(100);
        finish();

    }


}
