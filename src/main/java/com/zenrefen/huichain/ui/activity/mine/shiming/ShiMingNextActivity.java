/*
 * Runs the second step of the real-name check. It takes the number and name from the first screen
 * and lets the user pick one photo for each side of the ID card. Each photo is uploaded as soon as
 * it is picked, and the server path that comes back is stored for that side. toTiJiao submits both
 * paths with the name and number through ShiMingPresenter, but only once both are set.
 * tiJiaoSuccess then shows a full-screen popup whose button closes the screen.
 */
package com.zenrefen.huichain.ui.activity.mine.shiming;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.AboutUsEntity;
import com.zenrefen.huichain.bean.UploadHeadBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.ShiMingPresenter;
import com.zenrefen.huichain.util.moreimg.PictureSelectorConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.data.App;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShiMingNextActivity extends XActivity<ShiMingPresenter> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;

    CustomPopWindow mPopWindow;

    private String no;
    private String name;
    /**
     * mLocalMedia is passed to the picker as its preselection and is replaced by the pick result.
     * mPicPath holds the compressed file paths of the latest pick.
     */
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    private List<String> mPicPath = new ArrayList<>();
    /**
     * The picker is limited to one image, so a pick normally yields a single path at index 0.
     */
    int maxImg = 1;

    /**
     * Records which side the next picked image belongs to. The pick result reads it, and update()
     * copies it for the upload callback.
     */
    private String imgType = "1";   //1是人面   2是国徽
    /**
     * These hold the server paths returned by the uploads. An empty string means that side has no
     * uploaded path yet, which is what toTiJiao tests.
     */
    private String renMianPath = "";
    private String guoHuiPath = "";

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public ShiMingPresenter newP() {
        return new ShiMingPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("实名认证");
        // The screen must be started with extras; ShiMingActivity supplies them under "no" and
        // "name".
        no = getIntent().getExtras().getString("no");
        name = getIntent().getExtras().getString("name");
    }

    @OnClick({R.id.iv_img1, R.id.tv_renmian})
    public void toRenMian() {
        // The side is recorded before the permission request so that the later pick result knows
        // it belongs to the portrait side.
        imgType = "1";
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(grant -> {
                    if (grant) {
                        // Clearing the list first makes the picker open with nothing preselected.
                        mLocalMedia.clear();
                        PictureSelectorConfig.getInstance()
                                .create(this, mLocalMedia, maxImg, false);
                    } else {
                        // If the permissions are refused, only this toast appears and the picker
                        // does not open.
                        ToastUtil.toastShortMessage("请开启相机和存储权限");
                    }
                });
    }

    @OnClick({R.id.iv_img2, R.id.tv_guohui})
    public void toGuoHui() {
        imgType = "2";
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(grant -> {
                    if (grant) {
                        mLocalMedia.clear();
                        PictureSelectorConfig.getInstance()
                                .create(this, mLocalMedia, maxImg, false);
                    } else {
                        ToastUtil.toastShortMessage("请开启相机和存储权限");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the picker's CHOOSE_REQUEST code is handled. A cancelled pick leaves
        // the previous preview and paths as they were.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    //图片选择结果回调
                    case PictureConfig.CHOOSE_REQUEST:
                        mLocalMedia = PictureSelector.obtainMultipleResult(data);
                        mPicPath.clear();
                        for (LocalMedia localMedia : mLocalMedia) {
                            // Compressed paths are collected here, and update builds its upload
                            // files from them.
                            mPicPath.add(localMedia.getCompressPath());
                        }
                        // For example, after toGuoHui sets imgType to "2", the photo is shown in
                        // iv_img2 and its upload result goes to guoHuiPath.
                        if ("1".equals(imgType)) {
                            Glide.with(this).load(mPicPath.get(0)).error(R.mipmap.ic_launcher).into(iv_img1);
                        } else {
                            Glide.with(this).load(mPicPath.get(0)).into(iv_img2);
                        }
                        // The upload starts right after the preview, so each side is sent on its
                        // own.
                        update();
                        break;
                }
        }
    }

    public void update() {
        // type freezes the side now, because the user may pick the other side before this response
        // arrives, which changes imgType.
        final String type = imgType;
        List<File> files = new ArrayList<>();
        for (int i = 0; i < mPicPath.size(); i++) {
            files.add(new File(mPicPath.get(i)));
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The request sends the access token from App.model and every picked file under
                // the repeated multipart name image[].
                OkGo.<String>post("https://api.example/upload.php?no_encrypt=1")
                        .tag(this)
                        .params("access_token", App.model.getAccess_token())
                        .params("type", "1")
                        .addFileParams("image[]", files)
                        .isMultipart(true)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                mLocalMedia.clear();
                                Log.e("123123img", "上传成功" + response.body() + "------" + response.toString());
                                try {
                                    // Any parse error, or a missing or empty upload_list, lands in
                                    // the catch. The catch shows an upload-failed toast and leaves
                                    // that side's path as it was.
                                    UploadHeadBean bean = new Gson().fromJson(response.body(), UploadHeadBean.class);
                                    // The first path in upload_list becomes the server path for
                                    // whichever side imgType named when the upload started.
                                    if ("1".equals(type)) {
                                        renMianPath = bean.getResult_data().getUpload_list().get(0);
                                    } else {
                                        guoHuiPath = bean.getResult_data().getUpload_list().get(0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.toastShortMessage("上传失败，请重新上传");
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // On error, only the log records the failure. The side's path
                                // keeps its earlier value, so toTiJiao still blocks if that value
                                // was empty.
                                mLocalMedia.clear();
                                Log.e("123123img", "上传失败" + response.message() + "---" + response.body() + "-----" + response.toString());
                            }
                        });
            }
        }).start();
    }

    @OnClick(R.id.tv_tijiao)
    public void toTiJiao() {
        // The portrait side is checked before the emblem side, and the first missing one stops
        // submission with a toast.
        if (TextUtils.isEmpty(renMianPath)) {
            ToastUtil.toastShortMessage("请上传身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(guoHuiPath)) {
            ToastUtil.toastShortMessage("请上传身份证国徽面");
            return;
        }
        // Arguments go in the order name, number, portrait path, emblem path.
        getP().setData(name,no,renMianPath,guoHuiPath);

    }

    /**
     * This is public so the presenter can hand back the submit result. certification_hlink is the
     * value shown in the popup text.
     */
    public void tiJiaoSuccess(AboutUsEntity bean){
        showPopwindow(bean.getCertification_hlink());
    }

    private void showPopwindow(String num) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_renzheng, null);
        handleView(contentView,num);

        // The popup fills the screen, dims the background to 0.7 alpha and ignores outside
        // touches, so its button is the way out.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void handleView(View contentView,String num) {
        TextView name = (TextView) contentView.findViewById(R.id.tv_name);
        TextView buy = (TextView) contentView.findViewById(R.id.tv_buy);
        // num is placed inside an HTML font tag, and Html.fromHtml turns that tag into blue
        // styling on the number.
        name.setText(Html.fromHtml("获得<font color='#015AFF'>"+num+"</font>会链股"));
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single tap dismisses the popup and also finishes the activity.
                mPopWindow.dissmiss();
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shiming_next;
    }
}
