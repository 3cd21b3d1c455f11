/*
 * Shows one user's paged activity list and opens a tapped item's page in the web page activity.
 * The user id comes from the arguments or from setUid. The adapter and views are handed to the
 * inherited list fields before the base setup runs, and each load asks the presenter for a page
 * for that user. Each page delivered to getDataSuccess replaces or extends the adapter's data,
 * sets the load-more state from the page size, and ends the pull-to-refresh.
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
import com.zenrefen.huichain.ui.fragment.presenter.HuoDong1Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class HuoDong1Fragment extends XListFragment<HuoDong1Presenter> {
    List<MyHuoDongListBean.ListBean> entities = new ArrayList<>();
    MyHuoDongListAdapter mPageAdapter;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    /**
     * Null unless set by the arguments or setUid; it is sent as is with every request.
     */
    private String uid;

    @Override
    public HuoDong1Presenter newP() {
        return new HuoDong1Presenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null)
            uid = getArguments().getString("uid");
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    private void initDataAdapter() {
        mPageAdapter = new MyHuoDongListAdapter(entities);
        // This fragment itself is the load-more listener for the recycler view.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the adapter holds every loaded page, entities only the latest one
                MyHuoDongListBean.ListBean item = (MyHuoDongListBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/entrance/JSWebActivity")
                        .withString("url", item.getJump_url())
                        .withString("news_id", item.getId() + "")
                        .withString("share_url", item.getShare_url())
                        .navigation();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_huodong;
    }

    @Override
    public void loadListData(boolean isRefresh, Object id, int page, int pageSize) {
        // Page number and size are sent as strings, together with the fixed first argument "1".
        getP().getData("1", page + "", pageSize + "", uid);
    }

    public void getDataSuccess(MyHuoDongListBean list) {
        // Keeps only this page; with pageSize 10, a refresh returning 10 items turns load-more on,
        // and fewer leaves it off.
        entities = list.getList();
        if (isRefresh) {
            if (entities != null && entities.size() >= pageSize) {
                initLoadMore();
            }
        }
        notifyData();
    }

    /**
     * Takes effect from the next load, since loadListData reads uid each time.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    private void notifyData() {
        // A null page ends load-more and finishes the refresh at once, leaving the shown data as
        // it is.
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
        // A page shorter than pageSize ends loading; a full page leaves further loads open.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }
        if (entities.size() <= 0) mPageAdapter.setEmptyView(empty());
        // The refresh indicator closes half a second after the data is applied; the Handler posts
        // to the looper of the thread that creates it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }
}
