/*
 * Shows a two-level category picker above a paged two-column list, with a flipping banner of
 * titles, search entry points, and per-item open and share actions. initData asks the presenter
 * for the top level with id "0". getDataSuccess checks the first top-level tab and requests its
 * second level. getSecondDataSuccess checks the first second-level tab, stores categoryId and
 * requests page 1. getListSuccess then replaces or appends rows. The fields page, isRefresh and
 * categoryId are set before each list request and read when the result arrives, so they must be
 * updated before calling the presenter.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.bean.MyYunDuanListBean;
import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.ui.adapter.YunDuanFirstTabAdapter;
import com.zenrefen.huichain.ui.adapter.YunDuanListAdapter;
import com.zenrefen.huichain.ui.adapter.YunDuanTabAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.YunDuanNewPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class YunDuanNewActivity extends XActivity<YunDuanNewPresenter> implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_second)
    RecyclerView rvSecond;
    @BindView(R.id.rv_first)
    RecyclerView rvFirst;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.nearby_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    private YunDuanListAdapter mPageAdapter;
    private YunDuanTabAdapter tabAdapter;
    private YunDuanFirstTabAdapter firstTabAdapter;
    /**
     * Banner items from the last getDataLunBo call, kept so toSearch can map the flipper's
     * displayed child index to a title.
     */
    private List<HuoDongTopBean.CategoryListBean> list = new ArrayList<>();
    /**
     * Id of the selected second-level tab, sent with every list request; it stays null until a
     * second-level list or tab tap sets it, so a pull-to-refresh before then sends null.
     */
    private String categoryId;
    /**
     * Page number, 1-based; reset to 1 by every refresh path and incremented only in
     * onLoadMoreRequested.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True means the next list result replaces the adapter data; false means it is appended.
     */
    protected boolean isRefresh = true;

    @Override
    public YunDuanNewPresenter newP() {
        return new YunDuanNewPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_zhiku;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("云端智库");
        initAdapter();
        srl_layout.setOnRefreshListener(this);
        // Starts the chain: top level, then second level, then page 1 of the list.
        getP().getData("0");
        mPageAdapter.openLoadAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so the banner titles stay current after returning from
        // another screen.
        getP().getLunBo("5");
    }

    private void initAdapter() {
        mPageAdapter = new YunDuanListAdapter(new ArrayList<>());
        mPageAdapter.setOnLoadMoreListener(this, rvList);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout from moving items between the two columns to fill
        // gaps.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds the list result
                // beans.
                MyYunDuanListBean.ListBean bean = (MyYunDuanListBean.ListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // img01 and tv_look both open the item's URL; imgload shares the URL with the
                    // title.
                    case R.id.img01 :
                        toOpen(bean.getUrl());
                        break;
                    case R.id.imgload :
                        shareContextType(SHARE_MEDIA.WEIXIN, bean.getUrl(), bean.getTitle());
                        break;
                    case R.id.tv_look :
                        toOpen(bean.getUrl());
                        break;
                }
            }
        });
        firstTabAdapter = new YunDuanFirstTabAdapter(new ArrayList<>());
        LinearLayoutManager fLayoutManager = new LinearLayoutManager(this);
        fLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFirst.setLayoutManager(fLayoutManager);
        rvFirst.setAdapter(firstTabAdapter);
        firstTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NeedTypeBean.ListBean> data = adapter.getData();
                // Single selection: tapping position 2 of four tabs leaves only index 2 checked.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setCheck(true);
                    } else {
                        data.get(i).setCheck(false);
                    }
                }
                firstTabAdapter.notifyDataSetChanged();
                // Only the second level is requested here; its result then resets the list.
                getP().getSecondData(data.get(position).getId());
            }
        });
        tabAdapter = new YunDuanTabAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSecond.setLayoutManager(layoutManager);
        rvSecond.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NeedTypeBean.ListBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setCheck(true);
                        // Unlike the top row, the selected id is kept because list requests use
                        // it.
                        categoryId = data.get(i).getId();
                    } else {
                        data.get(i).setCheck(false);
                    }
                }
                tabAdapter.notifyDataSetChanged();
                // A new category always starts again from page 1 and replaces the rows.
                page = 1;
                isRefresh = true;
                getP().getData(categoryId, "1", String.valueOf(page), String.valueOf(pageSize), "",
                        isRefresh, srl_layout);
            }
        });
    }

    /**
     * Reattaches the load-more listener and sets the preload distance to 3, so more rows are
     * requested when the list scrolls within three items of its end. Skipped if the adapter or
     * RecyclerView is not set up.
     */
    private void initLoadMore() {
        if (mPageAdapter != null) {
            if (rvList != null) {
                mPageAdapter.setOnLoadMoreListener(this, rvList);
                mPageAdapter.setPreLoadNumber(3);
            }
        }
    }

    public void getDataSuccess(NeedTypeBean bean) {
        List<NeedTypeBean.ListBean> list = bean.getList();
        // An empty top-level list changes nothing, so the second row and the list keep their old
        // content.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    list.get(i).setCheck(true);
                } else {
                    list.get(i).setCheck(false);
                }
            }
            firstTabAdapter.setNewData(list);
            getP().getSecondData(list.get(0).getId());
        }
    }

    public void getSecondDataSuccess(NeedTypeBean bean) {
        List<NeedTypeBean.ListBean> list = bean.getList();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        // An empty second level clears both the tab row and the list and returns before any list
        // request. categoryId keeps its previous value.
        if (list.size() == 0) {
            tabAdapter.setNewData(list);
            mPageAdapter.setNewData(new ArrayList<>());
            return;
        }
        categoryId = list.get(0).getId();
        tabAdapter.setNewData(list);
        page = 1;
        isRefresh = true;
        // Clears the old category's rows so they do not show while page 1 is loading.
        mPageAdapter.setNewData(new ArrayList<>());
        getP().getData(categoryId, "1", String.valueOf(page), String.valueOf(pageSize), "",
                isRefresh, srl_layout);
    }

    public void getListSuccess(MyYunDuanListBean bean) {
        // Load-more is only set up again when a first page comes back full, for example 10 rows
        // with pageSize 10.
        if (isRefresh && bean.getList().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mPageAdapter.setNewData(bean.getList());
        } else {
            mPageAdapter.addData(bean.getList());
        }
        // A short page ends paging. With pageSize 10, 7 rows end it, while exactly 10 rows allow
        // another request, which may return 0 rows.
        if (bean.getList().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }
        // The empty view is set whenever a result has no rows, including an empty appended page.
        if (bean.getList().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @OnClick(R.id.img_search)
    public void toSearch() {
        int index = viewFlipper.getDisplayedChild();
        // Guards against the flipper showing more children than the list holds. getDataLunBo can
        // clear list while the old views stay, and then the title falls back to "".
        String title = index < list.size() ? list.get(index).getTitle() : "";
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        gotoActivity(SearchYunDuanActivity.class, false, bundle);
    }

    @OnClick(R.id.nearby_flipper)
    public void toSearchFip() {
        Bundle bundle = new Bundle();
        // Tapping the banner itself opens search with a blank title.
        bundle.putString("title", "");
        gotoActivity(SearchYunDuanActivity.class, false, bundle);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        isRefresh = true;
        // Load-more is turned off during a pull-to-refresh so the two requests do not overlap.
        // onLoadMoreRequested turns it back on.
        mPageAdapter.setEnableLoadMore(false);
        getP().getData(categoryId, "1", String.valueOf(page), String.valueOf(pageSize), "",
                isRefresh, srl_layout);
    }

    public void getDataLunBo(HuoDongTopBean bean) {
        // Cleared first so stale titles do not survive. An empty result leaves the flipper's old
        // views in place.
        list.clear();
        if (bean.getList() != null && bean.getList().size() > 0) {
            list.addAll(bean.getList());
            startFlipping(this, viewFlipper, bean.getList());
        }
    }

    public void startFlipping(Context context, ViewFlipper viewFlipper, List<HuoDongTopBean.CategoryListBean> infoList) {
        if (viewFlipper != null) {
            // Old views are removed so that refetching on each resume does not add duplicate rows.
            viewFlipper.removeAllViews();
            viewFlipper.setInAnimation(context, R.anim.fliper_in);
            viewFlipper.setOutAnimation(context, R.anim.fliper_out);
            int size = infoList.size();
            for (int i = 0; i < size; i++) {
                View infoView = this.getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
                TextView mess = infoView.findViewById(R.id.tv_title);
                mess.setText(infoList.get(i).getTitle());
                viewFlipper.addView(infoView);
            }
            viewFlipper.startFlipping();
        }
    }

    private void shareContextType(SHARE_MEDIA share_meadia, String url, String message) {
        // The two storage permissions are requested together, so a single Permission is emitted
        // and it is granted only when both are granted.
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Permission permission) -> {
                    if (permission.granted) {
                        UMImage image = new UMImage(YunDuanNewActivity.this,
                                "http://images.example/static/images/logo_2021.png");
                        image.compressFormat = Bitmap.CompressFormat.PNG;
                        UMWeb web = new UMWeb(url);
                        web.setTitle(message);
                        web.setThumb(image);
                        // The message is used as both the title and the description of the shared
                        // link.
                        web.setDescription(message);
                        new ShareAction(YunDuanNewActivity.this)
                                .withMedia(web)
                                .setPlatform(share_meadia)
                                .setCallback(shareListener)
                                .share();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请开启相机和读写手机存储权限");
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                    }
                });
    }

    /**
     * Reports the outcome of a share with a toast for success, error or cancel. Starting a share
     * does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            com.blankj.utilcode.util.ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            com.blankj.utilcode.util.ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            com.blankj.utilcode.util.ToastUtils.showShort("分享取消");
        }
    };

    /**
     * Hands the URL to whichever activity handles ACTION_VIEW for that URI.
     */
    public void toOpen(String url) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the check below, and isRefresh is cleared so the result is
        // appended.
        page = page + 1;
        isRefresh = false;
        // If fewer than one full page is loaded there is nothing more to fetch, and
        // loadMoreEnd(true) hides the load-more footer.
        if (mPageAdapter.getData().size() < pageSize) {
            mPageAdapter.loadMoreEnd(true);
        } else {
            mPageAdapter.setEnableLoadMore(true);
            getP().getData(categoryId, "1", String.valueOf(page), String.valueOf(pageSize), "",
                    isRefresh, srl_layout);
        }
    }
}
