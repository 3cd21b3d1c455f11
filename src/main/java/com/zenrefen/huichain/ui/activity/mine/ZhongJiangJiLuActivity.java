/*
 * Shows a paged, pull-to-refreshable list of records, using paging and refresh handling from
 * XListActivity. initData builds the adapter and hands the views and adapter to the base class
 * fields before calling super.initData. Results arrive in getListSuccess, which replaces or
 * appends rows depending on isRefresh and ends the refresh animation.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.ChouJiangListBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.ZhongJiangJLPresenter;
import com.zenrefen.huichain.ui.adapter.ZhongJiangJLListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ZhongJiangJiLuActivity extends XListActivity<ZhongJiangJLPresenter> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    ZhongJiangJLListAdapter mPageAdapter;
    /**
     * Backs the adapter at first. Later it holds only the latest page, because each result
     * replaces this reference.
     */
    List<ChouJiangListBean.ListBean> entities = new ArrayList<>();

    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }

    @Override
    public ZhongJiangJLPresenter newP() {
        return new ZhongJiangJLPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongjiang_jilu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("中奖记录");
        initCy();
        // initCy must run first so mPageAdapter is non-null when copied into adapter, and
        // super.initData runs last so the base class sees all three fields.
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    public void initCy() {
        mPageAdapter = new ZhongJiangJLListAdapter(entities);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
    }

    /**
     * isMore and searchKey are ignored; only page and pageSize reach the presenter.
     */
    @Override
    public void loadListData(boolean isMore, Object searchKey, int page, int pageSize) {
        getP().getList(page + "", pageSize + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen is shown, it reloads page 1 and replaces the rows.
        isRefresh = true;
        page = 1;
        getP().getList(page + "", pageSize + "");
    }

    public void getListSuccess(ChouJiangListBean bean) {
        // The result may be null, which notifyData handles separately.
        entities = bean.getList();
        if (isRefresh && entities != null && entities.size() >= pageSize) {
            initLoadMore();
        }
        notifyData();
    }

    private void notifyData() {
        // A null list ends load-more and stops the refresh without touching the rows.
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
        // With pageSize 10, a page of 4 rows ends paging, while 10 rows leave load-more open.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }
        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh indicator is closed 500 ms later instead of immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }
}
