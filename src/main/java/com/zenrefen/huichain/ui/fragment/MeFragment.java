/*
 * Builds the user's personal page and routes taps from it to other screens, dialogs and share
 * actions. Each onResume asks the presenter for fresh data. getDataSuccess takes the loaded
 * MineHomeBean, fills the header, counters and staff-only rows, and copies flags such as is_auth,
 * is_expert, bussiness_id, phone and url into fields. toClick reads those fields to choose between
 * opening a screen, showing a toast, dialing or opening a browser. shareMingPianPopSuccess and
 * getMingPianSuccess take card-image responses and show a bottom sheet or a dialog that can share
 * the image through the Umeng ShareAction or save it to the gallery. The settings screen is
 * started for a result, and a result code of 100 finishes the host activity.
 */
package com.zenrefen.huichain.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.IsOpenBean;
import com.zenrefen.huichain.bean.MineHomeBean;
import com.zenrefen.huichain.bean.MingPianBean;
import com.zenrefen.huichain.bean.ShareMingPianBean;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.home.AddHuiLianActivity;
import com.zenrefen.huichain.ui.activity.home.presenter.MePresenter;
import com.zenrefen.huichain.ui.activity.mine.BasicMessEditActivity;
import com.zenrefen.huichain.ui.activity.mine.FeedBackActivity;
import com.zenrefen.huichain.ui.activity.mine.FuLiZhongXinActivity;
import com.zenrefen.huichain.ui.activity.mine.GuanZhuOrFenSiActivity;
import com.zenrefen.huichain.ui.activity.mine.KaQuanActivity;
import com.zenrefen.huichain.ui.activity.mine.LaiFangActivity;
import com.zenrefen.huichain.ui.activity.mine.MyHuoDongActivity;
import com.zenrefen.huichain.ui.activity.mine.MyJiFenActivity;
import com.zenrefen.huichain.ui.activity.mine.MyShouKuanActivity;
import com.zenrefen.huichain.ui.activity.mine.OrderActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.mine.SearchXuQiuActivity;
import com.zenrefen.huichain.ui.activity.mine.SettingActivity;
import com.zenrefen.huichain.ui.activity.mine.YunDuanNewActivity;
import com.zenrefen.huichain.ui.activity.mine.ZuJiActivity;
import com.zenrefen.huichain.ui.activity.mine.price.MyPriceActivity;
import com.zenrefen.huichain.ui.activity.mine.shiming.ShiMingActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.ShouKuanMaActivity;
import com.zenrefen.huichain.ui.activity.mine.yuyue.MyYuYueActivity;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaMessActivity;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaRenZhengActivity;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaRenZhengFailActivity;
import com.zenrefen.huichain.ui.activity.oil.OilListActivity;
import com.zenrefen.huichain.ui.activity.oil.OilUserListActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GouWuCheActivity;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.WinDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import health.lm.com.component_base.base.mvp.fragment.XFragment;
import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.data.App;
import health.lm.com.network.callback.SimpleCallBack;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * View side of an MVP pair whose presenter is reached through getP(). Its fields hold the values
 * from the last getDataSuccess call, so a tap made before the first load sees null flags or the
 * initial defaults.
 */
