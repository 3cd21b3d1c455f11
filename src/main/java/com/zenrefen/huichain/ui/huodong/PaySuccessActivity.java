/*
 * Shows the screen reached after a sign-up completes. It fetches two QR code images for the
 * activity id that ActivityPayActivity saved, displays them, and lets the user share or save
 * either one. initData wires the title bar and the submit button and starts the fetch. It then
 * makes each image open a share dialog once the result has arrived. Image taps go through erWeiMa,
 * which maps the dialog's choice to WeChat, QQ or WeChat Moments sharing through the shared
 * listener, or to a save into the device gallery.
 */
package com.zenrefen.huichain.ui.huodong;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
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

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PaySuccessActivity extends XActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_qr_code)
    ImageView      ivQrCode;
    @BindView(R.id.tv_submit)
    TextView      tvSubmit;
    @BindView(R.id.iv_qr_jinqun)
    ImageView      iv_qr_jinqun;



    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public Object newP() {
        // No presenter is used; this screen calls the model directly.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar.setListener((view, action, extra) -> {
            // Only action 2 from the title bar closes the screen; other actions are ignored.
            if (action == 2)
                finish();
        });
        // throttleFirst lets the first tap through and drops any others within the following two
        // seconds, so one burst of taps opens one page.
        RxView.clicks(tvSubmit)
                .compose(this.bindToLife())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        gotoActivity("/acitivity/QrCodesActivity");
                    }
                });
        getQRCode();

        // bean is only set once the QR code request has answered
        findViewById(R.id.iv_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    erWeiMa(bean.getImg_url());
                }
            }
        });
        findViewById(R.id.iv_qr_jinqun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    erWeiMa(bean.getGroup_code());
                }
            }
        });
    }
    /**
     * imgPath is the URL of whichever image was tapped. The dialog reports the chosen action as a
     * string from "0" to "3", and any other value does nothing.
     */
    public void erWeiMa(String imgPath) {
        WinDialog.mingPianDialog(this, imgPath, new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String which) {
                switch (which) {
                    case "0":
                        //微信好友
                        UMImage image0 = new UMImage(context, imgPath);
                        new ShareAction(context).withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image0)
                                .setCallback(shareListener).share();
                        break;
                    case "1":
                        UMImage image1 = new UMImage(context, imgPath);
                        new ShareAction(context).withText("")
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image1)
                                .setCallback(shareListener).share();
                        break;
                    case "2":
                        //微信朋友圈
                        UMImage image2 = new UMImage(context, imgPath);
                        new ShareAction(context).withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image2)
                                .setCallback(shareListener).share();
                        break;
                    case "3":
                        // An empty path skips the save. A path without "http" is treated as
                        // relative and prefixed with the image host, so "/a.png" becomes the host
                        // followed by "/a.png".
                        if (!TextUtils.isEmpty(imgPath)) {
                            String finalNewUrl;
                            if (!imgPath.contains("http")) {
                                finalNewUrl = "http://images.example" + imgPath;
                            } else {
                                finalNewUrl = imgPath;
                            }
                            // The background thread reports the outcome with a toast.
                            new Thread() {  //涉及到IO流的这里一定要使用子线程。
                                public void run() {
                                    try {
                                        // get waits for the decoded bitmap, requested at 800 by
                                        // 1600; a load failure surfaces as an exception caught
                                        // below.
                                        Bitmap and = Glide.with(PaySuccessActivity.this) //配置上下文
                                                .asBitmap() //必须是asBitmap
                                                .load(finalNewUrl) //图片地址
                                                .submit(800, 1600) //指定图片大小
                                                .get(); //执行
                                        //保存图片
                                        Bitmap scaleBitmap = Bitmap.createBitmap(and, 0, 0, and.getWidth(), and.getHeight());
                                        // insertImage returns null when the gallery write fails,
                                        // which selects the failure toast.
                                        String saved = MediaStore.Images.Media.insertImage(getContentResolver(), scaleBitmap, "title", "description");
                                        ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showShort("保存失败");
                                    }
                                }
                            }
                                    .start();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * One listener serves all three share targets; only the start callback does nothing.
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

    /**
     * Written by getQRCode's callback and read by both image click listeners.
     */
    QRCodeEntity bean;
    /**
     * Reads the activity id saved by ActivityPayActivity.paymentData. The callback overrides only
     * success, so after a failed request bean stays null and both image taps stay inert.
     */
    private void getQRCode() {
        ExperienceModel.getInstance()
                .viewQrCode(RxSPTool.getString(context, AppModel.my_activity_id), new SimpleCallBack<QRCodeEntity>() {
                    @Override
                    public void onSuccess(QRCodeEntity bean) {
                        PaySuccessActivity.this.bean=bean;
                        // The main image loads through the app's loader helper, and the group
                        // image loads directly through Glide.
                        ImageLoaderHelper.getInstance().load(context, bean.getImg_url(), ivQrCode);
                        Glide.with((Activity) context)
                                .load(bean.getGroup_code())
                                .into(iv_qr_jinqun);
                    }
                });
    }
}
