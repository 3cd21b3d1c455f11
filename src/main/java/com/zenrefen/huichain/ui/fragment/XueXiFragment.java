/*
 * Shows a paged list of study news items and opens a tapped item in a web page through a router
 * path. initData builds the adapter, hands the views and adapter to the base list fragment, and
 * then lets the base fragment start. loadListData asks the presenter for a page, and
 * getDataSuccess receives the result and passes it to notifyData, which either replaces or appends
 * rows, switches load-more on or off, and ends the pull-to-refresh.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.XueXiListBean;
import com.zenrefen.huichain.ui.adapter.XueXiListAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.XueXiPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

//-----------学习--------------
public class XueXiFragment extends XListFragment<XueXiPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    XueXiListAdapter mPageAdapter;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Starts as the list the adapter is built with; getDataSuccess then points it at each newly
     * received page.
     */
    List<XueXiListBean.NewsListBean> entities = new ArrayList<>();

    @Override
    public XueXiPresenter newP() {
        return new XueXiPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter has to exist before it is copied into the inherited adapter field on the
        // next lines.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;

        // The inherited list fields are set before the base initData runs, so they already hold
        // these views and this adapter when it executes.
        super.initData(savedInstanceState);
    }

    /**
     * 给RecyclerView设置适配器
     */
    private void initDataAdapter() {
        mPageAdapter = new XueXiListAdapter(entities);

        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // Scrolling to the bottom calls onLoadMoreRequested on this fragment, which is why it
        // implements RequestLoadMoreListener.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mPageAdapter.setEnableLoadMore(true);
        mRvList.setAdapter(mPageAdapter);
        // Reads the tapped row from the adapter's current data, so appended pages are included.
        // jump_url is sent as both url and share_url, and the numeric id is sent as a string.
        mPageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/entrance/JSWebActivity")
                    .withString("url", mPageAdapter.getData().get(position).getJump_url())
                    .withString("news_id", mPageAdapter.getData().get(position).getId() + "")
                    .withString("share_url", mPageAdapter.getData().get(position).getJump_url())
                    .navigation();
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object lastId, int pageNum, int pageSize) {
        // isRefresh and lastId are ignored here; only the page number and page size are sent, as
        // strings, together with three fixed arguments.
        getP().getMainList("" + pageNum, "" + pageSize, "0", "", "0");
    }

    public void getDataSuccess(XueXiListBean bean) {
        // The received page replaces the field reference, so entities always holds the latest page
        // and never the whole list.
        entities = bean.getNews_list();
        if (isRefresh && entities != null && entities.size() >= pageSize) {//当第一页数据小于是后时候，不显示另载更多
            initLoadMore();
        }
        notifyData();
    }

    private void notifyData() {
        // A null list leaves the adapter untouched and ends load-more and the refresh at once.
        if (entities == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // On a refresh the rows are replaced; otherwise the page is appended to the rows already
        // shown.
        if (isRefresh) {
            mPageAdapter.setNewData(entities);
        } else {
            mPageAdapter.addData(entities);
        }
        // With a pageSize of 10, a page of 7 rows ends load-more, while a page of exactly 10 only
        // completes this round and allows another request.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }

        // The empty view is set only when a non-null page has zero rows.
        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());

        }

        // The refresh indicator is closed 500 ms later, whereas a null page closes it at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_xuexi;
    }

}
