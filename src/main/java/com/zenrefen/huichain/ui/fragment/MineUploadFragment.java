/*
 * Shows a paged two-column list of uploaded documents and lets the user upload a new doc file,
 * download an entry, or open its URL. Paging goes through XListFragment: loadListData and the
 * search icon ask UploadPresenter for a page filtered by the search text, and getDataSuccess takes
 * the result and either replaces or appends the adapter rows. An upload runs in this order:
 * storage permission, file picker (request 100), onActivityResult, a confirm popup, a multipart
 * upload that returns a URL, and a second request that registers that URL with the file name as
 * title. A path containing CJK characters is renamed to a timestamp name before upload, and the
 * fields isChinese, wordPath and changePath carry that rename across the async steps so the cancel
 * and result callbacks can move it back. Downloads go through a Fetch instance created in initData
 * and closed in onDestroyView.
 */
package com.zenrefen.huichain.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.king.fileselector.FileSelector;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.MyYunDuanListBean;
import com.zenrefen.huichain.bean.UploadHeadBean;
import com.zenrefen.huichain.dialog.CustomLoadingDialog;
import com.zenrefen.huichain.network.MyStringCallbackUpload;
import com.zenrefen.huichain.network.MyStringToastback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.ui.adapter.YunDuanListAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.UploadPresenter;
import com.zenrefen.huichain.util.GsonUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;
import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses page, pageSize, isRefresh and the list view fields inherited from XListFragment; the search
 * and upload code sets page and isRefresh directly before reloading.
 */
