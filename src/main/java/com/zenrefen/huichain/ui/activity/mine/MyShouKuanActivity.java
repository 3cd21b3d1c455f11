/*
 * Shows the signed-in user's name, avatar and a code image fetched from the server, and lets the
 * user save that image to the device gallery. initData sends one POST. Its success callback fills
 * the views and records the code value in imgPath. toSave reads imgPath, so saving does nothing
 * until that response has arrived with a non-empty code.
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
import com.zenrefen.huichain.bean.OilDetailBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.util.GsonUtil;
import com.tencent.liteav.audiosettingkit.CircleImageView;

import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShouKuanActivity extends XActivity {

    @BindView(R.id.cv_img)
    CircleImageView cv_img;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @Override
    public int getLayoutId() {
        return R.layout.activity_shoukuan;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        // The request body carries only the access token from the app model. generateMessage
        // combines it with the two fixed strings before the post.
        JSONObject json = new JSONObject();
        try {
            json.put("access_token", App.getModel().getAccess_token());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = null;
        try {
            params = MyApi.getInstance().generateMessage("GasStation", "1007", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://new.payapp.example/api.php/", params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                OilDetailBean bean = GsonUtil.gsonIntance().gsonToBean(result, OilDetailBean.class);
                // When parsing yields null, the views stay unchanged and imgPath stays unset.
                if (bean != null) {
                    tv_name.setText(bean.real_name);
                    // imgPath keeps the raw code value, which may be a relative path; toSave adds
                    // the host when needed.
                    imgPath = bean.code;
                    Glide.with(MyShouKuanActivity.this).load(bean.code).into(img_head);
                    Glide.with(MyShouKuanActivity.this).load(bean.avatar).into(cv_img);
                }
            }


            @Override
            public void onTransformError(ToastBean bean) {
                ToastUtils.showShort(bean.result_info);
            }
        });
    }
    @OnClick(R.id.iv_back)
    public void toBack() {
        finish();
    }
    String imgPath;
    @OnClick(R.id.tv_save)
    public void toSave() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        String newUrl = imgPath;
        // Any value without the substring http is treated as a path on the API host, so
        // /upload/a.png becomes the host followed by /upload/a.png. A value that already contains
        // http is used as is.
        if (!newUrl.contains("http")) {
            newUrl = "https://new.payapp.example" + newUrl;
        }
        final String finalNewUrl = newUrl;
        new Thread() {
            @Override
            public void run() {
                try {
                    // The bitmap is requested at an 800x1600 target size. Any failure here shows
                    // 保存失败.
                    Bitmap bitmap = Glide.with(MyShouKuanActivity.this).asBitmap().load(finalNewUrl).submit(800, 1600).get();
                    // Copies the full bitmap, from 0,0 at the same width and height, before it is
                    // handed to MediaStore.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    // insertImage returns null when the gallery insert fails, and that null
                    // selects the failure message.
                    String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", "description");
                    ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("保存失败");
                }
            }
        }.start();
    }
}
