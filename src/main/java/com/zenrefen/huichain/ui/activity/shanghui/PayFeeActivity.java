/*
 * Collects a membership fee for a business application. initData copies the applicant's details
 * from the launching intent, and the confirm button sends them to PayFeePresenter with the typed
 * amount and the chosen channel. enterSuccess then either skips payment or starts Alipay or WeChat
 * Pay, and the outcome comes back through the Alipay callback or the "paySuccess" broadcast, both
 * of which ask the presenter for the order status. checkStatusSuccess and getShareSuccess lead to
 * a bottom sheet with a share image that can be sent to WeChat or saved to the gallery. orderSn,
 * pay_type, isShow and isSharing are the state these steps share.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.OrderStatusBean;
import com.zenrefen.huichain.bean.ShareOrderBean;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.PayFeePresenter;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.CustomRoundImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class PayFeeActivity extends XActivity<PayFeePresenter> {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_money)
    EditText tv_money;
    @BindView(R.id.ll_ali)
    LinearLayout ll_ali;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;
    @BindView(R.id.cb_ali)
    CheckBox cb_ali;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * The filter and receiver are created and registered in initData and released in onDestroy, so
     * a "paySuccess" broadcast arriving while the activity is in the background still triggers a
     * status check.
     */
    private IntentFilter intentFilter;
    private MyReceiver recevier;
    //1微信2支付宝
    private int pay_type = 2;
    /**
     * Set by enterSuccess; MyReceiver and checkStatusSuccess reuse it, so a broadcast that arrives
     * before the first order was created queries with null.
     */
    private String orderSn;
    private String money;
    /**
     * Applicant fields are read once in initData and passed unchanged to getEnterConfirm; a key
     * missing from the extras leaves its field null, or 0 for type.
     */
    private String bussiness_id;
    private int type;
    private String real_name;
    private String birthday;
    private String party;
    private String sex;
    private String nation;
    private String professional;
    private String education;
    private String society_duties;
    private String identity_num;
    private String introducer;
    private String mobile;
    private String email;
    private String company;
    private String bussiness_scope;
    private String fax;
    private String register_capital;
    private String total_assets;
    private String year_assets;
    private String address;
    private String company_profile;
    private String tel;
    private String qq;
    private String other_email;
    private String duties;
    private String apply_will;
    private String give_server;
    private String receive_server;
    private String extra;
    private String company_lat;
    private String company_lng;
    private String is_cppcc;
    private String is_council;
    private String is_npc;
    private String is_party;



    /**
     * Becomes true once the share image has arrived; from then on the back arrow returns RESULT_OK
     * instead of no result.
     */
    private boolean isShow = false;
    /**
     * Set when the WeChat row is tapped, so the dismiss listener leaves finishing the activity to
     * shareListener.
     */
    private boolean isSharing = false;

    @Override
    public PayFeePresenter newP() {
        return new PayFeePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        recevier = new MyReceiver();
        registerReceiver(recevier, intentFilter);
        // requireNonNull makes a launch without extras fail here with a NullPointerException; the
        // later lines read the same Bundle without checking again.
        money = Objects.requireNonNull(getIntent().getExtras()).getString("money");
        bussiness_id = getIntent().getExtras().getString("bussiness_id");
        type = getIntent().getExtras().getInt("type");
        real_name = getIntent().getExtras().getString("real_name");
        birthday = getIntent().getExtras().getString("birthday");
        party = getIntent().getExtras().getString("party");
        sex = getIntent().getExtras().getString("sex");
        nation = getIntent().getExtras().getString("nation");
        professional = getIntent().getExtras().getString("professional");
        education = getIntent().getExtras().getString("education");
        society_duties = getIntent().getExtras().getString("society_duties");
        identity_num = getIntent().getExtras().getString("identity_num");
        introducer = getIntent().getExtras().getString("introducer");
        mobile = getIntent().getExtras().getString("mobile");
        email = getIntent().getExtras().getString("email");
        company = getIntent().getExtras().getString("company");
        bussiness_scope = getIntent().getExtras().getString("bussiness_scope");
        fax = getIntent().getExtras().getString("fax");
        register_capital = getIntent().getExtras().getString("register_capital");
        total_assets = getIntent().getExtras().getString("total_assets");
        year_assets = getIntent().getExtras().getString("year_assets");
        address = getIntent().getExtras().getString("address");
        company_profile = getIntent().getExtras().getString("company_profile");
        tel = getIntent().getExtras().getString("tel");
        qq = getIntent().getExtras().getString("qq");
        other_email = getIntent().getExtras().getString("other_email");
        duties = getIntent().getExtras().getString("duties");
        apply_will = getIntent().getExtras().getString("apply_will");
        give_server = getIntent().getExtras().getString("give_server");
        receive_server = getIntent().getExtras().getString("receive_server");
        extra = getIntent().getExtras().getString("extra");
        company_lat = getIntent().getExtras().getString("company_lat");
        company_lng = getIntent().getExtras().getString("company_lng");
        is_cppcc = getIntent().getExtras().getString("is_cppcc");
        is_council = getIntent().getExtras().getString("is_council");
        is_npc = getIntent().getExtras().getString("is_npc");
        is_party = getIntent().getExtras().getString("is_party");

        // The amount field starts with the passed money but stays editable, and the confirm button
        // sends whatever text it holds at that moment, not the money field.
        tv_money.setText(money);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller gets RESULT_OK only after the share image was shown; before that no
                // result is set here.
                if (isShow){
                    setResult(RESULT_OK);
                }
                finish();
            }
        });

        // The two rows keep the check boxes mutually exclusive and pay_type in step with them;
        // with no tap at all the default 2 applies, so Alipay is used unless WeChat is picked.
        ll_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_ali.setChecked(true);
                cb_wechat.setChecked(false);
                pay_type = 2;
            }
        });

        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_wechat.setChecked(true);
                cb_ali.setChecked(false);
                pay_type = 1;
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick flags for this id are ignored, which guards
                // against rapid repeat taps sending the order request again.
                if (!ClickUtils.isFastClick(R.id.tv_confirm)){
                    // The last four arguments go as is_party, is_npc, is_cppcc, is_council, not in
                    // field order, so the presenter's parameters must keep this order.
                    getP().getEnterConfirm(tv_money.getText().toString(),bussiness_id, type, pay_type
                            , real_name, birthday, party, sex, nation, professional, education
                            , society_duties, identity_num, introducer, mobile, email, company, bussiness_scope,
                            fax, register_capital, total_assets, year_assets, address, company_profile,
                            tel, qq, other_email, duties, apply_will, give_server, receive_server,
                            extra, company_lat, company_lng, is_party, is_npc
                            , is_cppcc, is_council);
                }
            }
        });
    }

    /**
     * Called with the created order. A zero need_pay, or an amount field reading "0", "0.0" or
     * "0.00", skips payment and goes straight to share: need_pay 1 with "0.00" typed shares, while
     * "0.01" with pay_type 2 opens Alipay. The check is a plain string match, so "0.000" still
     * goes to payment.
     */
    public void enterSuccess(PaymentEntity bean){
        // Kept for MyReceiver and checkStatusSuccess, which have no other way to know the order.
        orderSn = bean.getOrder_sn();
        if (bean.getNeed_pay() == 0){
            getP().share(bean.getOrder_sn());
        } else{
            if ("0".equals(tv_money.getText().toString()) || "0.0".equals(tv_money.getText().toString())
                    || "0.00".equals(tv_money.getText().toString())){
                getP().share(bean.getOrder_sn());
            } else{
                if (pay_type == 2){
                    AliPayHelper.getInstance().pay(mActivity, bean.getAli_pay_info(), result -> {
                        // Results "9000" and "8000" both lead to a server status check, and the
                        // second also shows an interim toast; any other status only shows a
                        // failure toast and the order is not checked.
                        if ("9000".equals(result.getResultStatus())) {
                            getP().checkStatus(bean.getOrder_sn(), pay_type);
                        } else {
                            if (TextUtils.equals(result.getResultStatus(), "8000")) {
                                Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                                getP().checkStatus(bean.getOrder_sn(), pay_type);
                            } else {
                                Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                } else{
                    // No callback is passed here, so the WeChat outcome reaches this activity only
                    // through the "paySuccess" broadcast handled by MyReceiver.
                    WxPayHelper.getInstance().pay(mActivity,bean.getWeixin_pay_info());
                }
            }
        }
    }

    /**
     * Status 1 shows success and requests the share image for orderSn; any other status only shows
     * a failure toast and keeps the activity open, so the user can try again.
     */
    public void checkStatusSuccess(OrderStatusBean bean){
        if (bean.getStatus() == 1){
            getvDelegate().toastShort("支付成功");
            getP().share(orderSn);
        } else{
            getvDelegate().toastShort("支付失败");
        }
    }

    /**
     * Records that the share image exists before showing it, so leaving by the back arrow from now
     * on reports RESULT_OK.
     */
    public void getShareSuccess(ShareOrderBean bean){
        isShow = true;
        showShare(bean.getImg_url());
    }

    /**
     * Builds a bottom sheet that can be closed by an outside tap or the back key. The image is
     * loaded into it as it shows, the WeChat row shares it and the save row downloads it into the
     * gallery.
     */
    private void showShare(String imgUrl) {
        AnyLayer.with(this)
                .contentView(R.layout.dialog_share_fee)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        // The null check skips the load when the layout has no iv_img view.
                        CustomRoundImageView imageView = anyLayer.getView(R.id.iv_img);
                        if (imageView != null) {
                            Glide.with(PayFeeActivity.this)
                                    .load(imgUrl)
                                    .into(imageView);
                        }
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                    @Override
                    public void onDismissing(AnyLayer anyLayer) {
                        // Dismissing the sheet by outside tap, back key or the save button closes
                        // the activity. The share row leaves it open for the share callback.
                        if (!isSharing) {
                            finish();
                        }
                    }

                    @Override
                    public void onDismissed(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_wechat, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Set before dismiss so onDismissing does not finish the activity;
                        // shareListener finishes it once sharing ends.
                        isSharing = true;
                        shareType(SHARE_MEDIA.WEIXIN, imgUrl);
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.tv_save, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // An empty URL makes the save row do nothing and leaves the sheet open.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            String newUrl;
                            // A URL without "http" is treated as a path and prefixed with the
                            // fixed media host, so "/a.png" becomes that host followed by
                            // "/a.png".
                            if (!imgUrl.contains("http")) {
                                newUrl = "http://media.example" + imgUrl;
                            } else {
                                newUrl = imgUrl;
                            }
                            // The sheet and the activity close at once and the download continues
                            // on a plain thread, because Glide's submit().get() blocks and must
                            // not run on the main thread.
                            anyLayer.dismiss();
                            setResult(RESULT_OK);
                            finish();
                            //开启子线程操作
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        FutureTarget<Bitmap> futureTarget = Glide.with(PayFeeActivity.this)
                                                .asBitmap()
                                                .load(newUrl)
                                                .submit();
                                        Bitmap bitmap = futureTarget.get();
                                        // This bitmap covers the whole downloaded image and goes
                                        // to MediaStore.insertImage, which stores it in the
                                        // gallery and returns null when the insert fails.
                                        Bitmap overlay = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                        String saved = MediaStore.Images.Media.insertImage(getContentResolver(), overlay, "title", "description");
                                        ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showShort("保存失败");
                                    }
                                }
                            }.start();
                        }
                    }
                })
                .show();
    }

    /**
     * Every outcome of the share (success, error or cancel) returns RESULT_OK and closes the
     * activity; only the toast differs.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            setResult(RESULT_OK);
            finish();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
            setResult(RESULT_OK);
            finish();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
            setResult(RESULT_OK);
            finish();

        }
    };

    /**
     * requestEachCombined emits one Permission for both storage permissions, granted only when
     * both are. A refusal closes the activity with a toast, and the toast depends on whether the
     * system would still show the prompt again.
     */
    private void shareType(SHARE_MEDIA shareMedia, String url) {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The share image is built from the URL as given, without the host
                            // prefix the save path adds, and carries the launcher icon as its
                            // thumbnail.
                            UMImage localImage = new UMImage(PayFeeActivity.this, url);
                            localImage.setThumb(new UMImage(PayFeeActivity.this, R.mipmap.ic_launcher));
                            new ShareAction(PayFeeActivity.this)
                                    .withMedia(localImage)
                                    .setPlatform(shareMedia)
                                    .setCallback(shareListener).share();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                            finish();
                        } else {
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                            finish();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_fee;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initData.
        if (recevier != null) {
            unregisterReceiver(recevier);
        }
    }

    /**
     * Receives "paySuccess" and checks the stored order with the current pay_type, the same check
     * the Alipay callback makes.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getP().checkStatus(orderSn, pay_type);
        }
    }
}
