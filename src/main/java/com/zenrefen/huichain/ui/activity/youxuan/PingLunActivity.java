/*
 * Builds the screen where a user rates and reviews the item of one order, optionally with up to
 * three photos. initData reads type and order_id from the Intent, sets up the photo grid and asks
 * the presenter for the item's details, which getDataSuccess shows in the header and from which it
 * keeps goods_id. Photos picked in the selector come back through onActivityResult, which keeps
 * the selection and the compressed file paths side by side. On submit, text is required; with
 * photos, update uploads them first and sends the review with the returned addresses, and without
 * photos the review goes straight to the presenter. pingLunSuccess then opens SuccessActivity and
 * closes this screen.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.PingLunMessBean;
import com.zenrefen.huichain.bean.UploadHeadBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.PingLunPresenter;
import com.zenrefen.huichain.util.moreimg.GridImageAdapter;
import com.zenrefen.huichain.util.moreimg.PictureSelectorConfig;
import com.zenrefen.huichain.util.moreimg.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.util.GlideEngine;
import health.lm.com.data.App;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class PingLunActivity extends XActivity<PingLunPresenter> {
    @BindView(R.id.rv_publish)
    RecyclerView        mRvPublish;
    /**
     * Grid adapter for the chosen photos; its add-photo callback opens the picker and its item
     * callback opens the preview.
     */
    private GridImageAdapter        mImageAdapter;
    /**
     * Compressed file paths of the chosen photos, rebuilt from mLocalMedia after each pick so both
     * lists keep the same length and order; a non-empty list is what sends submission through the
     * upload.
     */
    private List<String>            mPicPath=new ArrayList<>();
    /**
     * Current selection, handed to the picker when adding photos and used as the source for
     * preview; each picker result replaces it rather than adding to it.
     */
    private List<LocalMedia>        mLocalMedia=new ArrayList<>();
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ratingbar1)
    MaterialRatingBar ratingbar1;
    @BindView(R.id.ratingbar2)
    MaterialRatingBar ratingbar2;
    @BindView(R.id.ratingbar3)
    MaterialRatingBar ratingbar3;
    @BindView(R.id.et_pingjia)
    EditText et_pingjia;
    /**
     * Cap on selected photos, given both to the picker and to the adapter.
     */
    int maxImg=3;
    /**
     * Filled from the Intent and sent with both the details request and the review; getStringExtra
     * gives null when the key is absent, replacing this empty default.
     */
    private String type="";
    private String order_id="";
    /**
     * Stays empty until getDataSuccess sets it, and is passed on to the success screen.
     */
    private String goods_id="";

    @Override
    public PingLunPresenter newP() {
        return new PingLunPresenter();
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    /**
     * The grid must be set up before the details request starts, and the Intent values must be
     * read before that request, since both are its arguments.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        type = getIntent().getStringExtra("type");
        order_id = getIntent().getStringExtra("order_id");

        initAdapter();
        getP().getPLMess(type, order_id);
    }


    /**
     * Lays the photos out in a vertical grid of three columns, matching the three-photo cap, with
     * spacing added by SpacesItemDecoration.
     */
    private void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRvPublish.setLayoutManager(manager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(5, 10);
        mRvPublish.addItemDecoration(decoration);
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The picker opens only when the request reports the camera and storage
                // permissions as granted; otherwise a toast asks for them and nothing is picked.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe((Boolean granted) -> {
                    if (granted) {
                        PictureSelectorConfig.getInstance().create(PingLunActivity.this, mLocalMedia, maxImg, false);
                    } else {
                        // tell the user the photos need these permissions
                        ToastUtil.toastShortMessage("请授予相机和存储权限");
                    }
                });
            }
        });
        // Tapping a thumbnail previews the whole selection starting at that position, so adapter
        // positions have to match indexes in mLocalMedia.
        mImageAdapter.setOnItemClickListener((position, v) -> PictureSelector.create(PingLunActivity.this)
                .themeStyle(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isGif(false)
                .openExternalPreview(position, mLocalMedia));
        mImageAdapter.setSelectMax(maxImg);
        mRvPublish.setAdapter(mImageAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as leaving the picker without confirming, keeps the previous
        // selection and paths as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the whole selection, so removing a photo in the picker also drops
                    // it here.
                    mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    mPicPath.clear();
                    for (LocalMedia media : mLocalMedia) {
                        // The compressed copy is what gets uploaded, not the original file.
                        mPicPath.add(media.getCompressPath());
                    }
                    // The adapter is given the new list object, since mLocalMedia was just
                    // reassigned.
                    mImageAdapter.setList(mLocalMedia);
                    mImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick(R.id.tv_pingjia)
    public void toPingJia() {

        // Text is trimmed first, so input made only of spaces is rejected with a toast and nothing
        // is sent.
        if(TextUtils.isEmpty(et_pingjia.getText().toString().trim())){
            ToastUtil.toastShortMessage("请输入评价内容");
            return;
        }else {
            if(mPicPath.size()>0){
                update();
            }else {
                // Ratings become strings through float concatenation, e.g. a rating of 4 is sent
                // as "4.0"; the last argument, the photo addresses, is empty here.
                getP().toPingLun(type,order_id,ratingbar1.getRating()+"",ratingbar2.getRating()+"",ratingbar3.getRating()+"",et_pingjia.getText().toString().trim(),"");
            }
        }

    }

    /**
     * Turns each stored path into a File, in selection order, and posts them all in one multipart
     * request; the review is submitted only from the success callback.
     */
    public void update() {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < mPicPath.size(); i++) {
            files.add(new File(mPicPath.get(i)));

        }
        new Thread(new Runnable() {
            @Override
            public void run() {
               // Sends the access token from App.model, type "1" and every file under the image[]
               // field.
               OkGo.<String>post("https://api.example/upload.php?no_encrypt=1")
                        .tag(this)
                        .params("access_token", App.model.getAccess_token())
                        .params("type", "1")
                        .addFileParams("image[]", files)
                        .isMultipart(true)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                                Log.e("123123img","上传成功"+response.body()+"------"+response.toString());
                                // A body that cannot be parsed, or a missing result_data or upload
                                // list, ends in the catch: a toast is shown and the review is not
                                // submitted.
                                try {

                                    UploadHeadBean bean=new Gson().fromJson(response.body(), UploadHeadBean.class);
                                    // Joins the returned addresses with ";", e.g. a list of a.jpg
                                    // and b.jpg gives "a.jpg;b.jpg"; an empty list leaves path
                                    // empty.
                                    String path="";
                                    for(int i=0;i<bean.getResult_data().getUpload_list().size();i++){
                                        if(TextUtils.isEmpty(path)){
                                            path=bean.getResult_data().getUpload_list().get(i);

                                        }else {
                                            path=path+";"+bean.getResult_data().getUpload_list().get(i);
                                        }
                                    }

                                    // Ratings and text are read when the upload returns, so any
                                    // edits made while it ran are what get sent.
                                    getP().toPingLun(type,order_id,ratingbar1.getRating()+"",ratingbar2.getRating()+"",ratingbar3.getRating()+"",et_pingjia.getText().toString().trim(),path);



                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtil.toastShortMessage("图片上传失败");
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                // An upload failure is logged and shown, and the review is not sent.
                                Log.e("123123img","上传失败"+response.message()+"---"+response.body()+"-----"+response.toString());
                                ToastUtil.toastShortMessage("图片上传失败");

                            }
                        });
            }
        }
        ).start();
    }

    /**
     * Fills the header with the item's title, description and image, plus the three rating labels
     * from comment_text, and keeps goods_id for the success screen.
     */
    public void getDataSuccess(PingLunMessBean bean) {
        tv_name.setText(bean.getTitle());
        tv_content.setText(bean.getDescription());
        tv1.setText(bean.getComment_text().getDescription_star());
        tv2.setText(bean.getComment_text().getExpress_star());
        tv3.setText(bean.getComment_text().getService_star());
        goods_id=bean.getGoods_id();
        ImageLoaderHelper.getInstance().load(this,bean.getImg_url(),iv_head);

    }

    /**
     * Shows a success toast and opens SuccessActivity with type "2" and the stored goods_id, then
     * closes this screen.
     */
    public void pingLunSuccess() {
        ToastUtils.showShort("评论成功");
        Bundle bundle=new Bundle();
        bundle.putString("type","2");
        bundle.putString("goods_id",goods_id);
        gotoActivity(SuccessActivity.class,true,bundle);
        finish();


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pinglun;
    }
}
