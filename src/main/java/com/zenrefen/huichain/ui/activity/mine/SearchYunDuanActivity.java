/*
 * Searches and lists MyYunDuanListBean items in a two-column staggered grid, with pull-to-refresh
 * and load-more driven by XListActivity's inherited page, pageSize and isRefresh. loadListData
 * asks SearchYunDuanPresenter for a page, and the presenter answers through getDataSuccess. That
 * method fills entities and the adapter through notifyData. The search button skips the base
 * paging and requests page 1 directly with type "8". Item clicks either open the item's URL in
 * another app or share it to WeChat once storage permissions are granted.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.MyYunDuanListBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.SearchYunDuanPresenter;
import com.zenrefen.huichain.ui.adapter.YunDuanListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchYunDuanActivity extends XListActivity<SearchYunDuanPresenter> {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRvList;

    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Built in initDataAdapter over entities, then handed to the base class as adapter.
     */
    YunDuanListAdapter mPageAdapter;

    List<MyYunDuanListBean.ListBean> entities = new ArrayList<>();

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public SearchYunDuanPresenter newP() {
        return new SearchYunDuanPresenter();
    }

    /**
     * content and type are the query sent with every page request. content is changed by initData
     * and toSearch; type is changed only by toSearch.
     */
    private String content = "";

    private String type = "1";

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.f8).init();
        initDataAdapter();
        // A missing "title" extra leaves content null; the box then shows the hint, and null is
        // sent as the search text.
        content = getIntent().getExtras().getString("title");
        if (TextUtils.isEmpty(content)) {
            et_search.setHint("请输入内容");
        } else {
            et_search.setText(content);
        }
        // The base list fields are filled only after initDataAdapter has created mPageAdapter, and
        // before super.initData runs.
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    /**
     * Shared by every share started in shareContextType; each outcome only shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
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
     * RecyclerView适配器
     */
    private void initDataAdapter() {

        mPageAdapter = new YunDuanListAdapter(entities);
        // The activity itself is the load-more listener, so reaching the end of the list calls
        // back into it.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the grid from moving items between columns to fill gaps left by
        // cells of different heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item at the clicked position from the adapter's current data. img01
                // and tv_look both open its URL; imgload shares it.
                MyYunDuanListBean.ListBean entity = (MyYunDuanListBean.ListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img01:
                        toOpen(entity.getUrl());
                        break;
                    case R.id.tv_look:
                        toOpen(entity.getUrl());
                        break;
                    case R.id.imgload:
                        shareContextType(SHARE_MEDIA.WEIXIN, entity.getUrl(), entity.getTitle());
                        break;
                }
            }
        });
    }

    //微信分享
    private void shareContextType(SHARE_MEDIA platform, String context, String title) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one result for both storage permissions. It is granted only if
        // both are, carries the rationale flag if one was denied but may still be asked for, and
        // otherwise means the denial is permanent.
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    UMImage thumb = new UMImage(SearchYunDuanActivity.this, "http://new.example-app.example/static/images/logo_2021.png");
                    thumb.compressFormat = Bitmap.CompressFormat.PNG;

                    // The parameter named context is the URL being shared, not an Android Context;
                    // the title also serves as the description.
                    UMWeb web = new UMWeb(context);
                    web.setTitle(title);//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription(title);//描述


                    new ShareAction(SearchYunDuanActivity.this).withMedia(web)
                            .setPlatform(platform)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort("请开启相机和读写手机存储权限");
                } else {
                    ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                }
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object args, int page, int pageSize) {
        // Every page uses the current type ("1", or "8" after a box search) and the last searched
        // text (first the intent's).
        getP().getData("", type, page + "", pageSize + "", content);
    }

    /**
     * Page 1 clears entities first, so a new search or refresh starts from an empty list; later
     * pages append. A null list adds nothing.
     */
    public void getDataSuccess(MyYunDuanListBean myPraiseAndMessageListBean) {
        if (page == 1) {
            entities.clear();
        }
        if (myPraiseAndMessageListBean.getList() != null) {
            entities.addAll(myPraiseAndMessageListBean.getList());
        }
        notifyData(myPraiseAndMessageListBean);
    }

    private void notifyData(MyYunDuanListBean myPraiseAndMessageListBean) {
        // A null list ends load-more and refresh, then returns.
        if (myPraiseAndMessageListBean.getList() == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(myPraiseAndMessageListBean.getList());
        } else {
            mPageAdapter.addData(myPraiseAndMessageListBean.getList());
        }
        // A page shorter than pageSize ends load-more. For example, with pageSize 10, 7 items end
        // it, while exactly 10 allow another load.
        if (myPraiseAndMessageListBean.getList().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }

        // An empty page shows empty() only here; a null list returns earlier and never sets it.
        if (myPraiseAndMessageListBean.getList().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }

        // The pull-to-refresh indicator finishes 500 ms later rather than at once; the null-list
        // path above finishes it immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500L);
    }

    /**
     * Opens the URL with ACTION_VIEW, letting whichever installed app handles the link show it.
     */
    public void toOpen(String url){
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

    @OnClick(R.id.img_search)
    public void toSearch() {

        // Resets paging so the result replaces the list. This request uses type "8" and the box
        // text, which loadListData then keeps for later pages.
        page = 1;
        isRefresh = true;
        content = et_search.getText().toString();
        type = "8";
        // With page 1 and isRefresh true, getDataSuccess clears entities and notifyData replaces
        // the adapter's data, so the old results disappear.
        getP().getData("", type, page + "", pageSize + "", content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchyunduan;
    }
}
