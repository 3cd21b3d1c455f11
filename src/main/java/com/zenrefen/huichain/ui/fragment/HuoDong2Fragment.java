/*
 * Shows one user's paged list of activity entries, fetched by a presenter and shown in a
 * pull-to-refresh RecyclerView. initData reads the "uid" argument and builds the adapter, then
 * hands the refresh layout, list and adapter to the inherited list fields before super.initData
 * runs. Each page request goes through loadListData to the presenter, which answers via
 * getDataSuccess. notifyData then either replaces the adapter rows (refresh) or appends them
 * (load-more), sets the load-more state from the page size, and closes the refresh spinner.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.MyHuoDongListBean;
import com.zenrefen.huichain.ui.adapter.MyHuoDongListAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.HuoDong2Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class HuoDong2Fragment extends XListFragment<HuoDong2Presenter> {

    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private String uid;

    MyHuoDongListAdapter mPageAdapter;
    List<MyHuoDongListBean.ListBean> entities = new ArrayList<>();

    @Override
    public HuoDong2Presenter newP() {
        return new HuoDong2Presenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no arguments uid stays null and is still passed on every page request.
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
        }
        // The adapter must exist before it is copied into the inherited adapter field two lines
        // down; otherwise that field would be null.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    private void initDataAdapter() {
        mPageAdapter = new MyHuoDongListAdapter(entities);
        // Load-more callbacks go to this fragment, which reaches loadListData through the base
        // class.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyHuoDongListBean.ListBean item = (MyHuoDongListBean.ListBean) adapter.getData().get(position);
                // The item id is turned into a String by concatenating it with an empty string,
                // because the route only carries string extras here.
                ARouter.getInstance().build("/entrance/JSWebActivity")
                        .withString("url",item.getJump_url())
                        .withString("news_id",item.getId()+"")
                        .withString("share_url",item.getShare_url()).navigation();

            }
        });

    }

    @Override
    public void loadListData(boolean loadMore, Object o, int page, int pageSize) {
        // The page number and page size are sent as decimal strings, for example page 3 and size
        // 10 become "3" and "10".
        getP().getData("2", page + "", pageSize + "", uid);
    }

    public void getDataSuccess(MyHuoDongListBean listBean) {
        entities = listBean.getList();
        // Load-more is switched back on only after a refresh that returned a full page; with
        // pageSize 10, a first page of 10 rows enables it and a page of 7 does not.
        if (isRefresh && entities != null && entities.size() >= pageSize) {
            initLoadMore();
        }
        notifyData();
    }

    private void notifyData() {
        // A null page ends load-more and the refresh spinner and leaves the adapter untouched.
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

        // A short page marks the end of the list: 7 rows against a pageSize of 10 calls
        // loadMoreEnd, while 10 rows leaves load-more open for the next page.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }

        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }

        // The spinner closes 500 ms after the rows are set; the Handler is bound to the calling
        // thread's Looper, so this must run on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_huodong;
    }
}
