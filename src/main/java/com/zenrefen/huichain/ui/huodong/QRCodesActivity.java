/*
 * Shows a QR code image and a group code image fetched by id, and lets the user share either image
 * or save it to the gallery. initData resolves the id and requests a QRCodeEntity. The success
 * callback keeps the entity in bean and loads both images. Tapping either image passes that
 * image's path to erWeiMa, which opens a dialog whose reply picks a share target or a background
 * save. Taps made before the response arrives do nothing, because bean is still null.
 */
package com.zenrefen.huichain.ui.huodong;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.QRCodeEntity;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.util.WinDialog;
import com.lm.sjy.titlebar.widget.CommonTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.vondear.rxtool.RxSPTool;

import health.lm.com.component_base.base.mvp.activity.XActivity;
import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.data.AppModel;
import health.lm.com.network.callback.SimpleCallBack;

/**
 * 二维码
 */
public class QRCodesActivity extends XActivity {

    @BindView(R.id.iv_qr_code) ImageView ivQrCode;
    @BindView(R.id.iv_qr_jinqun) ImageView iv_qr_jinqun;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    /**
     * Set only by the viewQrCode success callback. It stays null if that request never succeeds,
     * so both image taps are ignored.
     */
    QRCodeEntity bean;
    /**
     * Filled from the Intent before initData runs; an empty or missing value is replaced from
     * preferences in initData.
     */
    @Autowired String id;

    /**
     * Shared by all three share targets in erWeiMa. Start is ignored, and success, error and
     * cancel each show their own short toast.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Every title bar action, whatever its type, closes the screen.
        titlebar.setListener((v, action, extra) -> {
            finish();
        });

        // TextUtils.isEmpty covers both null and "", so a launch without an id extra uses the id
        // stored under AppModel.my_activity_id.
        if (TextUtils.isEmpty(id)) {
            id = RxSPTool.getString(context, AppModel.my_activity_id);
        }

        // The request is asynchronous: the click listeners below are attached while bean is still
        // null.
        ExperienceModel.getInstance().viewQrCode(id, new SimpleCallBack<QRCodeEntity>() {
            @Override
            public void onSuccess(QRCodeEntity bean) {
                QRCodesActivity.this.bean = bean;
                // The QR image goes through the shared image loader and the group code image loads
                // with Glide directly; the same two URLs are later handed to erWeiMa.
                ImageLoaderHelper.getInstance().load(context, bean.getImg_url(), ivQrCode);
                Glide.with((Activity)context).load(bean.getGroup_code()).into(iv_qr_jinqun);
            }
        });

        // Looks the view up by the same id that ivQrCode is bound to.
        findViewById(R.id.iv_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check ignores taps made before the QR request has succeeded.
                if (bean != null) erWeiMa(bean.getImg_url());
            }
        });

        findViewById(R.id.iv_qr_jinqun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) erWeiMa(bean.getGroup_code());
            }
        });

    }

    /**
     * imgPath is either the QR image URL or the group code URL. The dialog callback captures it
     * and uses it for whichever action the user picks.
     */
    public void erWeiMa(String imgPath) {
        WinDialog.mingPianDialog(QRCodesActivity.this, imgPath, new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String type) {
                // The dialog reports its choice as a string: "0" WeChat, "1" QQ, "2" WeChat
                // Moments, "3" save to gallery. Any other value matches no case and does nothing.
                switch (type) {
                    case "0":
                        // Each share wraps the image path in a UMImage, sends it with empty text
                        // and reports the outcome through shareListener.
                        UMImage image = new UMImage(context, imgPath);
                        new ShareAction(context)
                                .withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "1":
                        UMImage image1 = new UMImage(context, imgPath);
                        new ShareAction(context)
                                .withText("")
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image1)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "2":
                        UMImage image2 = new UMImage(context, imgPath);
                        new ShareAction(context)
                                .withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image2)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "3":
                        // An empty path skips the save silently, with no toast.
                        if (!TextUtils.isEmpty(imgPath)) {
                            // A path that already contains http is used as it is. Otherwise the
                            // path is treated as relative and a fixed image host is prepended, so
                            // "/a.png" becomes that host followed by /a.png.
                            final String newUrl = imgPath.contains("http") ? imgPath :
                                    "http://images.example" + imgPath;
                            // A toast reports the outcome once the save has finished or failed.
                            // Glide's submit().get() blocks until the image loads, so it must run
                            // off the main thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        // Requests the image at a target size of 800 by 1600 and
                                        // blocks until the bitmap is decoded. A failed or
                                        // interrupted load throws into the catch below.
                                        Bitmap bitmap = Glide.with(QRCodesActivity.this)
                                                .asBitmap()
                                                .load(newUrl)
                                                .submit(800, 1600)
                                                .get();
                                        // Copies the full area, from 0,0 to the bitmap's own width
                                        // and height, into the bitmap that gets stored.
                                        Bitmap bitmapCopy = Bitmap.createBitmap(bitmap, 0, 0,
                                                bitmap.getWidth(), bitmap.getHeight());
                                        // insertImage adds the bitmap to the shared image
                                        // collection with a fixed title and description. It
                                        // returns the new item's URI string, or null when the
                                        // insert fails.
                                        String saved = MediaStore.Images.Media.insertImage(getContentResolver(),
                                                bitmapCopy, "title", "description");
                                        ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                                    } catch (Exception e) {
                                        // Any failure, such as a network or storage error, prints
                                        // a stack trace and shows 保存失败.
                                        e.printStackTrace();
                                        ToastUtils.showShort("保存失败");
                                    }
                                }
                            }.start();
                        }
                        break;
                }
            }
        });
    }
}
