/*
 * Shows a full-screen bottom popup that previews a share image fetched for a news id, then shares
 * that image to WeChat friends or moments through the Umeng share SDK once storage permissions are
 * granted. show() inflates the layout, sizes the image view, wires the option views to this
 * listener and requests the share data. Its success callback stores the image URL, loads the
 * bitmap with Glide and opens the popup through showPop(). A click on an option goes through
 * onClick() to shareType(), which checks permissions and shares the stored URL. One shared
 * instance keeps the context, views, URL and window, and each show() call replaces them.
 */
package health.lm.com.component_base.popup.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import health.lm.com.component_base.R;
import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.popup.model.PopupModel;
import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.network.callback.SimpleCallBack;

import io.reactivex.functions.Consumer;

/**
 * Implements the click listener itself, so the two share options and the cancel text all go to the
 * same onClick().
 */
public class ShareProductUtil implements View.OnClickListener {

    /**
     * Created on the first getInstance() call; every later call returns the same object, so each
     * show() overwrites the state left by the previous one.
     */
    private static ShareProductUtil productUtil;
    private CustomPopWindow popWindow;
    /**
     * Context of the latest show() call, read by showPop() and shareType(); shareType() casts it
     * to Activity, so sharing needs show() to be given an Activity.
     */
    private static Context ctx;
    private View contentView;

    /**
     * News_id
     */
    private String newsId;

    /**
     * Image view of the most recently inflated popup; the request callback compares its own
     * captured view against this field.
     */
    private ImageView img;
    private int shareType = 0;
    /**
     * Image URL from the latest successful response; it is used both for the preview load and for
     * the shared UMImage, and stays null until a response arrives.
     */
    private String url;
    private String title;
    private String description;
    private String avatar;

    public static ShareProductUtil getInstance() {
        if (productUtil == null) {
            productUtil = new ShareProductUtil();
        }
        return productUtil;
    }
    
    /**
     * Anchor view that showPop() passes to showAtLocation.
     */
    private View mRvHome;


    public void show(final Context context, View mRvHome, String newsId) {
        this.newsId = newsId;
        this.mRvHome = mRvHome;
        ctx = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        img = contentView.findViewById(R.id.iv_img);
        // Captured in a final local because the img field is reassigned on every show(), so the
        // callback can tell whether its own views are still current.
        final ImageView imageView = img;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int devicseHeight = dm.heightPixels;
        int devicsewidth = dm.widthPixels;
        ViewGroup.LayoutParams linearParams = img.getLayoutParams();
        // Width is fixed to the screen width and height is wrap-content, so the image height
        // follows the bitmap.
        linearParams.width = devicsewidth;
        linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        img.setLayoutParams(linearParams);
        img.setMaxWidth(devicsewidth);
        // The height is kept between one and three screen heights; on a 1920-pixel-high screen
        // that is 1920 to 5760 pixels.
        img.setMaxHeight(devicseHeight*3);
        img.setMinimumHeight(devicseHeight);

        LinearLayout ll1 = contentView.findViewById(R.id.ll1);
        LinearLayout ll3 = contentView.findViewById(R.id.ll3);
        TextView tvCancle = contentView.findViewById(R.id.tv_cancle);
        ll1.setOnClickListener(this);
        ll3.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

        // showPop() is called only from this success callback, so the popup opens only after the
        // share data has arrived.
        PopupModel.getInstance().shareProduct(newsId,new SimpleCallBack<SharePopBean>() {
            @Override
            public void onSuccess(SharePopBean bean) {
                // A later show() has replaced this popup's views: only the newest one opens.
                if (imageView != img) {
                    return;
                }
                url = bean.getImg_url();
                // Glide decodes the bitmap asynchronously, while showPop() below runs at once, so
                // the popup can open before the image is in the view.
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int resourceHeight = resource.getHeight();
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.ic_image_loading)
                                        .dontAnimate()
                                        .error(ImageLoaderHelper.IMG_ERROR)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                                // A bitmap taller than 4096 pixels gets a match-parent width and a
                                // fixed 4096-pixel height; a 5000-pixel bitmap is shown 4096 high,
                                // while a 3000-pixel one keeps the wrap-content height set in
                                // show().
                                if (resourceHeight > 4096){
                                    ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
                                    linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    linearParams.height = 4096;
                                    imageView.setLayoutParams(linearParams);
                                    // The decoded bitmap is loaded a second time through Glide so
                                    // that the placeholder and error options apply to the view.
                                    Glide.with(context).load(resource).apply(options).into(imageView);
                                }else {
                                    Glide.with(context).load(resource).apply(options).into(imageView);
                                }

                            }
                        });

                showPop();
            }
        });
    }

    private void showPop() {
        // Builds a new window on each call from the contentView and ctx set by show(); -1 is the
        // value of MATCH_PARENT, so the popup covers both dimensions and is anchored at the bottom
        // of mRvHome.
        popWindow = new CustomPopWindow.PopupWindowBuilder(ctx)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                 .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(-1, -1)
                .create()
                .showAtLocation(mRvHome, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Either share option starts the permission request and the share; whatever view was clicked,
     * the popup is then dismissed, so the share continues with the popup already closed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll1) {
            // 微信好友
            shareType(SHARE_MEDIA.WEIXIN);
        } else if (v.getId() == R.id.ll3) {
            // 微信朋友圈
            shareType(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (v.getId() == R.id.tv_cancle) {
            // CANCEL
            popWindow.dissmiss();
        }

        if (popWindow != null) {
            popWindow.dissmiss();
        }
    }

    /**
     * 分享
     */
    private void shareType(SHARE_MEDIA type) {
        // The request is built from the stored context cast to Activity; a non-Activity context
        // passed to show() fails here with a ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((Activity) ctx);
        // requestEachCombined emits one combined Permission: granted only when both permissions
        // are granted, and with a rationale flag when at least one was denied without being
        // blocked permanently.
        rxPermissions
                .requestEachCombined( Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The shared media is the remote image URL, with the launcher icon as
                            // its thumbnail.
                            UMImage image = new UMImage(ctx, url);
                            UMImage thumbImg = new UMImage(ctx, R.mipmap.ic_launcher);
                            image.setThumb(thumbImg);
                            new ShareAction((Activity) ctx)
                                    .withMedia(image)
                                    .setPlatform(type)
                                    .setCallback(shareListener)
                                    .share();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }

    /**
     * Only onResult dismisses the window; error and cancel just show a toast, and onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            popWindow.dissmiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };
}
