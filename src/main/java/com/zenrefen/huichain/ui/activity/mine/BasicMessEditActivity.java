/*
 * Lets the signed-in user edit their profile: name, sex, company, email, duty, intro, services,
 * tags, social accounts, company address, avatar, background, QR image, showcase photos and an
 * intro video. initData wires the views and asks BaseMessPresenter for the profile and the duty
 * list, whose results come back through getBaseMessSuccess and getZhiWuSuccess to fill the form.
 * Media slots set imgType and open the picker; onActivityResult previews the pick and calls
 * update(), which uploads the files and hands the returned URLs to the presenter's updataImg,
 * answered in uodataImgSuccess. toSave sends the text fields through updataMess and syncs the
 * nickname to the IM SDK, while the share icon and the card dialog share through WeChat, QQ or the
 * gallery.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.MingPianBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.bean.UpdateBasicBean;
import com.zenrefen.huichain.bean.UploadHeadBean;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.bean.ZhiWuListBean;
import com.zenrefen.huichain.ui.activity.youxuan.SelectMapActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.BaseMessPresenter;
import com.zenrefen.huichain.ui.adapter.BiaoQianBasicAdapter;
import com.zenrefen.huichain.ui.adapter.BiaoQianMessAdapter;
import com.zenrefen.huichain.ui.adapter.ZhiWuListAdapter;
import com.zenrefen.huichain.util.BounceScrollView2;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.MyLayoutManager;
import com.zenrefen.huichain.util.ScreenShotImageAdapter;
import com.zenrefen.huichain.util.WinDialog;
import com.zenrefen.huichain.util.moreimg.PictureSelectorConfig;
import com.zenrefen.huichain.util.moreimg.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.audiosettingkit.CircleImageView;
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.data.App;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

//修改基本信息
public class BasicMessEditActivity extends XActivity<BaseMessPresenter> {
    /**
     * Title-bar right icon; initData swaps in a share image and makes a tap request share data,
     * but only when WeChat is installed.
     */
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * Page background image; the pull-down handler in initData grows and shrinks it by 200 px.
     */
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_my_video)
    ImageView iv_my_video;
    @BindView(R.id.iv_wechat_code)
    ImageView iv_wechat_code;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_title_left)
    ImageView iv_title_left;
    @BindView(R.id.tv_chang_back)
    TextView tv_chang_back;
    /**
     * Shows the current tags from listBiaoQian through adapter1; tapping a tag removes it.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Two-column grid of showcase photos, backed by mImageAdapter and the server URLs in urlList.
     */
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;

    /**
     * Not shown as content; its on-screen position anchors the duty, sex and tag popups.
     */
    @BindView(R.id.tv_line)
    TextView tv_line;

    @BindView(R.id.tv_zhiwu)
    TextView tv_zhiwu;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_sex_name)
    TextView tv_sex_name;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_wangpan)
    EditText et_wangpan;
    @BindView(R.id.et_jieshao)
    EditText et_jieshao;
    @BindView(R.id.et_fuwu)
    EditText et_fuwu;
    @BindView(R.id.et_guan)
    EditText et_guan;
    @BindView(R.id.et_douyin)
    EditText et_douyin;
    @BindView(R.id.et_weibo)
    EditText et_weibo;
    @BindView(R.id.et_wechat)
    EditText et_wechat;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    /**
     * Custom scroll view whose up and down callbacks resize iv_bg; its scroll position also sets
     * isTop.
     */
    @BindView(R.id.scroll_view)
    BounceScrollView2 scroll_view;

    /**
     * Tag list shared by adapter1 and the adapter inside the tag popup, so both lists see the same
     * adds and removes. toSave joins it with "*".
     */
    List<String> listBiaoQian = new ArrayList<>();
    BiaoQianBasicAdapter adapter1;

    /**
     * 照片，视频处理
     */
    private List<String> mPicPath = new ArrayList<>();
    /**
     * Server URLs of the showcase photos. Loaded from the profile, extended after each showcase
     * upload, and sent whole to updataImg with type "4".
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Passed to the picker as the current selection and replaced by each picker result.
     * uodataImgSuccess clears it after a successful upload.
     */
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    /**
     * Used for the avatar, background and QR slots, each of which takes one image.
     */
    int maxImg = 1;//最大上传图片数量
    /**
     * Sent with the profile on save; set from the loaded profile or from a tap in the duty popup.
     */
    private String duties_id = "";//选择的职务id
    /**
     * The code also uses 4 for showcase photos and 5 for the intro video. It must be set before
     * the picker opens, because onActivityResult picks the preview target and upload key from it.
     */
    private int imgType = 1;//1表示选头像2表示主页背景图3添加相关二维码
    /**
     * Latitude and longitude are kept as the strings received from SelectMapActivity or the
     * profile, and are sent unparsed.
     */
    private String companyLat = "";//维度
    private String companyLng = "";//经度
    private String companyAddress = "";//公司地址

    /**
     * True while iv_bg is enlarged by 200 px. It keeps down() from growing the image twice and
     * up() from shrinking it below its normal height.
     */
    private boolean isChanged = false;//界面背景图有没有变大
    private ScreenShotImageAdapter mImageAdapter;
    /**
     * Photo limit passed to the picker. It starts at 8, becomes 8 minus the stored count when the
     * profile loads (3 photos give 5), and goes up by one on each delete.
     */
    int maxSelect = 8;//上传限制
    /**
     * Background URL sent with the profile on save; filled from the loaded profile or from a
     * type-2 upload.
     */
    private String homepage;//主页背景图

    /**
     * True only when the scroll view's vertical offset is 0; down() enlarges the background only
     * then.
     */
    private boolean isTop = true;

    List<ZhiWuListBean.DutiesListBean> listZhiWu = new ArrayList<>();
    CustomPopWindow mPopWindow;
    CustomPopWindow mZhiWuWindow;
    /**
     * Multipart field name for the upload: "image" for single images, "image[]" for showcase
     * photos, "video" for the video.
     */
    private String uploadKey = "image";//上传参数名

    /**
     * True only while a picked video has been renamed to a path without characters in the range
     * tested by isChinese; restoreRenamedVideo checks it before renaming back.
     */
    private boolean isChinese = false;//有没有中文名
    /**
     * videoPath holds the file's path before the rename and changePath the temporary one;
     * restoreRenamedVideo needs both.
     */
    private String videoPath = "";//原视频路径
    private String changePath = "";//修改后的视频路径
    /**
     * Built once in initData; each upload sets its title before showing it, and the upload and
     * save callbacks dismiss it.
     */
    private LoadingPopupView loadingPop;

    @Override
    public BaseMessPresenter newP() {
        return new BaseMessPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("个人主页");
        iv_right.setImageResource(R.mipmap.icon_share_white);
        iv_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        scroll_view.setImageView(iv_bg);
        scroll_view.setScrollListener(new BounceScrollView2.ScrollListener() {
            @Override
            public void up() {
                if (isChanged) {
                    int bgHeight = iv_bg.getHeight();
                    ViewGroup.LayoutParams lp = iv_bg.getLayoutParams();
                    lp.height = bgHeight - 200;
                    iv_bg.setLayoutParams(lp);
                    isChanged = false;

                    if (tv_chang_back.getVisibility() == View.VISIBLE) {
                        tv_chang_back.setVisibility(View.INVISIBLE);
                    }
                }

            }

            @Override
            public void down() {
                // Grows the background by one 200 px step only when it is not already grown and
                // the view is scrolled to the top. This keeps repeated pulls from stacking, and it
                // also reveals the change-background button.
                if (!isChanged && isTop) {
                    int bgHeight = iv_bg.getHeight();
                    ViewGroup.LayoutParams lp = iv_bg.getLayoutParams();
                    lp.height = bgHeight + 200;
                    iv_bg.setLayoutParams(lp);
                    isChanged = true;
                    if (tv_chang_back.getVisibility() == View.INVISIBLE) {
                        tv_chang_back.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            public void change() {

            }
        });
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                if (i1 == 0) {
                    isTop = true;
                } else {
                    isTop = false;
                }
            }
        });
        loadingPop = new XPopup.Builder(this).asLoading("视频上传中");
        initRy();
        initImgeAdapter();
        // Both requests run asynchronously. The profile and the duty list are filled in later by
        // getBaseMessSuccess and getZhiWuSuccess.
        getP().getBaseMess();
        getP().getZhiWu();


        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap on the same view id is dropped, so only one share request
                // goes out.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                boolean installed = AppUtils.isAppInstalled("com.tencent.mm");//微信
                if (!installed) {
                    ToastUtils.showShort("本地需要安装微信客户端");
                    return;
                } else {
                    // Asks the presenter for share data for the current user id; the share itself
                    // happens in the presenter's callback.
                    getP().getShareImg(App.getModel().getUid());
                }
            }
        });

    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.transparentStatusBar().init();
    }

    private void initImgeAdapter() {
        // Two columns, vertical, not reversed; SpacesItemDecoration adds the gaps between cells.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
        rv_pic.setLayoutManager(manager);
        rv_pic.addItemDecoration(new SpacesItemDecoration(5, 10));//分割线

        // The add tile sets imgType to 4 only once permissions are granted, and then opens a
        // multi-select picker capped at maxSelect.
        mImageAdapter = new ScreenShotImageAdapter(this, new ScreenShotImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        imgType = 4;
                        PictureSelectorConfig.getInstance().create(mActivity, mLocalMedia, maxSelect, false);
                    } else {
                        ToastUtils.showShort("请开启相机和读写手机存储权限");
                    }
                });
            }
        });
        mImageAdapter.setSelectMax(maxSelect);
        // A delete frees one picker slot and sends urlList to the server as type "4". It then
        // drops the matching picked media if that index exists.
        mImageAdapter.setDeleteListener((position, v) -> {
            maxSelect++;
            getP().updataImg(urlList, "4");

            // mLocalMedia can be shorter than the grid, since it is cleared after every successful
            // upload while the grid still shows server URLs. Without the bound check, remove would
            // throw.
            if (position < mLocalMedia.size()) {
                mLocalMedia.remove(position);
            }

        });
        rv_pic.setAdapter(mImageAdapter);
    }


    /**
     * Sets up the tag chips with MyLayoutManager and auto-measure. A tap removes the tag from the
     * shared list and refreshes only this adapter.
     */
    public void initRy() {
        adapter1 = new BiaoQianBasicAdapter(listBiaoQian);
        MyLayoutManager manager = new MyLayoutManager();
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listBiaoQian.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_mess_edit2;
    }

    //更换背景
    @OnClick(R.id.tv_chang_back)
    public void toEditBg() {
        changeBack();
    }

    private void changeBack() {
        // Set before the permission prompt so that onActivityResult sends the picked image to the
        // background slot.
        imgType = 2;
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                PictureSelectorConfig.getInstance().create(this, mLocalMedia, maxImg, false);
            } else {
                ToastUtils.showShort("请开启相机和读写手机存储权限");
            }
        });
    }

    //修改头像
    @OnClick(R.id.iv_head)
    public void toHead() {
        // Avatar slot: a single-image pick that onActivityResult previews in iv_head and uploads
        // as type 1.
        imgType = 1;
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                PictureSelectorConfig.getInstance().create(this, mLocalMedia, maxImg, false);
            } else {
                ToastUtils.showShort("请开启相机和读写手机存储权限");
            }
        });
    }

    //添加微信二维码
    @OnClick(R.id.iv_wechat_code)
    public void toWeChatCode() {
        // QR image slot: a single-image pick previewed in iv_wechat_code and uploaded as type 3.
        imgType = 3;
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                PictureSelectorConfig.getInstance().create(this, mLocalMedia, maxImg, false);
            } else {
                ToastUtils.showShort("请开启相机和读写手机存储权限");
            }
        });
    }

    //添加自我介绍视频
    @OnClick(R.id.iv_my_video)
    public void toMyVideo() {
        // Video slot: opens the video picker; the result goes through the size check and optional
        // rename in onActivityResult and is uploaded as type 5.
        imgType = 5;
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                PictureSelectorConfig.getInstance().createVideo(this, mLocalMedia, false);
            } else {
                ToastUtils.showShort("请开启相机和读写手机存储权限");
            }
        });
    }

    //选择公司地址
    @OnClick(R.id.tv_company_address)
    public void toAddress() {
        // Needs both location permissions. The map screen is started with request code 99, and its
        // latitude, longitude and address name are read in onActivityResult.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                startActivityForResult(new Intent(this, SelectMapActivity.class), 99);
            } else {
                ToastUtils.showShort("请开启定位权限");
            }
        });
    }

    //选择职务
    @OnClick(R.id.tv_zhiwu)
    public void toZhiWu() {
        zhiWuDialog();
    }

    /**
     * Inflates the duty popup and shows it at tv_line's screen coordinates. The list comes from
     * listZhiWu, so it stays empty until getZhiWuSuccess has filled it.
     */
    public void zhiWuDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_zhiwu, null);
        handleListView(view);
        int[] location = new int[2];
        tv_line.getLocationOnScreen(location);
        mZhiWuWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(tv_line, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    private void handleListView(View view) {
        RecyclerView popRecyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        popRecyclerView.setLayoutManager(manager);
        // The adapter wraps listZhiWu itself, so positions in the click handler index straight
        // into that list.
        ZhiWuListAdapter adapter = new ZhiWuListAdapter(listZhiWu);
        popRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Keeps the id for toSave and shows the title; the profile is only changed on the
                // server when the user saves.
                duties_id = listZhiWu.get(position).getId();
                tv_zhiwu.setText(listZhiWu.get(position).getTitle());
                mZhiWuWindow.dissmiss();
            }
        });

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mZhiWuWindow.dissmiss();
            }
        });
    }

    //修改信息
    @OnClick(R.id.tv_edit)
    public void toSave() {
        // Sex code: the label "男" gives "1", and any other label, including "保密", gives "2".
        String sex = "1";
        if ("男".equals(tv_sex_name.getText().toString().trim())) {
            sex = "1";
        } else {
            sex = "2";
        }
        String honors = "";
        // Joins the tags with "*" and no trailing separator. ["a","b","c"] gives "a*b*c", and an
        // empty list gives "".
        for (int i = 0; i < listBiaoQian.size(); i++) {
            if (TextUtils.isEmpty(honors)) {
                honors = listBiaoQian.get(i);
            } else {
                honors = honors + "*" + listBiaoQian.get(i);
            }
        }
        // An empty email is allowed. A non-empty one must pass isEmail, otherwise a toast is shown
        // and nothing is sent.
        if (!TextUtils.isEmpty(et_email.getText().toString().trim()) && !isEmail(et_email.getText().toString().trim())) {
            ToastUtils.showShort("邮箱格式不正确");
            return;
        }
        // The arguments are positional and must stay in the order updataMess expects. homepage is
        // the current background URL, from the profile or the last type-2 upload.
        getP().updataMess(et_name.getText().toString().trim(),
                sex,
                et_company.getText().toString().trim(),
                et_email.getText().toString().trim(),
                duties_id,
                et_jieshao.getText().toString().trim(),
                et_fuwu.getText().toString().trim(),
                honors,
                et_guan.getText().toString().trim(),
                companyAddress,
                companyLng,
                companyLat,
                et_wechat.getText().toString().trim(),
                et_douyin.getText().toString(),
                et_weibo.getText().toString(),
                homepage,
                et_wangpan.getText().toString()
        );

        // An empty icon URL means only the nickname is pushed to the IM profile.
        updateProfile("", et_name.getText().toString().trim());
    }

    /**
     * Requires the whole string to match. "a.b@c-d.com" passes: "a", ".b", "@", "c", "-d", ".",
     * "com". "a@b" fails because it has no dot-separated final part. null and "" return false at
     * once.
     */
    public static boolean isEmail(String email) {
        if (null == email || "".equals(email)) return false;
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");//复杂匹配
        Matcher m = p.matcher(email);
        return m.matches();
    }

    //同步im信息
    private void updateProfile(String mIconUrl, String name) {
        Map<String, Object> params = new HashMap<>();
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(mIconUrl)) {
            v2TIMUserFullInfo.setFaceUrl(mIconUrl);
        }
        if (!TextUtils.isEmpty(name)) {
            v2TIMUserFullInfo.setNickname(name);
        }
        if (!TextUtils.isEmpty(mIconUrl) || !TextUtils.isEmpty(name))
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(mIconUrl);
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(name);
                    TUIKitLive.refreshLoginUserInfo(null);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
    }

    //修改标签
    @OnClick(R.id.tv_edit_bianqian)
    public void toBianQian() {
        biaoQianDialog();
    }

    /**
     * Tag editor popup anchored at the bottom of the screen. It is focusable so its EditText can
     * take typing, and it closes on an outside touch.
     */
    public void biaoQianDialog() {
        View mMenuView = LayoutInflater.from(this).inflate(R.layout.pop_biaoqian, null);
        EditText et_content = mMenuView.findViewById(R.id.et_content);
        handleBiaoQianView(mMenuView);
        PopupWindow popupCircleCommentWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击窗口外边窗口消失
        popupCircleCommentWindow.setTouchable(true);
        popupCircleCommentWindow.setFocusable(true);
        popupCircleCommentWindow.setOutsideTouchable(true);
        popupCircleCommentWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupCircleCommentWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupCircleCommentWindow.showAtLocation(tv_line, Gravity.BOTTOM, 0, 0);
        // Opens the keyboard on the popup's input field once the popup is on screen.
        showSoft(et_content);
    }

    private void showSoft(EditText popupCircleCommentEdit) {
        // Runs 200 ms later, after the popup has been attached, so the field can take focus before
        // the keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //设置可获得焦点
                popupCircleCommentEdit.setFocusable(true);
                popupCircleCommentEdit.setFocusableInTouchMode(true);
                //请求获得焦点
                popupCircleCommentEdit.requestFocus();
                //调用系统输入法
                InputMethodManager inputManager = (InputMethodManager) popupCircleCommentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(popupCircleCommentEdit, 0);
            }
        }, 200);
    }

    /**
     * The popup's adapter shares listBiaoQian with adapter1. Every add or remove therefore
     * notifies both, and the page's tag row stays in step while the popup is open.
     */
    private void handleBiaoQianView(View view) {
        TextView tv_add = view.findViewById(R.id.tv_add);
        EditText et_content = view.findViewById(R.id.et_content);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        MyLayoutManager manager = new MyLayoutManager();
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        BiaoQianMessAdapter adapter = new BiaoQianMessAdapter(listBiaoQian);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listBiaoQian.remove(position);
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is refused. Whitespace-only text and duplicates are added as
                // typed, and the field is cleared after each add.
                if (!TextUtils.isEmpty(et_content.getText().toString())) {
                    listBiaoQian.add(et_content.getText().toString());
                    adapter.notifyDataSetChanged();
                    adapter1.notifyDataSetChanged();
                    et_content.setText("");
                }
            }
        });


    }

    /**
     * 获得会链股弹框
     */
    private void showHuiLianGu(String num) {

        AnyLayer.with(this)
                .contentView(R.layout.dialog_huiliangu)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tv_text = anyLayer.getView(R.id.tv_text);
                        TextView tv_desc = anyLayer.getView(R.id.tv_desc);
                        tv_text.setText(EncodeUtils.htmlDecode("恭喜获得<font color='#FF3636'>" + num + "</font>会链股"));
                        tv_desc.setText("已放入会链股钱包");
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                }).onClick(R.id.tv_ok, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer anyLayer, View v) {
                // Confirming reloads the profile and the duty list, so the form shows the server's
                // state after the save.
                getP().getBaseMess();
                getP().getZhiWu();
                anyLayer.dismiss();
            }
        }).show();
    }


    //修改性别
    @OnClick(R.id.tv_sex)
    public void toSex() {
        sexDialog();
    }

    /**
     * Sex picker popup at tv_line's screen position. Each choice only changes tv_sex_name; toSave
     * converts the label to a code.
     */
    public void sexDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_sex, null);
        handleSexView(view);
        int[] location = new int[2];
        tv_line.getLocationOnScreen(location);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(tv_line, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    private void handleSexView(View view) {
        TextView tv_nan = view.findViewById(R.id.tv_nan);
        TextView tv_nv = view.findViewById(R.id.tv_nv);
        TextView tv_baomi = view.findViewById(R.id.tv_baomi);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sex_name.setText("男");
                mPopWindow.dissmiss();
            }
        });
        tv_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sex_name.setText("女");
                mPopWindow.dissmiss();
            }
        });
        tv_baomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sex_name.setText("保密");
                mPopWindow.dissmiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
    }


    /**
     * 把源文件路径中的源文件改为目标文件路径
     *
     * @param srcFilePath 源文件路径
     * @param dstFileName 目标文件路径
     * @return 修改成功返回true, 修改失败返回false
     */
    public static boolean renameFile(String srcFilePath, String dstFileName) {
        if (TextUtils.isEmpty(srcFilePath)) {
            return false;
        } else if (TextUtils.isEmpty(dstFileName)) {
            return false;
        } else {
            File srcFile = new File(srcFilePath);
            File dstFile = new File(dstFileName);
            if (dstFile.exists()) {
                return false;
            } else {
                return srcFile.renameTo(dstFile);
            }
        }
    }

    /** Gives a video renamed for its upload its original path back. */
    private void restoreRenamedVideo() {
        // The result of the rename back is not checked, so a failed restore leaves the file under
        // its temporary name.
        if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(videoPath)) {
            renameFile(changePath, videoPath);
        }
    }

    /**
     * True as soon as one character lies in the range tested by isChinese(char); null and "" give
     * false. "/a/视.mp4" gives true and "/a/v.mp4" gives false.
     */
    private boolean isChinese(String c) {
        if (c == null) {
            return false;
        }
        char[] chars = c.toCharArray();
        for (char aChar : chars) {
            if (isChinese(aChar)) {
                return true;
            }
        }
        return false;
    }

    public boolean isChinese(char a) {
        // Inclusive range test on the UTF-16 code unit: 19968 and 40869 both pass, while 19967 and
        // 40870 fail.
        int v = (int) a;
        return (v >= 19968 && v <= 40869);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Replaces the previous selection. isChinese is reset so that a rename from an
                // earlier pick cannot be undone by this pick's callbacks.
                mLocalMedia = PictureSelector.obtainMultipleResult(data);
                mPicPath.clear();
                isChinese = false;
                // Only the first item decides between the video path and the image path.
                if (PictureMimeType.eqVideo(mLocalMedia.get(0).getMimeType())) {//视频
                    // The limit is 20 × 1024 × 1024 = 20,971,520 bytes. A larger video returns
                    // here, before any preview or upload.
                    if (mLocalMedia.get(0).getSize() > 20 * 1024 * 1024) {
                        ToastUtil.toastShortMessage("视频文件过大,请重新选择");
                        return;
                    } else {
                        String path = mLocalMedia.get(0).getPath();
                        if (isContent(path)) {
                            path = PictureFileUtils.getPath(this, Uri.parse(path));
                        }
                        if (isChinese(path)) {
                            isChinese = true;
                            videoPath = path;
                            // Only the file name is replaced, by the current millisecond count;
                            // the directory part and the extension stay. For "/x/视频.mp4" the new
                            // path is "/x/<millis>.mp4". The original path is kept in videoPath so
                            // the file can be renamed back after the upload.
                            changePath = path.substring(0, path.lastIndexOf("/")) + "/" + System.currentTimeMillis() + path.substring(path.lastIndexOf("."), path.length());//改为英文路径
                            // If the rename fails, the original path is uploaded and isChinese is
                            // cleared, so no rename back is attempted later.
                            if (renameFile(path, changePath)) {
                                mPicPath.add(changePath);
                            } else {
                                isChinese = false;
                                mPicPath.add(path);
                            }
                        } else {
                            mPicPath.add(path);
                        }

                    }
                } else {
                    // Images are uploaded from their compressed copies, not the originals.
                    for (LocalMedia media : mLocalMedia) {
                        //用于压缩的地址
                        mPicPath.add(media.getCompressPath());
                    }
                }

                // Types 1–3 preview the local file at once. Type 4 only shows the loading popup,
                // and the grid changes in uodataImgSuccess. Type 5 previews a video frame and
                // shows the loading popup.
                if (imgType == 1) {
                    uploadKey = "image";
                    Glide.with(this).load(mPicPath.get(0)).into(iv_head);
                } else if (imgType == 2) {//背景图片
                    uploadKey = "image";
                    Glide.with(this).load(mPicPath.get(0)).into(iv_bg);
                } else if (imgType == 3) {//二维码
                    uploadKey = "image";
                    Glide.with(this).load(mPicPath.get(0)).into(iv_wechat_code);
                } else if (imgType == 4) {//更多照片
                    uploadKey = "image[]";
                    loadingPop.setTitle("图片上传中");
                    loadingPop.show();

                } else if (imgType == 5) {//视频
                    uploadKey = "video";
                    // frame(1000000) asks Glide for the frame at 1,000,000 microseconds, that is 1
                    // second into the video.
                    Glide.with(this)
                            .load(mPicPath.get(0))
                            .apply(new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(R.mipmap.bg_my_back)
                                    .placeholder(R.mipmap.bg_my_back))
                            .into(iv_my_video);
                    loadingPop.setTitle("视频上传中");
                    loadingPop.show();
                }
                // Starts the upload for every branch above, using the uploadKey chosen there.
                update();
            } else if (requestCode == 99) {
                // A missing result intent leaves the stored address unchanged.
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                // These keys must match the extras SelectMapActivity puts in its result. The
                // values are stored and shown as received.
                String la = bundle.getString("latitude");
                String ln = bundle.getString("longitude");
                String ad = bundle.getString("addressName");
                companyLat = la;
                companyLng = ln;

                companyAddress = ad;
                tv_company_address.setText(ad);
            }
        }

    }

    public static boolean isContent(String path) {
        if (TextUtils.isEmpty(path)) return false;
        return path.startsWith("content://");
    }

    //上传图片视频
    public void update() {
        // Builds one File per entry of mPicPath, in order, and uploads them together as a single
        // multipart request.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < mPicPath.size(); i++) {
            files.add(new File(mPicPath.get(i)));
        }
        // imgType is copied so the response is handled for the slot that started the upload, even
        // if another slot is tapped meanwhile.
        final int type = imgType;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Multipart POST carrying the access token and the files under uploadKey. It is
                // tagged with the activity so onDestroy can cancel it.
                OkGo.<String>post("https://app.example/upload.php?no_encrypt=1")
                        .tag(BasicMessEditActivity.this)
                        .params("access_token", App.model.getAccess_token())
                        .addFileParams(uploadKey, files)
                        .isMultipart(true)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("123123img", "上传成功" + response.body() + "------" + response.toString());
                                try {
                                    // Parsing or reading upload_list can throw. Any exception here
                                    // dismisses the loading popup, shows a toast and renames a
                                    // temporary video back.
                                    UploadHeadBean bean = new Gson().fromJson(response.body(), UploadHeadBean.class);
                                    // Uses imgType as it stood when the upload started.
                                    if (type == 1) {
                                        // Avatar: the server gets the URL list as type "1", and
                                        // the first URL becomes the IM face URL.
                                        getP().updataImg(bean.getResult_data().getUpload_list(), "1");
                                        updateProfile(bean.getResult_data().getUpload_list().get(0), "");
                                    } else if (type == 2) {
                                        // Background: the URL is kept in homepage, so a later save
                                        // sends it, and it is also stored at once as type "2".
                                        homepage = bean.getResult_data().getUpload_list().get(0);
                                        getP().updataImg(bean.getResult_data().getUpload_list(), "2");
                                    } else if (type == 3) {
                                        getP().updataImg(bean.getResult_data().getUpload_list(), "3");
                                    } else if (type == 4) {
                                        // Showcase: the new URLs are appended to urlList and the
                                        // whole list is sent, so the server gets old plus new. For
                                        // example, 3 stored plus 2 uploaded sends 5.
                                        List<String> list1 = bean.getResult_data().getUpload_list();
                                        for (int i = 0; i < list1.size(); i++) {
                                            urlList.add(list1.get(i));
                                        }

                                        getP().updataImg(urlList, "4");

                                    } else if (type == 5) {
                                        getP().updataImg(bean.getResult_data().getUpload_list(), "5");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (loadingPop != null && loadingPop.isShown()) {
                                        loadingPop.dismiss();
                                    }
                                    ToastUtils.showShort("图片上传失败");
                                    restoreRenamedVideo();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // On failure the loading popup is closed and a toast shown; any
                                // local preview already shown stays.
                                loadingPop.dismiss();
                                Log.e("123123img", "上传失败" + response.message() + "---" + response.body() + "-----" + response.getException());
                                ToastUtils.showShort("图片上传失败");
                                restoreRenamedVideo();
                            }
                        });
            }
        }).start();


    }

    /**
     * Fills the form from the loaded profile and copies duty id, coordinates, address and
     * background URL into the fields that toSave sends. A sex of "1" shows "男", and any other
     * value shows "女".
     */
    public void getBaseMessSuccess(UserMessBean bean) {
        et_name.setText(bean.getReal_name());
        if ("1".equals(bean.getSex())) {
            tv_sex_name.setText("男");
        } else {
            tv_sex_name.setText("女");
        }
        et_company.setText(bean.getCompany());
        et_email.setText(bean.getEmail());
        tv_phone.setText(bean.getMobile());
        et_wangpan.setText(bean.getNet_disk());
        tv_zhiwu.setText(bean.getDuties_name());
        et_jieshao.setText(bean.getAbstractX());
        et_fuwu.setText(bean.getServer());
        et_guan.setText(bean.getWebset());
        et_douyin.setText(bean.getDouyin());
        et_weibo.setText(bean.getWeibo());
        duties_id = bean.getDuties_id();
        et_wechat.setText(bean.getWeixin());
        tv_company_address.setText(bean.getCompany_address());
        companyLat = bean.getCompany_lat();
        companyLng = bean.getCompany_lng();
        companyAddress = bean.getCompany_address();

        if (!TextUtils.isEmpty(bean.getVideo_img())) {
            Glide.with(this).load(bean.getVideo_img()).into(iv_wechat_code);
        }
        if (!TextUtils.isEmpty(bean.getVideo_url())) {
            Glide.with(this)
                    .load(bean.getVideo_url())
                    .apply(new RequestOptions()
                            .frame(1000000)
                            .centerCrop()
                            .error(R.mipmap.bg_my_back)
                            .placeholder(R.mipmap.bg_my_back))
                    .into(iv_my_video);
        }

        // Photos are replaced only when the profile has at least one. maxSelect becomes 8 minus
        // that count, so 8 stored photos leave 0 picks.
        if (bean.getShow_img().size() > 0) {
            urlList.clear();
            urlList.addAll(bean.getShow_img());
            maxSelect = 8 - urlList.size();
            mImageAdapter.setList(urlList);
            mImageAdapter.notifyDataSetChanged();
        }
        ImageLoaderHelper.getInstance().load(this, bean.getAvatar(), iv_head);
        if (!TextUtils.isEmpty(bean.getHomepage())) {
            homepage = bean.getHomepage();
            ImageLoaderHelper.getInstance().loadError2(this, bean.getHomepage(), iv_bg, R.color.c33);
        }
        // The server's honor list replaces the local tags in place, keeping the list instance that
        // both tag adapters share.
        listBiaoQian.clear();
        listBiaoQian.addAll(bean.getHonor());
        adapter1.notifyDataSetChanged();
    }

    /**
     * Replaced in place, so a duty popup opened afterwards reads the new entries.
     */
    public void getZhiWuSuccess(ZhiWuListBean bean) {
        listZhiWu.clear();
        listZhiWu.addAll(bean.getDuties_list());
    }

    /**
     * After a successful save the screen finishes, unless the response flags the reward, in which
     * case the reward dialog opens and the screen stays.
     */
    public void uodataSuccess(UpdateBasicBean bean) {
        ToastUtils.showShort("编辑成功");
        if ("1".equals(bean.getIs_alert_complete_info())) {
            showHuiLianGu(bean.getComplete_info_hlink());
        } else {
            finish();
        }

    }

    /**
     * Answers an updataImg call. It clears the picked media, closes the loading popup and may show
     * the reward dialog. It reads the imgType field as it stands now, not the value captured by
     * the upload.
     */
    public void uodataImgSuccess(UpdateBasicBean bean) {
        mLocalMedia.clear();
        if (loadingPop != null && loadingPop.isShown()) {
            loadingPop.dismiss();
        }
        ToastUtils.showShort("修改成功");

        if ("1".equals(bean.getIs_alert_complete_info())) {
            showHuiLianGu(bean.getComplete_info_hlink());
        }
        // A video upload renames the temporary file back. A showcase upload puts urlList into the
        // grid, which now includes the new photos.
        if (imgType == 5) {
            restoreRenamedVideo();
        } else if (imgType == 4) {
            if (urlList.size() > 0) {
                mImageAdapter.setList(urlList);
                mImageAdapter.notifyDataSetChanged();
            }
        }
    }

    //分享
    public void getShareInfo(ShareBean bean) {
        boolean installed = AppUtils.isAppInstalled("com.tencent.mm");//微信
        if (!installed) {
            ToastUtils.showShort("本地需要安装微信客户端");
            return;
        } else {
            shareMINApp(bean);
        }
    }

    /**
     * 分享：小程序
     */
    public void shareMINApp(ShareBean bean) {
        //实例化UM小程序对象
        UMMin umMin;
        //网页链接（旧版本其他平台），不支持小程序的平台，如果传了小程序参数，会用这个链接转成普通分享到其他平台。
        umMin = new UMMin("https://www.company.example/");
        umMin.setThumb(new UMImage(BasicMessEditActivity.this, bean.getXcx_thumbData()));  //小程序消息封面图片
        umMin.setTitle(bean.getXcx_title());  //小程序消息title
        umMin.setDescription(bean.getXcx_description());//小程序消息描述
        umMin.setPath(bean.getXcx_path()); //小程序页面路径

        umMin.setUserName(bean.getXcx_username()); //小程序原始id,在微信平台查询
        new ShareAction(BasicMessEditActivity.this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Shared by the mini-program share and every share choice in the card dialog; only start is
     * left silent.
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

    //展示名片
    public void getMingPianImg(MingPianBean bean) {
        // Card dialog for the image at code_url. Tags "0", "1" and "2" share it to WeChat, QQ and
        // WeChat Moments, "3" saves it to the gallery, and any other tag does nothing.
        WinDialog.mingPianDialog(this, bean.getCode_url(), new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String tag) {
                switch (tag) {
                    case "0":
                        UMImage image5 = new UMImage(BasicMessEditActivity.this.context, bean.getCode_url());
                        new ShareAction(BasicMessEditActivity.this.context)
                                .withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image5)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "1"://QQ
                        UMImage image2 = new UMImage(BasicMessEditActivity.this.context, bean.getCode_url());
                        new ShareAction(BasicMessEditActivity.this.context)
                                .withText("")
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image2)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "2":
                        UMImage image4 = new UMImage(BasicMessEditActivity.this.context, bean.getCode_url());
                        new ShareAction(BasicMessEditActivity.this.context)
                                .withText("")
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image4)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case "3":
                        String code_url = bean.getCode_url();
                        // With no image URL there is nothing to save.
                        if (TextUtils.isEmpty(code_url)) {
                            break;
                        }
                        String newUrl ;
                        // Any URL that does not contain "http" is taken as a path on the app's own
                        // host. For example, "/img/a.png" gets the host put in front of it.
                        if (!code_url.contains("http")){
                            newUrl = "https://app.example"+code_url;
                        }else{
                            newUrl = code_url ;
                        }
                        // Glide's submit().get() blocks until the image is ready, so the download
                        // and save run on a new thread.
                        new Thread() {
                            public void run() {
                                try {
                                    // Asks Glide for a bitmap scaled for an 800 × 1600 target.
                                    Bitmap bitmap = Glide.with(BasicMessEditActivity.this).asBitmap()   //强制Glide返回一个Bitmap对象
                                            .load(newUrl)
                                            .submit(800, 1600) //宽、高
                                            .get();
                                    //根据Bitmap对象保存到系统相册
                                    Bitmap m = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                    // insertImage returns null when the gallery write fails; that
                                    // null picks the failure toast.
                                    String saved = MediaStore.Images.Media.insertImage(getContentResolver(), m, "title", "description");
                                    ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort("保存失败");
                                }
                            }
                        }.start();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels every upload that update() tagged with this activity before the activity is torn
        // down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

}