public class MineUploadFragment extends XListFragment<UploadPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.img_upload)
    ImageView imgUpload;
    @BindView(R.id.et_search)
    EditText etSearch;
    public CustomLoadingDialog loadingDialog;
    /**
     * Download client built in initData with at most three concurrent downloads; toXiaZai needs it
     * set and onDestroyView closes it.
     */
    private Fetch fetch;
    /**
     * Last URL returned by the file upload, set in uploadImg just before uploadFile registers it.
     */
    String url;

    /**
     * Holds the most recent page from getDataSuccess, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    List<MyYunDuanListBean.ListBean> entities = new ArrayList<>();
    YunDuanListAdapter mPageAdapter;
    SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd HHmmss");//设置日期格式
    private PopupWindow popupWindow;
    @Override
    public UploadPresenter newP() {
        return new UploadPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initDataAdapter must run first because it creates mPageAdapter, which is handed to the
        // inherited adapter field below.
        initDataAdapter();
        // The inherited list fields are set before super.initData so they are in place when the
        // base initialization runs.
        rlRefreshLayout = srlLayout;
        recyclerView =  mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
        imgUpload.setVisibility(View.VISIBLE);
        loadingDialog = new CustomLoadingDialog(getActivity(), "加载中");
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(getActivity())
                .setDownloadConcurrentLimit(3)
                .build();
        fetch = Fetch.Impl.getInstance(fetchConfiguration);
    }

    private void initDataAdapter() {
        mPageAdapter = new YunDuanListAdapter(entities);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        mRvList.setAdapter(mPageAdapter);
        // Child views of each grid cell: the download icon saves the item's URL to storage and the
        // look label opens the URL in another app.
        mPageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyYunDuanListBean.ListBean listBean = (MyYunDuanListBean.ListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.imgload:
                    toXiaZai(listBean.getUrl());
                    break;
                case R.id.tv_look:
                    toOpen(listBean.getUrl());
                    break;
            }
        });
    }

    /**
     * Called by the paging base with the page to fetch; the search box text goes along as the
     * keyword, so paging keeps the current filter.
     */
    @Override
    public void loadListData(boolean refresh, Object o, int page, int size) {
        getP().getData("2",page + "", size + "",etSearch.getText().toString());
    }

    /**
     * On a refresh, load-more is set up only when the first page is full, e.g. with pageSize 10 a
     * first page of 10 rows enables it and 7 rows does not.
     */
    public void getDataSuccess(MyYunDuanListBean data) {
        entities = data.getList();
        if (isRefresh && entities != null && entities.size() >= pageSize) {
            initLoadMore();
        }
        notifyData();
    }

    /**
     * A null list ends paging and the refresh spinner at once. Otherwise a refresh replaces the
     * rows and a later page appends them; a page shorter than pageSize marks the end, e.g. 4 rows
     * with pageSize 10 calls loadMoreEnd, and an empty page also shows the empty view.
     */
    private void notifyData() {
        if (entities == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(entities);
        } else {
            mPageAdapter.addData(entities);
        }
        if(entities.size()<pageSize){
            mPageAdapter.loadMoreEnd(false);
        }else {
            mPageAdapter.loadMoreComplete();
        }
        if(entities.size()<=0){
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh spinner is closed 500 ms after the data is set rather than immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }

    @OnClick({R.id.img_upload, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_upload:
                toFuJian();
                break;
            case R.id.img_search:
                // Resetting page to 1 and isRefresh makes getDataSuccess replace the list with the
                // first page of matches instead of appending to it.
                page=1;
                isRefresh=true;
                getP().getData("2",page + "", pageSize + "",etSearch.getText().toString());
                break;
        }
    }

    public void toFuJian() {
        // requestEachCombined emits one Permission for both storage permissions: granted only when
        // both are, and shouldShowRequestPermissionRationale when a denial can still be asked
        // again.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                .permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    ArrayList<String> docFilter = new ArrayList();
                    docFilter.add("doc");
                    // Single-selection picker limited to doc files; request code 100 is the one
                    // onActivityResult checks for.
                    Intent intent = new FileSelector.Builder(getActivity()).setFileRoot("").setIsMultiple(false).
                            setMaxCount(1).setFilters(docFilter).getIntent();
                    startActivityForResult(intent, 100);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort("请开启读写手机存储权限");
                } else {
                    ToastUtils.showShort("已拒绝读写手机存储权限，请到设置页面开启权限");
                }
            }
        });
    }
    /**
     * Covers code points 19968 to 40869 inclusive, that is U+4E00 to U+9FA5, the same range the
     * pattern in getPinyin matches.
     */
    public boolean isChinese(char a) {
        int v =(int)a;
        return (v>=19968&&v<=40869);
    }
    /**
     * True when at least one character falls in that range; null and empty strings give false.
     */
    private boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        char[] ch  = str.toCharArray();
        for (int i=0;i<ch.length;i++){
            if (isChinese(ch[i])) {
                return true;
            }
        }
        return false;
    }
    /**
     * These fields outlive the async upload, so the renamed file can get its original path back
     * once the upload has ended or its popup is closed.
     */
    private boolean isChinese=false;
    /**
     * wordPath is the picked path and changePath the timestamped path it was moved to; both matter
     * only while isChinese is true.
     */
    private String wordPath = "";
    private String changePath = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with non-null data is handled; the picker's paths come back in the
        // file_path_list extra and only the first one is used.
        if (requestCode == 100 && data != null) {
            try {//data为路径返回值
                String realPath = data.getStringArrayListExtra("file_path_list").get(0);
                realPath = realPath.replace("file://","");
                Log.i("123123PATH",realPath);
                String[] split = realPath.split("/");
                // filename is taken before any rename, so the original name, Chinese characters
                // included, is the title later sent with the upload.
                String filename = split[split.length - 1];
                if (isChinese(realPath)){
                    isChinese = true;
                    wordPath = realPath;
                    // Keeps the directory and the extension and replaces the name with the current
                    // millisecond time, e.g. /sdcard/docs/报告.doc becomes
                    // /sdcard/docs/<millis>.doc.
                    changePath = realPath.substring(0,realPath.lastIndexOf("/"))+"/"+System.currentTimeMillis()+realPath.substring(realPath.lastIndexOf("."));
                    if (renameFile(realPath,changePath)) {
                        showPopupspWindow(imgUpload, changePath,filename);
                    } else {
                        // If the rename fails the flag is cleared, so no restore is attempted
                        // later and the original path is uploaded.
                        isChinese = false;
                        showPopupspWindow(imgUpload, realPath,filename);
                    }
                }else{
                    showPopupspWindow(imgUpload, realPath,filename);
                }


            } catch (Exception e) {
            }
        }
    }

    /**
     * 文件重命名
     * @param path 文件路径
     * @param newname  新的文件路径
     */
    public static boolean renameFile(String path,String newname){
        // Returns false without touching the disk if either path is empty or the target already
        // exists; otherwise returns the result of File.renameTo, which is false when the move
        // fails.
        if (TextUtils.isEmpty(path)){
            return false;
        }
        if (TextUtils.isEmpty(newname)){
            return false;
        }
        File file = new File(path);
        File newfile = new File(newname);
        if (newfile.exists()){//若在该目录下已经有一个文件和新文件名相同，则不允许重命名
            return false;
        }
        return file.renameTo(newfile);
    }

    /**
     * Moves a timestamp-renamed file back to its picked name; called on cancel, on upload errors
     * and when registration ends.
     */
    private void restoreRenamedFile() {
        if (isChinese) {
            renameFile(changePath, wordPath);
        }
    }
    /**
     * 汉字转换为汉语拼音
     */
    private  String getPinyin(String string) {
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();// 转换格式
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);// 输出小写
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 不带声调
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        String output = "";
        char[] input = string.trim().toCharArray();

        try {
            for (int i = 0; i < input.length; i++) {
                // Each character in U+4E00 to U+9FA5 becomes its first pinyin reading, lowercase
                // without tone and with ü written as v; anything else is copied, e.g. "中a" gives
                // "zhonga".
                if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            input[i], defaultFormat);
                    output += temp[0];
                } else
                    output += Character.toString(input[i]);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a format error the text converted so far is returned.
            e.printStackTrace();
        }
        return output;
    }
    /**
     * url1 is the path of the file to upload and url2 the name later sent as its title.
     */
    private void showPopupspWindow(View view, String url1,String url2) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.dialog_pop, null);
        TextView tvSave = (TextView) popupView.findViewById(R.id.save);
        TextView tvNo = (TextView) popupView.findViewById(R.id.cancle);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is read at click time, after it is assigned below; cancelling puts a
                // renamed file back since nothing will be uploaded.
                popupWindow.dismiss();
                restoreRenamedFile();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the dismiss listener restore the window brightness before
                // the upload starts.
                popupWindow.dismiss();
                uploadImg(new File(url1),url2);
            }
        });
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(false);
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener sets alpha
        // back to 1.
        layoutParams.alpha = 0.4f;
        getActivity().getWindow().setAttributes(layoutParams);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int xPos = manager.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
        // Shown centred in the window regardless of where the anchor view sits.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * First of two requests: posts the file as multipart with the access token, then passes the
     * returned URL and the title to uploadFile.
     */
    private void uploadImg(File file,String name) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", file);
        httpParams.put("access_token", App.getModel().getAccess_token());
        OkgoUtils.postUpload("http://server.example/upload.php?no_encrypt=1", httpParams, new MyStringCallbackUpload() {

            @Override
            public void onTransformSuccess(String data) {
                UploadHeadBean uploadHeadBean = GsonUtil.gsonIntance().gsonToBean(data, UploadHeadBean.class);
                // Only the first entry of upload_list is read, matching the single file sent.
                url = uploadHeadBean.getResult_data().getUpload_list().get(0);
                uploadFile(url,name);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ToastUtils.showShort(toastBean.result_info);
                // A failed upload ends the flow here, so the renamed file is put back.
                restoreRenamedFile();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                restoreRenamedFile();
            }
        });
    }
    /**
     * Second request: registers the uploaded URL and title as a JSON message wrapped by
     * MyApi.generateMessage with "Member" and "1018".
     */
    private void uploadFile(String url,String title) {
        JSONObject json = new JSONObject();
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("url",url);
            json.put("title",title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = null;
        try {
            s = MyApi.getInstance().generateMessage("Member", "1018", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("http://server.example/api.php/", s, new MyStringToastback() {

            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                ToastUtils.showShort(toastBean.result_info);
                // After a successful registration the file gets its name back and the list reloads
                // from page 1 so the new entry shows.
                restoreRenamedFile();


                page=1;
                isRefresh=true;
                getP().getData("2",page + "",pageSize + "",etSearch.getText().toString());
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ToastUtils.showShort(toastBean.result_info);
                restoreRenamedFile();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                restoreRenamedFile();
            }

        });

    }

    /**
     * Saves the file in a huilian folder in external storage, named after the last URL segment,
     * e.g. a URL ending in /files/report.doc is saved as huilian/report.doc.
     */
    public void toXiaZai(String url){
        loadingDialog.show();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/huilian/";
        File file1 = new File(path);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        String[] split = url.split("/");
        Request request = new Request(url, path + "/"+split[split.length-1]);
        // NetworkType.ALL lets the download run on any connection, not only Wi-Fi.
        request.setNetworkType(NetworkType.ALL);
        request.addHeader("clientKey", "YOUR_CLIENT_KEY");

        fetch.enqueue(request, updatedRequest -> {
            //Request successfully queued for downloading
            ToastUtils.showShort("下载成功");
            // The loading dialog shown at the start is closed in both callbacks.
            loadingDialog.dismiss();
        }, error -> {
            //Error thrown during enqueue.
            ToastUtils.showShort("下载失败");
            loadingDialog.dismiss();
        });
    }
    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it, such as a browser; startActivity
     * throws ActivityNotFoundException when no app does.
     */
    public void toOpen(String url){
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
         intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yunduan;
    }

    /**
     * Closes the Fetch instance before the view goes away so it does not outlive the view;
     * initData builds a new one.
     */
    @Override
    public void onDestroyView() {
        if (fetch != null) {
            fetch.close();
        }
        super.onDestroyView();
    }


}
