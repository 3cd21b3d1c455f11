/*
 * Shows a card for the user id passed in as "uid". initData asks MingPianPresenter for it, and
 * getMingPianSuccess fills the code image, avatar and text fields. The code image path is kept in
 * imgPath, so toSave can later download that image on a background thread and insert it into the
 * device's image store.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.MingPianBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.MingPianPresenter;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.Objects;

public class MingPianActivity extends XActivity<MingPianPresenter> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_company)
    TextView tv_company;

    /**
     * Code image path from the last response. It stays empty until getMingPianSuccess runs, and
     * toSave does nothing while it is empty.
     */
    String imgPath = "";
    String uid = "";

    @OnClick({R.id.iv_title_left})
    public void toBack(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_erweima_mingpian;
    }

    @Override
    public MingPianPresenter newP() {
        return new MingPianPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("名片码");
        // requireNonNull makes a launch with no extras fail here with a NullPointerException. A
        // missing "uid" key still yields null.
        uid = Objects.requireNonNull(getIntent().getExtras()).getString("uid");
        getP().getMingPian(uid);
    }

    public void getMingPianSuccess(MingPianBean entity) {
        imgPath = entity.getCode_url();
        ImageLoaderHelper.getInstance().load(this, imgPath, iv_erweima);
        ImageLoaderHelper.getInstance().load(this, entity.getBussiness_avatar(), iv_head);
        tv_name.setText(entity.getReal_name());
        tv_content.setText(entity.getServer());
        tv_company.setText(entity.getBussiness_title());
    }

    @OnClick({R.id.tv_save})
    public void toSave(){
        String newUrl = imgPath;
        if (!TextUtils.isEmpty(newUrl)){
            // A path without "http" in it is treated as relative and gets the media host prefixed,
            // so "/a.png" becomes the host plus "/a.png". A full URL is used as it is.
            if (!newUrl.contains("http")){
                newUrl = "http://media.example" + newUrl;
            }
            // A toast reports the outcome once the save has finished or failed.

            //需要新建一个线程来保存图片
            final String finalNewUrl = newUrl;
            // Glide's submit().get() blocks until the image is loaded, so the work runs on its own
            // thread. The bitmap is requested at 800 by 1600.
            new Thread() {
                @Override
                public void run() {
                    try {
                        //获取图片对象
                        Bitmap bitmap = Glide.with(MingPianActivity.this).asBitmap().load(finalNewUrl).submit(800, 1600).get();
                        //将图片对象存储到相册中
                        Bitmap bitmapCopy = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // insertImage returns the new image's URI string, or null when it fails,
                        // so a null result leads to the failure toast.
                        String saved = MediaStore.Images.Media.insertImage(getContentResolver(),
                                bitmapCopy, "title", "description");
                        ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any error in loading or inserting, such as a failed download, also ends
                        // in the failure toast.
                        ToastUtils.showShort("保存失败");
                    }
                }

            }.start();
        }
    }
}
