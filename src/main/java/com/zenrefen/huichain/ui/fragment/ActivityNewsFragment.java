/*
 * Shows a paged list of activity news for the id and type passed in through getInstance. initData
 * builds the adapter and hands the RecyclerView, SmartRefreshLayout and adapter to the
 * XListFragment fields before calling super.initData. XListFragment then asks for pages through
 * loadListData, which forwards them to ActivityNewsPresenter. The presenter returns each page
 * through setNewData, which replaces the rows on a refresh or appends them otherwise. Tapping a
 * row opens the "/entrance/JSWebActivity" route through ARouter, passing the item's jump url, id
 * and share url.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ActivityNewsEntity;
import com.zenrefen.huichain.ui.adapter.ActivityNewsAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.ActivityNewsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewsFragment extends XListFragment<ActivityNewsPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private String id;
    private String type = "";
    private ActivityNewsAdapter mPageAdapter;
    private List<ActivityNewsEntity> entities;

    /**
     * Puts id and type into the argument Bundle under the keys "id" and "type". initData reads
     * them back, so a fragment made without this factory fails there.
     */
    public static ActivityNewsFragment getInstance(String id, String type) {
        ActivityNewsFragment fragment = new ActivityNewsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ActivityNewsPresenter newP() {
        return new ActivityNewsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_news;
    }

    @Override
    public void initData(Bundle bundle) {
        // requireArguments throws IllegalStateException when no arguments were set. getString can
        // return null here, which replaces the "" default of type.
        id = requireArguments().getString("id");
        type = requireArguments().getString("type");
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        initDataAdapter();
        // These inherited fields are filled before super.initData runs. adapter and mPageAdapter
        // point to the same object, which notifyData relies on.
        rlRefreshLayout = srlLayout;//刷新Layout
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(bundle);
    }

    @Override
    public void loadListData(boolean needRefresh, Object id, int page, int pageSize) {
        // StringUtils.isEmpty is true for both null and "", so without an id no request is made
        // and setNewData is never called. The Object id parameter is passed alongside this.id.
        if (!StringUtils.isEmpty(this.id)) {
            getP().getData(needRefresh, id, this.id, type, page, pageSize);
        }
    }

    private void initDataAdapter() {
        entities = new ArrayList<>();
        mPageAdapter = new ActivityNewsAdapter(entities);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mPageAdapter.setEnableLoadMore(true);
        mRvList.setAdapter(mPageAdapter);
        // The row comes from the adapter's current data, so it matches what is on screen after
        // pages have been appended. The numeric id is turned into a string with "" +.
        mPageAdapter.setOnItemClickListener((adapter, view, i) -> {
            ActivityNewsEntity homeEntity = (ActivityNewsEntity) adapter.getData().get(i);
            ARouter.getInstance().build("/entrance/JSWebActivity")
                    .withString("url", homeEntity.getJump_url())
                    .withString("news_id", "" + homeEntity.getId())
                    .withString("share_url", homeEntity.getShare_url())
                    .navigation();

        });
    }

    public void setNewData(List<ActivityNewsEntity> entities) {
        this.entities = entities;
        // initLoadMore is called only on a refresh whose page is full. For example, with pageSize
        // 10, a refreshed page of 10 rows calls it and a page of 9 does not.
        if (isRefresh && this.entities != null && this.entities.size() >= pageSize) {
            initLoadMore();
        }
        notifyData();
    }

    private void notifyData() {
        // A null page ends load-more and leaves the adapter unchanged.
        if (entities == null) {
            mPageAdapter.loadMoreEnd(false);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(entities);
        } else {
            mPageAdapter.addData(entities);
        }
        // A page shorter than pageSize marks the end of the data. With pageSize 10, 3 rows end
        // load-more, while 10 rows leave it open for the next page.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }

        // The empty view is set only when the returned page has no rows. On an append the earlier
        // rows stay in the adapter.
        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
    }
}
