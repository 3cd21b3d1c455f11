/*
 * Shows the user's payment QR code and lets the user save it to the gallery, open a bill list, set
 * an amount and remark, and switch a voice alert on or off. initData asks the presenter for the
 * code with an empty amount and remark. getDataSuccess then stores the image path and the alert
 * flag, which toSave and the popup read later. Editing the amount goes through EditMoneyActivity
 * and comes back in onActivityResult, which asks for the code again with the new amount and
 * remark. The popup's toggle flips the shared alert flag locally and sends the new value to the
 * presenter.
 */
package com.zenrefen.huichain.ui.activity.mine.shoukuanma;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.ShouKuanMaBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.ShouKuanMaPresenter;
import com.zenrefen.huichain.ui.activity.mine.price.PriceListActivity;

import health.lm.com.component_base.widget.CustomPopWindow;

public class ShouKuanMaActivity extends XActivity<ShouKuanMaPresenter> {

    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("我的收款码");
       // An empty amount and remark request the plain code; onActivityResult repeats this call
       // with the values the user entered.
       getP().getData("","");
    }

    private String imgPath;
    /**
     * Keeps the path and the alert flag in fields so toSave and handleListView use the latest
     * response; each later response overwrites both.
     */
    public void getDataSuccess(ShouKuanMaBean bean){
        is_set_money_notice =bean.getIs_set_money_notice();
        imgPath = bean.getCode_url();
        Glide.with(this).load(bean.getCode_url()).into(iv_erweima);
    }
    @OnClick(R.id.iv_zhangdan)
    public void toZhangDan(){
        Bundle bundle  = new Bundle();
        // Passes type "1" in the bundle for PriceListActivity to read.
        bundle.putString("type","1");
        gotoActivity(PriceListActivity.class,false,bundle);
    }
    @OnClick(R.id.tv_edit_money)
    public void toEditMoney(){
        // Request code 99 is the one onActivityResult checks for.
        startActivityForResult(new Intent(this, EditMoneyActivity.class),99);
    }
    @OnClick(R.id.tv_save)
    public void toSave(){
            String url = imgPath;
            // Nothing is saved until a response has set imgPath.
            if (!TextUtils.isEmpty(url)){
                String finalNewUrl;
                // A path without "http" is treated as relative and gets a fixed host put in front
                // of it; a full address is used as it is.
                if (!url.contains("http")){
                    finalNewUrl = "http://app.example"+url;
                }else {
                    finalNewUrl = url;
                }
                // Glide's submit().get() blocks, so the download and the gallery insert run on a
                // separate thread. A toast reports the outcome.
                new Thread() {
                    public void run() {
                        try {
                            // 800 by 1600 is the target size handed to Glide for the decoded
                            // bitmap.
                            Bitmap bitmap = Glide.with(ShouKuanMaActivity.this).asBitmap().load(finalNewUrl).submit(800, 1600)
                                    .get();
                            // Copies the whole bitmap, from 0,0 to its full width and height,
                            // before the gallery insert.
                            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                    bitmap.getWidth(), bitmap.getHeight());
                            String saved = MediaStore.Images.Media.insertImage(getContentResolver(),
                                    newBitmap, "title", "description");
                            // insertImage returns null when the insert fails, and that selects the
                            // failure text.
                            ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("保存失败");
                        }
                    };
                }.start();
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 99: EditMoneyActivity has to finish with result code 99, not
        // RESULT_OK, for the new amount to be used.
        if (resultCode == 99&&requestCode==99){
            if (data==null){
                return;
            }
            // The amount and remark are kept in fields as well as passed to the presenter.
            money = data.getStringExtra("money");
            beizhu = data.getStringExtra("beizhu");

            getP().getData(money,beizhu);
        }
    }
    private String is_set_money_notice;
    private String money;
    private String beizhu;
    @OnClick(R.id.iv_dialog)
    public void toDialog(){
        yuyinDialog();
    }
    CustomPopWindow mPopWindow;
    @BindView(R.id.tv_line)
    TextView tv_line;
    /**
     * Builds the voice-alert popup and shows it at tv_line's position on screen; handleListView
     * runs first so the label matches the current flag.
     */
    public void yuyinDialog(){
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_shoukuan_yuyin, null);
        handleListView(contentView);
        int[] location = new int[2];
        // location receives tv_line's x and y on screen. Because NO_GRAVITY is set, these become
        // the popup's top-left offset.
        tv_line.getLocationOnScreen(location);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                .size(ViewGroup.LayoutParams. MATCH_PARENT, ViewGroup.LayoutParams. WRAP_CONTENT)
                .create()
                .showAtLocation(tv_line,Gravity.NO_GRAVITY,location[0],location[1]);
    }

    /**
     * 处理各种事件
     */
    private void handleListView(View contentView ) {
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        // Only the exact string "1" counts as on; null or any other value shows the label that
        // turns the alert on.
        if ("1".equals(is_set_money_notice)){
            tv_content.setText("关闭收款到账语音提示");
        }else {
            tv_content.setText("开启收款到账语音提示");
        }

        tv_content.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The presenter gets "2" plus the new value ("0" or "1"). The local flag and label
                // flip at once, without waiting for any reply.
                if ("1".equals(is_set_money_notice)){
                    getP().updataYuYin("2","0");
                    is_set_money_notice = "0";
                    tv_content.setText("开启收款到账语音提示");
                }else {
                    getP().updataYuYin("2","1");
                    is_set_money_notice = "1";
                    tv_content.setText("关闭收款到账语音提示");
                }

            }
        });
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPopWindow is assigned after handleListView returns, but before any click can
                // arrive, so it is set when this runs.
                mPopWindow.dissmiss();
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_shoukuanma;
    }

    @Override
    public ShouKuanMaPresenter newP() {
        return new ShouKuanMaPresenter();
    }

    public void openSuccess(){
    }
}
