/*
 * Shows a searchable, paged, two-column list of MyYunDuanListBean.ListBean items for one category,
 * fed by YunDuanPresenter. initData builds the adapter and hands the refresh layout, recycler and
 * adapter to the XListFragment base before calling its initData. loadListData is the base's paging
 * hook, while shuaxin and the search button reset to page 1 and set isRefresh themselves.
 * getDataSuccess takes each response, and notifyData then replaces or appends rows. Item clicks
 * open or share the item URL, and toXiaZai downloads through the Fetch instance that onDestroyView
 * closes.
 */
package com.zenrefen.huichain.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.MyYunDuanListBean;
import com.zenrefen.huichain.dialog.CustomLoadingDialog;
import com.zenrefen.huichain.ui.adapter.YunDuanListAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.YunDuanPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YunDuanFragment extends XListFragment<YunDuanPresenter> {

    YunDuanListAdapter mPageAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Starts as the empty list the adapter is built on, but getDataSuccess reassigns it to each
     * response's list, so afterwards it holds only the latest page, not all rows shown; it can be
     * null.
     */
    List<MyYunDuanListBean.ListBean> entities = new ArrayList<>();
    /**
     * Last submitted search key, sent with every page request so load-more keeps the same filter;
     * empty until shuaxin or the search button sets it.
     */
    String search = "";

    /**
     * Set by getInstance, but initData replaces it with the "category" argument whenever arguments
     * exist, giving null if the bundle lacks that key.
     */
    private String category = "";
    public CustomLoadingDialog loadingDialog;
    private Fetch fetch;

    public static YunDuanFragment getInstance(String category) {
        YunDuanFragment sf = new YunDuanFragment();
        sf.category = category;
        return sf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yunduan;
    }

    @Override
    public YunDuanPresenter newP() {
        return new YunDuanPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter and the three base fields are set before super.initData so they are already
        // filled when the base class runs its setup.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;

        super.initData(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            category = arguments.getString("category");
        }
        loadingDialog = new CustomLoadingDialog(getActivity(), "加载中");
        // Fetch runs at most three downloads at once.
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(getActivity())
                .setDownloadConcurrentLimit(3)
                .build();
        fetch = Fetch.Impl.getInstance(fetchConfiguration);
    }

    @Override
    public void onDestroyView() {
        // fetch is null if the view is destroyed before initData ran.
        if (fetch != null) {
            fetch.close();
        }
        super.onDestroyView();
    }
    private void initDataAdapter() {
        mPageAdapter = new YunDuanListAdapter(entities);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // spans to close gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRvList.setLayoutManager(staggeredGridLayoutManager);
        mRvList.setAdapter(mPageAdapter);

        mPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               // position indexes the adapter's full data, which grows past entities once
               // load-more pages are appended.
               MyYunDuanListBean.ListBean bean = (MyYunDuanListBean.ListBean)adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_look:
                        toOpen(bean.getUrl());
                        break;
                    case R.id.imgload:
                        shareContextType(SHARE_MEDIA.WEIXIN,bean.getUrl(), bean.getTitle());
                        break;
                    case R.id.img01:
                        toOpen(bean.getUrl());
                        break;
                }
            }
        });
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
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

    private void shareContextType(SHARE_MEDIA share_media, String url, String title) {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // requestEachCombined emits one result for both storage permissions: granted only when
        // both are, rationale when one was denied without never-ask-again.
        rxPermission.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                UMImage image = new UMImage(getActivity(), "http://images.example/static/images/logo_2021.png");
                image.compressFormat = Bitmap.CompressFormat.PNG;//设置压缩格式
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                web.setThumb(image);
                // The title also serves as the share description.
                web.setDescription(title);
                new ShareAction(getActivity()).withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(shareListener).share();
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied permission without ask never again
                ToastUtils.showShort("请开启相机和读写手机存储权限");
            } else {
                // Denied permission with ask never again
                // Need to go to the settings
                ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
            }
        });
    }


    /**
     * Restarts the list at page 1 with a key from the caller and sets isRefresh so notifyData
     * replaces rows instead of appending.
     */
    public void shuaxin(String key) {
        search = key;
        this.page = 1;
        this.isRefresh = true;
        getP().getData(category, "1", "" + page, "" + pageSize, search);
    }

    @Override
    public void loadListData(boolean isRefresh, Object refreshLayout, int page, int pageSize) {
         // Uses the stored search, not the edit box, so paging keeps the last submitted key even
         // if the text has since changed.
         getP().getData(category, "1", "" + page, "" + pageSize, search);
    }

    public void getDataSuccess(MyYunDuanListBean bean) {
        entities = bean.getList();
        // Only a refresh that returns a full page turns load-more on; with pageSize 10, ten rows
        // enable it and four do not.
        if (isRefresh&&entities!=null&&entities.size()>=pageSize){
            //第一次加载数据，开启加载更多
            initLoadMore();
        }
        notifyData();
    }

    private void notifyData() {
        // A null list ends load-more and the spinner here, then returns.
        if (entities == null) {
            // loadMoreEnd stops further page requests for this list.
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            //如果是刷新操作调用setNewData方法
            mPageAdapter.setNewData(entities);
        } else {
            //否则添加数据
            mPageAdapter.addData(entities);
        }

        // A short page means no next page; with pageSize 10, seven rows end load-more and ten
        // leave it open.
        if (entities.size() < pageSize) {
            //加载结束
            mPageAdapter.loadMoreEnd(false);
        } else {
            //结束加载，状态回归
            mPageAdapter.loadMoreComplete();
        }
        //数据为空时显示空布局
        if(entities.size() <= 0){
            mPageAdapter.setEmptyView(empty());
        }

        // new Handler() binds to the current thread's looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);  //延迟500毫秒，提示刷新效果
    }

    public void toXiaZai(String url) {
        loadingDialog.show();
        // Files go into a huilian folder at the external storage root, created when missing.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/huilian/";
        File dirFile = new File(dirPath);
        if (!dirFile.exists()){
            dirFile.mkdirs();
        }

        // The file name is the URL's last path segment, so "a/b/c.pdf" saves as c.pdf, and any
        // query string stays part of the name.
        String[] split = url.split("/");

        final Request request = new Request(url, dirPath+split[split.length-1]);
        request.setNetworkType(NetworkType.ALL);

        request.getFile();
        request.addHeader("clientKey", "YOUR_CLIENT_KEY");

        // The success callback fires once the request is queued, so the toast and dialog dismissal
        // happen then, not when the download finishes.
        fetch.enqueue(request, updatedRequest -> {
            //Request was successfully enqueued for download.
            ToastUtils.showShort("下载成功");
            loadingDialog.dismiss();
        }, error -> {
            //An error occurred enqueuing the request.
            ToastUtils.showShort("下载失败");
            loadingDialog.dismiss();
        });

    }

    public void toOpen(String url) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction("android.intent.action.VIEW");
        // startActivity throws ActivityNotFoundException when no app handles the VIEW intent for
        // this URL.
        startActivity(intent);
    }

    @OnClick({R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                this.page = 1;
                this.isRefresh = true;
                // The key comes from the edit box at click time and is stored so later pages reuse
                // it.
                search = etSearch.getText().toString();
                getP().getData(category, "1", "" + page, "" + pageSize, search);
                break;
        }
    }
}
