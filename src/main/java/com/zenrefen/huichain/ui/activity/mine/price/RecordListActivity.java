/*
 * Paged record list. initData builds the adapter over an empty list and hands the refresh layout,
 * adapter and RecyclerView to the XListActivity base fields before calling super.initData.
 * loadListData stores whether the request is a refresh and asks the presenter for a page.
 * getDealListSuccess then replaces or appends the data and sets the load-more state from the page
 * size.
 */
package com.zenrefen.huichain.ui.activity.mine.price;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.RecordListBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.RecordListPresenter;
import com.zenrefen.huichain.ui.adapter.RecordListAdapter;
import com.lm.sjy.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.widget.SuperDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录列表页面
 */
public class RecordListActivity extends XListActivity<RecordListPresenter> {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_deal_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private RecordListAdapter adapter;
    private List<RecordListBean.Lists> beanList;

    @Override
    public RecordListPresenter newP() {
        return new RecordListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        // These fields are assigned before super.initData so they are in place when it runs;
        // initAdapter must come first or super.adapter would be null.
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        recyclerView = rlvDealList;
        super.initData(savedInstanceState);
        // Any title-bar action closes this screen.
        titlebar.setListener((view, action, extra) -> finish());
    }

    /**
     * Shared between request and reply: a reply is handled using the flag of the most recent
     * loadListData call.
     */
    private boolean isRefresh;//是否是刷新请求数据

    @Override
    public void loadListData(boolean refresh, Object lastId, int pageSize, int pageNum) {
        isRefresh = refresh;
        getP().getDealList(refresh, lastId, pageSize, pageNum);
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        // The adapter starts over an empty list; pages later replace or extend its data.
        adapter = new RecordListAdapter(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Vertical dividers between rows, including one after the last item.
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(context).
                setDividerColor(0xFFEEEEEE).
                setOrientation(LinearLayoutManager.VERTICAL).
                setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
    }

    /**
     * A null page only ends load-more. A full first page (size at least pageSize) switches on
     * load-more.
     */
    public void getDealListSuccess(List<RecordListBean.Lists> beans) {
        // A null page ends load-more without touching the adapter, so on a refresh the old rows
        // stay visible.
        this.beanList = beans;
        if (beanList == null) {
            adapter.loadMoreEnd();
            return;
        }
        // With pageSize 10, a refresh returning 10 rows switches load-more on. One returning 7
        // rows does not, and notifyData ends loading.
        if (isRefresh && beanList.size() >= pageSize) {
            initLoadMore();
        }
        notifyData();
    }


    private void notifyData() {
        if (isRefresh) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }
        // A short page means no more data. With pageSize 10, a 3-row append calls loadMoreEnd and
        // a 10-row append calls loadMoreComplete.
        if (beanList.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // An empty page, whether from a refresh or a load-more, sets the empty view.
        if (beanList.size() <= 0) {
            adapter.setEmptyView(empty());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_records_list;
    }


}
