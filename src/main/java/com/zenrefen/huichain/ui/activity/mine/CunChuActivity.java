/*
 * Shows a paged, searchable list of stored chamber files and opens an item's URL in another app.
 * initData sets up the adapter and passes the views to the list base class. The presenter is asked
 * for pages through loadListData or the search icon. Results return in getListSuccess, which
 * updates listMess and the adapter. notifyData then decides whether more pages can load and ends
 * the pull-to-refresh. The inherited page, pageSize and isRefresh fields hold the paging state
 * between these calls.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.NewsListMessBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.CunChuPresenter;
import com.zenrefen.huichain.ui.adapter.CunChuListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CunChuActivity extends XListActivity<CunChuPresenter> {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.et_search)
    EditText et_search;

    CunChuListAdapter mPageAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }

    @Override
    public CunChuPresenter newP() {
        return new CunChuPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cunchu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("商会云储存");
        mImmersionBar.statusBarColor(R.color.mainColor).init();
        initDataAdapter();
        // The views and adapter are copied into the base class's fields before super.initData
        // runs, so they are already set when the base setup executes; initDataAdapter must run
        // first or adapter would still be null here.
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }
    private void initDataAdapter() {
        // The adapter is handed listMess, the same list getListSuccess clears and extends as pages
        // arrive.
        mPageAdapter = new CunChuListAdapter(listMess);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        // Only taps on the tv_open child react; the row's bean is read from the adapter data at
        // the tapped position and its URL is opened.
        mPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListMessBean.ListBean item = (NewsListMessBean.ListBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_open) {
                    toOpen(item.getUrl());
                }
            }
        });
    }
    /**
     * Builds an ACTION_VIEW intent for the URI so the system chooses an app able to show it, such
     * as a browser for an http link.
     */
    public void toOpen(String msg) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(msg));
        intent.setAction("android.intent.action.VIEW");
        startActivity(intent);
    }
    List<NewsListMessBean.ListBean> listMess = new ArrayList<>();
    /**
     * On the first page the cached list is emptied before the new rows are appended; a null list
     * leaves it unchanged, and notifyData is called in every case.
     */
    public void getListSuccess(NewsListMessBean messBean) {
        if (page == 1) {
            listMess.clear();
        }
        if (messBean.getList() != null) {
            listMess.addAll(messBean.getList());
        }
        notifyData(messBean);
    }
    /**
     * A null list ends load-more and the refresh at once and skips the adapter update.
     */
    private void notifyData(NewsListMessBean messBean) {
        if (messBean.getList() == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // A refresh replaces the adapter data; a later page is appended to it.
        if (isRefresh) {
            mPageAdapter.setNewData(messBean.getList());
        } else {
            mPageAdapter.addData(messBean.getList());
        }
        // A short page means the server has no more rows: with pageSize 10, a page of 7 ends
        // load-more, while a page of 10 allows another load.
        if (messBean.getList().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }

        if (messBean.getList().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }

        // The refresh indicator is finished 500 ms later; the null check matters because unbind
        // clears srlLayout if the screen has been torn down by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != srlLayout) {
                    srlLayout.finishRefresh(true);
                }
            }
        }, 500);
    }

    @Override
    public void loadListData(final boolean isRefresh, final Object zone, final int page, final int pageSize) {
        getP().getData(page + "",  "" + pageSize,et_search.getText().toString());
    }

    @OnClick({R.id.img_search})
    public void toSearch() {
        page = 1;
        isRefresh = true;
        getP().getData(page + "",  "" + pageSize,et_search.getText().toString());
    }
}
