package health.lm.com.component_base.base.mvp.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import health.lm.com.component_base.base.mvp.inner.IPresent;

/**
 * A paged list fragment. The subclass assigns rlRefreshLayout, recyclerView and adapter before
 * calling super.initData(); the base then wires pull-to-refresh and asks for page 1 through
 * loadListData(true, rlRefreshLayout, 1, pageSize). Pull-to-refresh restarts at page 1; the
 * adapter's load-more (turned on by initLoadMore()) asks for the next page with isRefresh false.
 */
public abstract class XListFragment<P extends IPresent> extends XFragment<P>
        implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    protected SmartRefreshLayout rlRefreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;

    /** Current page, 1-based. */
    protected int page = 1;
    protected int pageSize = 10;
    /** True while the current request reloads page 1. */
    protected boolean isRefresh = true;

    /**
     * Wires the list and loads page 1. Does nothing until the list fields are set, so an early
     * call from a subclass is harmless.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (rlRefreshLayout == null || adapter == null) {
            return;
        }
        rlRefreshLayout.setOnRefreshListener(this);
        page = 1;
        isRefresh = true;
        loadListData(true, rlRefreshLayout, page, pageSize);
    }

    /**
     * Loads one page.
     *
     * @param isRefresh     true for page 1 (the presenter then finishes the refresh of the layout)
     * @param refreshLayout the SmartRefreshLayout
     * @param pageIndex     1-based page
     * @param pageSize      rows per page
     */
    public abstract void loadListData(boolean isRefresh, Object refreshLayout, int pageIndex, int pageSize);

    /** Turns the adapter's load-more on (after a full first page). */
    protected void initLoadMore() {
        if (adapter == null) {
            return;
        }
        if (recyclerView != null) {
            adapter.setOnLoadMoreListener(this, recyclerView);
        }
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        isRefresh = false;
        loadListData(false, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        isRefresh = true;
        loadListData(true, rlRefreshLayout, page, pageSize);
    }
}