public class MeFragment extends XFragment<MePresenter> {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_zhiwei)
    TextView tv_zhiwei;
    @BindView(R.id.tv_zhuanjia)
    TextView tv_zhuanjia;
    @BindView(R.id.ll_ma)
    LinearLayout ll_ma;
    @BindView(R.id.ll_yunduan)
    LinearLayout ll_yunduan;
    @BindView(R.id.ll_business_card)
    LinearLayout ll_business_card;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_zuji)
    TextView tv_zuji;
    @BindView(R.id.tv_fangke)
    TextView tv_fangke;
    @BindView(R.id.ll_oil_yingye)
    LinearLayout ll_oil_yingye;
    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Each of these is copied from the last MineHomeBean in getDataSuccess and read later by
     * toClick. Until then they are null, except is_staff and is_can_wisdom, which start at "0".
     */
    private String bussiness_id;
    private String is_expert;
    private String reason;
    private String url;
    private String identity;
    private String is_set_notice;
    private String is_auth;
    private String is_staff = "0";
    private String is_can_wisdom = "0";

    /**
     * One listener serves every ShareAction built in this fragment. Result, error and cancel each
     * show a short toast, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.showShort("分享成功");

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
    /**
     * Packet URL from the last load. It is handed to MyPriceActivity under the key "url" and stays
     * an empty string until data arrives.
     */
    private String redUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public MePresenter newP() {
        return new MePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * One ButterKnife handler covers every listed view and switches on its id. Cases wrapped in
     * ClickUtils.isFastClick() navigate only when that call returns true. An id without a case
     * does nothing.
     */
    @OnClick({R.id.ll_car, R.id.ll_oil, R.id.ll_setting, R.id.ll_shiming, R.id.ll_zhuanjia, R.id.tv_fangke, R.id.tv_zuji,
            R.id.iv_fensi, R.id.iv_guanzhu, R.id.ll_mingpian, R.id.tv_zhuye, R.id.ll_yuyue, R.id.ll_huodong, R.id.ll_oil_yingye, R.id.ll_ma, R.id.ll_order, R.id.ll_shoukuanma,
            R.id.ll_business_card, R.id.ll_kaquan, R.id.ll_jifen, R.id.ll_price, R.id.ll_fankui, R.id.ll_xuqiu, R.id.ll_phone, R.id.tv_huiyuan,R.id.ll_yunduan,R.id.ll_fuli, R.id.ll_cunchu})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fuli:
                gotoActivity(FuLiZhongXinActivity.class);
                break;
            case R.id.ll_yunduan:
                if (ClickUtils.isFastClick()) {
                    gotoActivity(YunDuanNewActivity.class);
                }
                break;
            case R.id.tv_huiyuan:
                // Each tap queries ShangHuiModel for VIP status. Only onSuccess is handled here:
                // it shows WinDialog.huiyuanMess with the returned is_identity value, and
                // confirming that dialog opens AddHuiLianActivity.
                ShangHuiModel.getInstance().isOpenVIP(new SimpleCallBack<IsOpenBean>() {
                    @Override
                    public void onSuccess(IsOpenBean datas) {
                        WinDialog.huiyuanMess(getContext(), datas.getIs_identity(), new WinDialog.OnSureListener2() {
                            @Override
                            public void confirmClick() {
                                gotoActivity(AddHuiLianActivity.class);
                            }
                        });
                    }
                });
                break;
            case R.id.iv_fensi:
                // Both icons open the same GuanZhuOrFenSiActivity, and the "type" extra picks the
                // list: "2" for this icon and "1" for the one below.
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "2");
                gotoActivity(GuanZhuOrFenSiActivity.class, false, bundle2);
                break;
            case R.id.iv_guanzhu:
                Bundle bundle3 = new Bundle();
                bundle3.putString("type", "1");
                gotoActivity(GuanZhuOrFenSiActivity.class, false, bundle3);
                break;
            case R.id.ll_car:
                gotoActivity(GouWuCheActivity.class);
                break;
            case R.id.ll_business_card:
                Bundle bundle1 = new Bundle();
                // The uid comes from App.getModel(), so the profile screen opens for the current
                // user rather than for a value loaded by this fragment.
                bundle1.putString("uid", App.getModel().getUid());
                gotoActivity(PersonalProfileActivity.class, false, bundle1);
                break;
            case R.id.ll_kaquan:
                gotoActivity(KaQuanActivity.class);
                break;
            case R.id.ll_jifen:
                // Points open only when bussiness_id is non-empty and parses to an integer above
                // zero. For example, "5" opens MyJiFenActivity, while "0" or an empty id shows the
                // toast.
                if (!TextUtils.isEmpty(bussiness_id) && Integer.parseInt(bussiness_id) > 0) {
                    gotoActivity(MyJiFenActivity.class);
                } else {
                    ToastUtil.toastShortMessage("您还没有选择您的商会不能查看积分");
                }
                break;

            case R.id.ll_shiming:
                // Only is_auth equal to "1" counts as verified and shows the toast. Any other
                // value, including null before the first load, opens ShiMingActivity.
                if ("1".equals(is_auth)) {
                    ToastUtil.toastShortMessage("您已实名认证");
                } else {
                    gotoActivity(ShiMingActivity.class);
                }
                break;
            case R.id.ll_shoukuanma:
                gotoActivity(ShouKuanMaActivity.class);
                break;
            case R.id.ll_order:
                gotoActivity(OrderActivity.class);
                break;
            case R.id.ll_ma:
                if (ClickUtils.isFastClick()) {
                    gotoActivity(MyShouKuanActivity.class);
                }
                break;
            case R.id.ll_xuqiu:
                if (ClickUtils.isFastClick()) {
                    gotoActivity(SearchXuQiuActivity.class);
                }
                break;
            case R.id.ll_huodong:
                gotoActivity(MyHuoDongActivity.class);
                break;
            case R.id.ll_yuyue:
                gotoActivity(MyYuYueActivity.class);
                break;
            case R.id.ll_oil_yingye:
                gotoActivity(OilListActivity.class, false);
                break;
            case R.id.ll_oil:
                gotoActivity(OilUserListActivity.class, false);
                break;
            case R.id.tv_zhuye:
                gotoActivity(BasicMessEditActivity.class);
                break;
            case R.id.ll_setting:
                // The current notice setting goes to SettingActivity, which is started for request
                // code 100. onActivityResult then acts on the result code that comes back.
                Bundle bundle4 = new Bundle();
                bundle4.putString("is_set_notice", is_set_notice);

                Intent intent = new Intent(getContext(), SettingActivity.class);
                intent.putExtras(bundle4);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_mingpian:
                // The presenter call is made only when isFastClick, keyed by the iv_ming id,
                // returns false. The call passes type 1 and the current uid.
                if (!ClickUtils.isFastClick(R.id.iv_ming)) {
                    getP().getShareMingPianPop(1, App.getModel().getUid());
                }
                break;
            case R.id.ll_cunchu:
                // There are three outcomes. An empty net-disk url gets a toast asking the user to
                // fill it in on the profile page. A url that passes isValid is opened with
                // ACTION_VIEW. Anything else gets an error toast.
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.toastShortMessage("请打开个人主页，在网盘链接填写云盘链接");
                } else if (isValid(url)) {
                    Intent intent1 = new Intent();
                    intent1.setData(Uri.parse(url));
                    intent1.setAction(Intent.ACTION_VIEW);
                    startActivity(intent1);
                } else {
                    ToastUtil.toastShortMessage("网盘链接有误");

                }
                break;
            case R.id.ll_zhuanjia:
                // is_expert works as a status code: "1" opens the expert info screen, "2" shows a
                // wait-for-review toast, and "3" opens the failure screen with the stored phone
                // and refusal reason. Any other value, including null, opens the application
                // screen.
                if ("1".equals(is_expert)) {
                    gotoActivity(ZhuanJiaMessActivity.class);
                } else if ("2".equals(is_expert)) {
                    ToastUtil.toastShortMessage("请耐心等待审核");
                } else if ("3".equals(is_expert)) {
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("phone", phone);
                    bundle5.putString("reason", reason);
                    gotoActivity(ZhuanJiaRenZhengFailActivity.class, false, bundle5);
                } else {
                    gotoActivity(ZhuanJiaRenZhengActivity.class);
                }
                break;
            case R.id.tv_fangke:
                gotoActivity(LaiFangActivity.class);
                break;
            case R.id.tv_zuji:
                gotoActivity(ZuJiActivity.class);
                break;
            case R.id.ll_price:
                Bundle bundle = new Bundle();
                bundle.putString("url", redUrl);
                gotoActivity(MyPriceActivity.class, false, bundle);
                break;
            case R.id.ll_fankui:
                gotoActivity(FeedBackActivity.class);
                break;
            case R.id.ll_phone:
                // phone holds the service telephone from the last load. Before any load it is
                // empty, so the dialer opens with just "tel:".
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                break;
        }
    }

    /**
     * All three checks must pass: java.net.URL must parse the string, URLUtil.isValidUrl must
     * accept it, and the whole string must match Patterns.WEB_URL. For example,
     * "pan.example.com/s/1" has no protocol, so the constructor throws and the method returns
     * false.
     */
    private boolean isValid(String url) {
        try {
            new URL(url);
            return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
        } catch (MalformedURLException e) {
            return false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getP().getData();
    }

    /**
     * Entry point for the share-card response. Only its code_url is used, as the image shown and
     * shared by the bottom sheet.
     */
    public void shareMingPianPopSuccess(ShareMingPianBean datas) {
        showMingPian(datas.getCode_url());
    }

    /**
     * Shows a bottom-anchored AnyLayer whose image view is filled by Glide as the layer shows. The
     * share button first checks for the com.tencent.mm package. If it is missing, a toast appears
     * and the sheet stays open; otherwise the image is shared and the sheet is dismissed.
     */
    private void showMingPian(final String url) {
        AnyLayer.with(getActivity())
                .contentView(R.layout.pop_share_mingpian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {

                        ImageView imageView = anyLayer.getView(R.id.iv_img);

                        Glide.with(getContext()).load(url).into(imageView);

                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {
                    }
                })
                .onClick(R.id.tv_share, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            ToastUtils.showShort("本地需要安装微信客户端");
                        } else {
                            shareImg(getContext(), url);
                            anyLayer.dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * Shares the image at url to SHARE_MEDIA.WEIXIN, using the launcher icon as its thumbnail. The
     * context is cast to Activity for ShareAction, so a caller passing a non-Activity context
     * would get a ClassCastException.
     */
    private void shareImg(Context context, String url) {

        UMImage img = new UMImage(context, url);
        UMImage umImage = new UMImage(context, R.mipmap.ic_launcher);
        img.setThumb(umImage);


        new ShareAction((Activity) context)
                .withMedia(img)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();

    }

    /**
     * Service telephone from the last load, starting empty. It is used both by the dial action and
     * as the "phone" extra for the expert-failure screen.
     */
    private String phone = "";

    /**
     * Shows WinDialog.mingPianDialog for the card image, and the listener receives a position
     * string. "0", "1" and "2" share a new UMImage of code_url to WEIXIN, QQ and WEIXIN_CIRCLE,
     * each with empty text and shareListener. "3" saves the image, and any other value does
     * nothing. The shares are built on the inherited context field.
     */
    public void getMingPianSuccess(MingPianBean datas) {

        WinDialog.mingPianDialog(getContext(), datas.getCode_url(), new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String position) {

                switch (position) {
                    case "0":
                        UMImage image = new UMImage(context, datas.getCode_url());
                        new ShareAction(context).withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "1":
                        UMImage image1 = new UMImage(context, datas.getCode_url());
                        new ShareAction(context).withText("")
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image1)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "2":
                        UMImage image2 = new UMImage(context, datas.getCode_url());
                        new ShareAction(context).withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image2)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "3":
                        String finalNewUrl = datas.getCode_url();
                        if (!TextUtils.isEmpty(finalNewUrl)) {
                            // relative paths are resolved against the server host
                            final String fullUrl = finalNewUrl.contains("http") ? finalNewUrl : "http://new.sample-host.example" + finalNewUrl;
                            // A toast reports the outcome once the save has finished or failed.
                            // Glide's submit().get() blocks until the bitmap is ready, and Glide
                            // refuses to call it on the main thread. That is why this runs on a
                            // worker thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        // Glide is asked for a bitmap with target size 800 by
                                        // 1600, and get() waits for it on this worker thread.
                                        Bitmap bitmap = Glide.with(getContext())
                                                .asBitmap()
                                                .load(fullUrl)
                                                .submit(800, 1600)
                                                .get();
                                        // The region runs from 0,0 across the full loaded width
                                        // and height, so the stored picture keeps the size Glide
                                        // returned.
                                        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                        // insertImage returns the new content URI as a string, or
                                        // null when the insert fails, and the toast below picks
                                        // its text from that.
                                        String saved = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap1, "title", "description");
                                        ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                                    } catch (Exception e) {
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

    /**
     * Fills the header and counters from the bean and stores the values that later taps depend on.
     * Because onResume requests data each time, this can run many times and overwrites every field
     * on each call.
     */
    public void getDataSuccess(MineHomeBean datas) {
        ImageLoaderHelper.getInstance().load(getContext(), datas.getAvatar(), iv_head);
        tv_name.setText(datas.getReal_name());
        tv_zhuanjia.setText(datas.getExport_name());
        bussiness_id = datas.getBussiness_id();
        redUrl = datas.getPacket_url();
        phone = datas.getServer_tel();
        tv_phone.setText("客服电话：" + datas.getServer_tel());
        reason = datas.getRefuse_reason();
        url = datas.getNet_disk();
        // A non-empty service_num is parsed as a BigDecimal, and the badge is shown only when the
        // value is above zero. For example, "3" is visible, while "0" or "-1" is hidden. The text
        // is set in both cases. An empty value leaves the badge's visibility and text as they
        // were.
        if (!TextUtils.isEmpty(datas.getService_num())) {
        
            if (new BigDecimal(datas.getService_num()).compareTo(BigDecimal.ZERO) == 1) {
                tv_num.setVisibility(View.VISIBLE);
            } else {
                tv_num.setVisibility(View.GONE);
            }
            tv_num.setText(datas.getService_num());
        }
        // The job title row is shown only when duties_name is non-empty and is hidden otherwise.
        if (!TextUtils.isEmpty(datas.getDuties_name())) {
            tv_zhiwei.setText(datas.getDuties_name());
            tv_zhiwei.setVisibility(View.VISIBLE);
        } else {
            tv_zhiwei.setVisibility(View.GONE);
        }

        identity = datas.getIdentity();
        is_expert = datas.getIs_expert();
        is_set_notice = datas.getIs_set_notice();
        is_auth = datas.getIs_auth();
        is_staff = datas.getIs_staff();
        is_can_wisdom = datas.getIs_can_wisdom();

        // Only is_staff exactly equal to "1" shows ll_ma, ll_oil_yingye and the divider vw. Null,
        // empty or any other value hides all three.
        if (TextUtils.isEmpty(is_staff)) {
            //非员工
            ll_ma.setVisibility(View.GONE);
            ll_oil_yingye.setVisibility(View.GONE);
            vw.setVisibility(View.GONE);
        } else {
            if (is_staff.equals("1")) {
                //员工
                ll_ma.setVisibility(View.VISIBLE);
                ll_oil_yingye.setVisibility(View.VISIBLE);
                vw.setVisibility(View.VISIBLE);
            } else {
                //非员工
                ll_ma.setVisibility(View.GONE);
                ll_oil_yingye.setVisibility(View.GONE);
                vw.setVisibility(View.GONE);
            }
        }
        // Visitor and footprint counts are appended as returned, with no check for null or empty.
        tv_fangke.setText("访客 " + datas.getInviter_num());
        tv_zuji.setText("足迹 " + datas.getView_goods_num());

        // When is_alert_complete_info is "1", a dialog prompts the user to complete their profile,
        // using complete_info_hlink as the figure shown. It appears on every call where the flag
        // is still "1".
        if ("1".equals(datas.getIs_alert_complete_info())) {

            String num = datas.getComplete_info_hlink();
            showInfo(num);

        }
    }

    /**
     * Shows a centered AnyLayer whose text is built as HTML and decoded by EncodeUtils.htmlDecode,
     * with num placed inside a colored font tag. Confirm opens BasicMessEditActivity and then
     * dismisses the layer, while cancel only dismisses it.
     */
    private void showInfo(String num) {
        AnyLayer.with(requireContext())
                .contentView(R.layout.dialog_perfect_info)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {


                        TextView start = anyLayer.getView(R.id.tv_text);

                        start.setText(EncodeUtils.htmlDecode("完善个人信息<br/>将获得<font color='#015AFF'>" + num + "</font>会链股"));
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {
                    }
                })
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        gotoActivity(BasicMessEditActivity.class);
                        anyLayer.dismiss();
                    }
                })
                .onClickToDismiss(R.id.tv_cancel)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            getActivity().finish();
        }
    }
}
