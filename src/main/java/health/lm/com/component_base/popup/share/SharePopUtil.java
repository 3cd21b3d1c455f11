/*
 * Shows a bottom popup that shares an image or a link card to WeChat friends or WeChat Moments
 * through the Umeng share SDK. One shared instance holds the state of the current popup. Each show
 * method inflates pop_share, wires the two share buttons and cancel, stores what to share in
 * fields, and calls showPop, either at once or after a server reply. Each click re-reads shareType
 * and those fields, asks for storage permissions, and then starts a ShareAction. shareListener
 * closes the popup on success and, for news shares, reports the share to the server, so a show
 * method must run before any share handler.
 */
package health.lm.com.component_base.popup.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import health.lm.com.component_base.R;
import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.popup.model.PopupModel;
import health.lm.com.component_base.popup.uplevel.UpLevelBean;
import health.lm.com.component_base.popup.uplevel.UpLevelPopUtil;
import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.network.callback.SimpleCallBack;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SharePopUtil {

    public static final String TYPE_INFORMATION = "1";
    public static final String TYPE_GOODS = "2";
    public static final String TYPE_INIVTE_FRIEND = "3";

    /**
     * Built anew by each showPop call and dismissed by cancel and by a successful share, so it
     * always refers to the most recent popup.
     */
    private CustomPopWindow popWindow;
    private static SharePopUtil sharePopUtil;
    private View contentView;
    /**
     * Static and overwritten by every show method; the share methods cast it to Activity, so
     * callers must pass an Activity or the cast throws ClassCastException.
     */
    private static Context ctx;
    private ImageView img;
    private IWXAPI api;
    /**
     * For news and poster shares this is the image to share; for the content variants it is the
     * web link the card opens.
     */
    private String url;
    /**
     * Thumbnail image URL for link-card shares; shareContextType2 also downloads it to build a
     * composite thumbnail.
     */
    private String avatar;
    private String title;
    private String description;
    /**
     * Stays 0 until a show method runs; the click handlers and shareListener.onResult read it at
     * event time to choose image versus link-card sharing and whether to report the result.
     */
    private int shareType = 0;

    private static final int SHARE_TYPE_NEWS = 1;
    private static final int SHARE_TYPE_POSTER = 2;
    private static final int SHARE_TYPE_CONTENT = 3;
    /**
     * Anchor for showAtLocation and for the follow-up popups opened after a news share.
     */
    private View mRvHome;
    /**
     * Once set, it stays until setCallBack is called again, so it also applies to later shares
     * made through the same instance.
     */
    private ShareClickListener mListener;
    /**
     * Only show() assigns this, and only a news share reports it.
     */
    private String newsId;

    /**
     * Lazily creates the single instance; every show method writes into its fields, so a new call
     * replaces the previous popup's state.
     */
    public static SharePopUtil getInstance() {
        if (sharePopUtil == null) {
            sharePopUtil = new SharePopUtil();
        }
        return sharePopUtil;
    }

    /**
     * Returns this so it can be chained before a show call.
     */
    public SharePopUtil setCallBack(ShareClickListener listener){
        this.mListener=listener;
        return this;
    }

    /**
     * News share: asks the server for the poster image of newsId and opens the popup only from
     * that request's onSuccess.
     */
    public void show(Context context, View view, String newsId) {
        shareType = SHARE_TYPE_NEWS;
        this.newsId = newsId;
        mRvHome = view;
        ctx = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        img = contentView.findViewById(R.id.iv_img);
        // Sizes the image view from the screen: on a 1080x1920 screen it gets width 1080, maximum
        // height 5760 (three screens) and minimum height 1920.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int height = outMetrics.heightPixels;
        int width = outMetrics.widthPixels;
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = width;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        img.setLayoutParams(params);

        img.setMaxWidth(width);
        img.setMaxHeight(height * 3);

        img.setMinimumHeight(height);

        // The CONTENT check runs at click time against the shared field, so a later show call on
        // this instance changes which branch runs.
        contentView.findViewById(R.id.ll1).setOnClickListener(v -> {
            if (shareType == SHARE_TYPE_CONTENT) {
                shareContextType(SHARE_MEDIA.WEIXIN);
            } else {
                shareType(SHARE_MEDIA.WEIXIN);
            }
        });
        contentView.findViewById(R.id.ll3).setOnClickListener(v -> {
            if (shareType == SHARE_TYPE_CONTENT) {
                shareContextType2(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                shareType(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            popWindow.dissmiss();
        });
        PopupModel.getInstance().shareImg(newsId, new SimpleCallBack<SharePopBean>() {
            @Override
            public void onSuccess(SharePopBean data) {
                // Stored in the field so shareType later shares the same image that is shown here.
                url = data.getImg_url();
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int height = resource.getHeight();
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.ic_image_loading)
                                        .dontAnimate()
                                        .error(ImageLoaderHelper.IMG_ERROR)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                                // Images taller than 4096 px get a view pinned to 4096 px tall and
                                // full width; for example a 5000 px tall image shows in a 4096 px
                                // view, while a 3000 px one keeps the wrap-content sizing from
                                // above.
                                if (height > 4096) {
                                    ViewGroup.LayoutParams params = img.getLayoutParams();
                                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    params.height = 4096;
                                    img.setLayoutParams(params);
                                    // Both branches load the already decoded bitmap again so the
                                    // placeholder, error image and caching options apply.
                                    Glide.with(context)
                                            .load(resource)
                                            .apply(options)
                                            .into(img);
                                } else {
                                    Glide.with(context)
                                            .load(resource)
                                            .apply(options)
                                            .into(img);
                                }
                            }
                        });

                // Called right after the image load starts, so the popup can appear before the
                // image is ready.
                showPop();


            }
        });
    }

    /**
     * Poster share: the image URL is given directly, no server call is made, and shareListener
     * returns early for this type, so nothing is reported after sharing.
     */
    public void showPoster(Context context, View view, String url) {
        shareType = SHARE_TYPE_POSTER;

        mRvHome = view;
        this.url = url;
        ctx = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        img = contentView.findViewById(R.id.iv_img);
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int height = outMetrics.heightPixels;
        int width = outMetrics.widthPixels;
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = width;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        img.setLayoutParams(params);

        img.setMaxWidth(width);
        img.setMaxHeight(height * 3);

        img.setMinimumHeight(height);

        contentView.findViewById(R.id.ll1).setOnClickListener(v -> {
            if (shareType == SHARE_TYPE_CONTENT) {
                shareContextType(SHARE_MEDIA.WEIXIN);
            } else {
                shareType(SHARE_MEDIA.WEIXIN);
            }
        });
        contentView.findViewById(R.id.ll3).setOnClickListener(v -> {
            if (shareType == SHARE_TYPE_CONTENT) {
                shareContextType2(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                shareType(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            popWindow.dissmiss();
        });

        // Same height handling as in show: a decoded height above 4096 px pins the view to 4096
        // px.
        Glide.with(context)
                .asBitmap()
                .load(this.url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int height = resource.getHeight();
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.ic_image_loading)
                                .dontAnimate()
                                .error(ImageLoaderHelper.IMG_ERROR)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        if (height > 4096) {
                            ViewGroup.LayoutParams params = img.getLayoutParams();
                            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            params.height = 4096;
                            img.setLayoutParams(params);
                            Glide.with(context)
                                    .load(resource)
                                    .apply(options)
                                    .into(img);
                        } else {
                            Glide.with(context)
                                    .load(resource)
                                    .apply(options)
                                    .into(img);
                        }
                    }
                });
        showPop();
    }

    /**
     * Link-card share with every field given by the caller; the image area is hidden because the
     * card carries its own thumbnail.
     */
    public void showContent(Context context, View view, String title, String description, String avatar, String url, WebView webView) {
        shareType = SHARE_TYPE_CONTENT;

        mRvHome = view;
        ctx = context;
        this.avatar = avatar;
        this.url = url;
        this.title = title;
        this.description = description;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        ImageView iv = contentView.findViewById(R.id.iv_img);
        iv.setVisibility(View.GONE);
        // Friends get the avatar URL as the thumbnail directly; Moments goes through
        // shareContextType2, which downloads it and builds a composite thumbnail.
        contentView.findViewById(R.id.ll1).setOnClickListener(v -> {
            shareContextType(SHARE_MEDIA.WEIXIN);

        });
        contentView.findViewById(R.id.ll3).setOnClickListener(v -> {
            shareContextType2(SHARE_MEDIA.WEIXIN_CIRCLE);
        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                // The cancel button also reloads webView when one is passed.
                if (webView != null) {
                    webView.reload();
                }
            }
        });

        showPop();

    }

    /**
     * Like showContent but without a link or WebView: url is not assigned here, so the card opens
     * whatever url the shared instance holds from an earlier call.
     */
    public void showContentShare(Context context, View view, String title, String description, String avatar) {
        shareType = SHARE_TYPE_CONTENT;

        mRvHome = view;
        ctx = context;
        this.avatar = avatar;
        this.title = title;
        this.description = description;

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        ImageView iv = contentView.findViewById(R.id.iv_img);
        iv.setVisibility(View.GONE);
        contentView.findViewById(R.id.ll1).setOnClickListener(v -> {
            shareContextType(SHARE_MEDIA.WEIXIN);

        });
        contentView.findViewById(R.id.ll3).setOnClickListener(v -> {
            shareContextType2(SHARE_MEDIA.WEIXIN_CIRCLE);
        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });

        showPop();

    }

    /**
     * Sends title and description to textShare and takes the card's image, link, title and
     * description from the reply; the popup opens only from onSuccess.
     */
    public void shareUrl(Context context, View view, String title, String description) {
        shareType = SHARE_TYPE_CONTENT;

        mRvHome = view;
        ctx = context;


        contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        ImageView iv = contentView.findViewById(R.id.iv_img);
        iv.setVisibility(View.GONE);
        contentView.findViewById(R.id.ll1).setOnClickListener(v -> {
            shareContextType(SHARE_MEDIA.WEIXIN);

        });
        contentView.findViewById(R.id.ll3).setOnClickListener(v -> {
            shareContextType2(SHARE_MEDIA.WEIXIN_CIRCLE);
        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            popWindow.dissmiss();
        });

        PopupModel.getInstance().textShare(title, description, new SimpleCallBack<ShareTextBean>() {
            @Override
            public void onSuccess(ShareTextBean data) {
                avatar = data.getLink_img();
                url = data.getLink_url();
                // Qualified with SharePopUtil.this because the method parameters title and
                // description would otherwise be what these names refer to inside the callback.
                SharePopUtil.this.title = data.getLink_title();
                SharePopUtil.this.description = data.getLink_desc();
                showPop();
            }
        });
    }

    /**
     * Creates a new CustomPopWindow around the current contentView, dims the background to alpha
     * 0.7 and shows it at the bottom of mRvHome.
     */
    private void showPop() {
        //设置contentView
        popWindow = new CustomPopWindow.PopupWindowBuilder(ctx)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(-1, -1)
                .create()
                .showAtLocation(mRvHome, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Reports a finished news share; it returns without a request when newsId is null or empty, as
     * it is after poster or content shares unless show set it earlier.
     */
    private void newsShareResult() {
        if (newsId == null || newsId.equals("")) return;
        PopupModel.getInstance().NewsShareResult(newsId, new SimpleCallBack<UpLevelBean>() {
            @Override
            public void onSuccess(UpLevelBean data) {
                // Runs on every successful reply, before the status check, so UpLevelPopUtil is
                // initialized with the current context and anchor even when no notice is shown.
                UpLevelPopUtil.getInstance().init(ctx, mRvHome);
                // A status of "0" ends here; any other status shows NoticePopUtil's share popup
                // with the returned data.
                if (data.getStatus().equals("0")) return;
                NoticePopUtil.getInstance().showShare(ctx, mRvHome, data);
            }
        });
    }


    /**
     * Shares url as a plain image with the launcher icon as its thumbnail, after asking for the
     * two storage permissions.
     */
    private void shareType(SHARE_MEDIA share_media) {
        RxPermissions rxPermission = new RxPermissions((Activity) ctx);
        // requestEachCombined emits one combined Permission for both requests: granted only if
        // both are granted, and rationale if either may still be asked again.
        rxPermission.requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission info) throws Exception {
                        if (info.granted) {
                            UMImage thumb = new UMImage(ctx, url);

                            thumb.setThumb(new UMImage(ctx, R.mipmap.ic_launcher));
                            new ShareAction((Activity) ctx)
                                    .withMedia(thumb)
                                    .setPlatform(share_media)
                                    .setCallback(shareListener)
                                    .share();
                        } else if (info.shouldShowRequestPermissionRationale) {
                            // Denied but the user can still be asked again; the else branch covers
                            // a permanent denial and points the user to the settings page.
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }


    /**
     * Shares a link card with url, title, description and the avatar URL as a PNG-compressed
     * thumbnail, behind the same permission check as shareType.
     */
    private void shareContextType(SHARE_MEDIA share_media) {
        RxPermissions rxPermission = new RxPermissions((Activity) ctx);
        rxPermission.requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission info) throws Exception {
                        if (info.granted) {
                            UMImage thumb = new UMImage(ctx, avatar);
                            thumb.compressFormat = Bitmap.CompressFormat.PNG;
                            UMWeb web = new UMWeb(url);
                            web.setTitle(title);//标题
                            web.setThumb(thumb);  //缩略图

                            web.setDescription(description);//描述
                            new ShareAction((Activity) ctx)
                                    .withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(shareListener)
                                    .share();
                        } else if (info.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });

    }

    //加载网络图片，得到Bitmap对象
    private void shareContextType2(SHARE_MEDIA share_media) {
        // Used for Moments: on a new thread it downloads avatar, scales both the bundled
        // share_icon and the avatar to 300x300, draws the avatar over the icon, and shares a link
        // card with that composite as the thumbnail.
        RxPermissions rxPermission = new RxPermissions((Activity) ctx);
        rxPermission.requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission info) throws Exception {
                        if (info.granted) {

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    URL newurl = null;
                                    try {
                                        newurl = new URL(avatar);
                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                    }
                                    // A malformed avatar URL ends the thread silently, so no share
                                    // starts and no message is shown.
                                    if (newurl == null) {
                                        return;
                                    }
                                    Bitmap mBmp;//创建Bitmap对象处理图片
                                    try {
                                        HttpURLConnection conn = (HttpURLConnection) newurl.openConnection();
                                        // The nested finally blocks close the stream and then
                                        // disconnect even when decoding throws.
                                        try {
                                            conn.setDoInput(true);
                                            conn.connect();
                                            InputStream is = conn.getInputStream();
                                            try {
                                                mBmp = BitmapFactory.decodeStream(is);
                                            } finally {
                                                is.close();
                                            }
                                        } finally {
                                            conn.disconnect();
                                        }
                                        // decodeStream yields null when the response is not a
                                        // decodable image; the share is then dropped without
                                        // notice.
                                        if (mBmp == null) {
                                            return;
                                        }

                                        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.share_icon);
                                        // Both bitmaps are forced to 300x300 without keeping
                                        // aspect ratio: a 600x400 avatar is scaled by 0.5
                                        // horizontally and 0.75 vertically.
                                        int waterWidth = 300;//水印图片宽度
                                        int waterHeight = 300;//水印图片高度
                                        Bitmap newBitmap2 = resizeImage(bitmap, waterWidth, waterHeight);
                                        Bitmap newBitmao = resizeImage(mBmp, waterWidth, waterHeight);
                                        // share_icon is the base and the avatar is drawn on top,
                                        // so with equal sizes the icon shows only where the avatar
                                        // is transparent.
                                        Bitmap bmp = toConformBitmap(newBitmap2, newBitmao);
                                        UMImage thumb = new UMImage(ctx, bmp);

                                        thumb.compressFormat = Bitmap.CompressFormat.PNG;
                                        UMWeb web = new UMWeb(url);
                                        web.setTitle(title);//标题
                                        web.setThumb(thumb);  //缩略图

                                        web.setDescription(description);//描述
                                        // This ShareAction is started from the worker thread, not
                                        // the main thread.
                                        new ShareAction((Activity) ctx)
                                                .withMedia(web)
                                                .setPlatform(share_media)
                                                .setCallback(shareListener)
                                                .share();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();



                        } else if (info.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });

    }



    /**
     * Callbacks for every ShareAction started here; only onResult closes the popup, while error
     * and cancel just show a toast and leave it open.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            popWindow.dissmiss();
            // Poster shares stop here, so neither the listener nor the news report runs for them.
            if (shareType == SHARE_TYPE_POSTER) {
                return;
            }
            // A registered listener takes precedence over the news report, and it also runs after
            // content shares, which never report to the server.
            if (mListener!=null){
                mListener.listener();
            }else if (shareType == SHARE_TYPE_NEWS) {
                newsShareResult();
            }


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


    /**
     * 重置图片大小
     *
     * @param bitmap
     * @param newW
     * @param newH
     * @return
     */
    public static Bitmap resizeImage(Bitmap bitmap, int newW, int newH){
        // Scales each axis on its own to reach newW x newH: for 600x400 to 300x300 the factors are
        // 0.5 and 0.75; the bitmap is built with filtering on.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float scaleWidht = ((float) newW / w);
        float scaleHeight = ((float) newH / h);
        matrix.postScale(scaleWidht, scaleHeight);

        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return resizedBitmap;
    }

    /**
     * 合并图片
     *
     * @param bitmap
     * @param watermarkBitmap
     * @return
     */
    public static Bitmap toConformBitmap(Bitmap bitmap, Bitmap watermarkBitmap){
        // Returns null when there is no base bitmap; otherwise the output is an ARGB_8888 bitmap
        // the size of the base.
        if (bitmap == null){
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The watermark is drawn at the top-left corner and is clipped to the base bitmap's size
        // if it is larger.
        canvas.drawBitmap(watermarkBitmap, 0, 0, null);
        canvas.save();
        canvas.restore();
        return newBitmap;
    }

    /**
     * Called after a successful non-poster share in place of the news share report.
     */
    public interface ShareClickListener{
        void listener();
    }


}
