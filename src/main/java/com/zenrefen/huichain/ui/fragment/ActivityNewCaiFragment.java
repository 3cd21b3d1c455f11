/*
 * Paged list of activity news for one id, type and title, on XListFragment. initData reads the
 * arguments, sets up the RecyclerView and adapter, and fills the base class fields before calling
 * super.initData. Page requests go to the presenter through loadListData and shuaxin. Results come
 * back in setNewData, which replaces the rows on a refresh or appends them otherwise. The fragment
 * registers itself as the adapter's load-more listener.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ActivityNewsEntity;
import com.zenrefen.huichain.ui.adapter.ActivityNewsAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.ActivityNewCaiPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewCaiFragment extends XListFragment<ActivityNewCaiPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private String id;

    private ActivityNewsAdapter mPageAdapter;

    private String type = "";
    private String title="";

    /**
     * id and type are stored with putString and title with putSerializable. initData reads all
     * three with getString.
     */
    public static ActivityNewCaiFragment getInstance(String id, String type, String title) {
        ActivityNewCaiFragment sf = new ActivityNewCaiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        bundle.putSerializable("title", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_news;
    }

    @Override
    public ActivityNewCaiPresenter newP() {
        return new ActivityNewCaiPresenter();
    }

    /**
     * A missing argument key sets that field to null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            type = arguments.getString("type");
            title = arguments.getString("title");
        }
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean isLoadMore, Object ob, int pageIndex, int pageSize) {
        // Nothing loads when id is null or empty.
        if (!StringUtils.isEmpty(id)) getP().getData(isLoadMore, ob, id, type, pageIndex, pageSize,title);
    }

    /**
     * Resets to page 1 and sets isRefresh, so the result replaces the rows. It calls the presenter
     * without checking id.
     */
    public void shuaxin(String title) {
        this.title = title;
        page = 1;
        isRefresh = true;
        getP().getData(isRefresh, srlLayout, id, type, page, pageSize,title);
    }

    private List<ActivityNewsEntity> entities;

    private void initDataAdapter() {
        entities = new ArrayList<>();
        mPageAdapter = new ActivityNewsAdapter(entities);
        // Load-more is bound to mRvList and enabled before the adapter is attached.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mPageAdapter.setEnableLoadMore(true);
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityNewsEntity newsEntity = (ActivityNewsEntity) adapter.getData().get(position);
            ARouter.getInstance().build("/entrance/JSWebActivity")
                    .withString("url", newsEntity.getJump_url())
                    .withString("news_id", newsEntity.getId()+"")
                    .withString("share_url", newsEntity.getShare_url())
                    .navigation();
        });

    }

    /**
     * entities holds only the latest page. Load-more is set up again only when a refresh returns
     * at least pageSize items.
     */
    public void setNewData(List<ActivityNewsEntity> data) {
        entities = data;
        if (isRefresh && entities != null && entities.size() >= pageSize) initLoadMore();
        notifyData();

    }

    private void notifyData() {
        // With a null page, load-more ends and the refresh indicator stops, but the current rows
        // are kept.
        if (entities == null) {
            mPageAdapter.loadMoreEnd(false);
            if (srlLayout != null)
                srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(entities);
        } else {
            mPageAdapter.addData(entities);
        }
        // With a pageSize of 10, a page of 7 ends load-more and a page of 10 allows the next page.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            // adapter is the base class field that initData set to mPageAdapter, so this call
            // reaches the same adapter.
            adapter.loadMoreComplete();
        }
        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }


        // Stops the refresh indicator after 500 ms, provided the layout is still bound then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (srlLayout != null)
                    srlLayout.finishRefresh(true);
            }
        }, 500);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
