/*
 * Collects a need's text, one type and optional pictures, and publishes them. The types arrive
 * from the presenter's getData into typeList, which the type adapter shows directly; a tap checks
 * one type and unchecks the rest. Pictures are picked only after the camera and storage
 * permissions are granted, and each picker result replaces localMedia. On publish the text and the
 * type are checked first. Without pictures the need goes straight to the presenter with an empty
 * image string; otherwise upload posts the files and publishes only once the server returns their
 * URLs.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.bean.UploadHeadBean;
import com.zenrefen.huichain.ui.activity.home.presenter.PublishNeedPresenter;
import com.zenrefen.huichain.ui.adapter.PopNeedAdapter;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.moreimg.GridImageAdapter;
import com.zenrefen.huichain.util.moreimg.PictureSelectorConfig;
import com.zenrefen.huichain.util.moreimg.SpacesItemDecoration;

import health.lm.com.data.App;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布需求: the need's text, one need type (Demand/1003 list) and up to {@link #MAX_IMG} optional
 * pictures. The pictures are uploaded first (upload.php, "image[]"); the need is then published
 * through the presenter (Demand/1002) with the returned URLs joined by ",".
 */
public class PublishNeedActivity extends XActivity<PublishNeedPresenter> {

    private static final int MAX_IMG = 9;

    private EditText etContent;
    private PopNeedAdapter typeAdapter;
    /**
     * Shared with typeAdapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private final List<NeedTypeBean.ListBean> typeList = new ArrayList<>();
    private GridImageAdapter imageAdapter;
    /**
     * Reassigned on each picker result and handed to the image adapter, so both refer to the
     * current selection.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();

    @Override
    public PublishNeedPresenter newP() {
        return new PublishNeedPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_need;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());

        RecyclerView rvType = findViewById(R.id.rv_type);
        rvType.setLayoutManager(new GridLayoutManager(this, 4));
        typeAdapter = new PopNeedAdapter(typeList);
        // Single choice: tapping position 2 of five types leaves only index 2 checked. Tapping a
        // type that is already checked keeps it checked.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).setCheck(i == position);
            }
            typeAdapter.notifyDataSetChanged();
        });
        rvType.setAdapter(typeAdapter);

        RecyclerView rvImg = findViewById(R.id.rv_publish);
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvImg.addItemDecoration(new SpacesItemDecoration(5, 10));
        // Called by the image grid's add cell. The current selection and the limit of nine are
        // passed to the picker.
        imageAdapter = new GridImageAdapter(this, () ->
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    // granted is true only when all three permissions are granted.
                    if (granted) {
                        PictureSelectorConfig.getInstance().create(this, localMedia, MAX_IMG, false);
                    } else {
                        ToastUtils.showShort("请开启相机和读写手机存储权限");
                    }
                }));
        imageAdapter.setSelectMax(MAX_IMG);
        rvImg.setAdapter(imageAdapter);

        findViewById(R.id.tv_publish).setOnClickListener(v -> publish());

        getP().getData();
    }

    /** Need types from the server; none is preselected. */
    public void getDataSuccess(NeedTypeBean bean) {
        typeList.clear();
        if (bean != null && bean.getList() != null) {
            for (NeedTypeBean.ListBean type : bean.getList()) {
                // Clears any checked flag in the server data, so the user must choose a type.
                type.setCheck(false);
                typeList.add(type);
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    public void publishSuccess() {
        ToastUtils.showShort("发布成功");
        // Tells the starting screen that a need was published.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result is taken; a cancelled picker keeps the earlier selection.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker's result is the whole new selection.
            localMedia = PictureSelector.obtainMultipleResult(data);
            imageAdapter.setList(localMedia);
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void publish() {
        // A second tap within a second is dropped.
        if (ClickUtils.isFastClick(R.id.tv_publish)) {
            return;
        }
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入需求内容");
            return;
        }
        // Null when no type is checked, which is also the case while the type list has not loaded.
        String category = checkedType();
        if (category == null) {
            ToastUtils.showShort("请选择需求类型");
            return;
        }
        if (localMedia.isEmpty()) {
            // An empty image string means the need has no pictures.
            getP().publish(content, "", category);
        } else {
            upload(content, category);
        }
    }

    private String checkedType() {
        for (NeedTypeBean.ListBean type : typeList) {
            if (type.isCheck()) {
                // The first checked type is returned; the tap handler keeps at most one checked.
                return type.getId();
            }
        }
        return null;
    }

    /** Uploads every picked picture in one multipart request, then publishes with their URLs. */
    private void upload(String content, String category) {
        List<File> files = new ArrayList<>();
        for (LocalMedia media : localMedia) {
            // The compressed file is sent when the picker made one; otherwise the original is
            // sent.
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            files.add(new File(path));
        }
        // Tagged with this activity so that onDestroy can cancel it. The token and type go as
        // multipart parts, and each file goes under "image[]".
        OkGo.<String>post("https://api.example/upload.php?no_encrypt=1")
                .tag(this)
                .params("access_token", App.getModel().getAccess_token())
                .params("type", "1")
                .addFileParams("image[]", files)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            UploadHeadBean bean = new Gson().fromJson(response.body(), UploadHeadBean.class);
                            // Example: an upload list of "a.jpg" and "b.jpg" is passed to publish
                            // as "a.jpg,b.jpg".
                            String img = TextUtils.join(",", bean.getResult_data().getUpload_list());
                            getP().publish(content, img, category);
                        } catch (Exception e) {
                            ToastUtils.showShort("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("图片上传失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels any upload still running for this screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
