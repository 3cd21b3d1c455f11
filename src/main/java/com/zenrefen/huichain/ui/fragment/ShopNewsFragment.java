/*
 * Displays a paged list of ActivityNewsEntity items for one id, type and title, with
 * pull-to-refresh and load-more, and opens a web page on tap. The arguments travel in a Bundle
 * that initData reads back. initData then builds the adapter, registers this fragment as its
 * load-more listener, and gives the refresh layout, list and adapter to XListFragment before
 * calling its initData. loadListData and shuaxin request a page from ShopNewsPresenter, and
 * setNewData applies the result to the adapter and the refresh state.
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
import com.zenrefen.huichain.ui.fragment.presenter.ShopNewsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 *
 */
public class ShopNewsFragment extends XListFragment<ShopNewsPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private ActivityNewsAdapter mPageAdapter;
    private List<ActivityNewsEntity> entities;

    //処理过来的数据
    private String id;
    /**
     * type and title start empty, and id starts null. initData overwrites all three whenever a
     * Bundle exists, using null for any missing key.
     */
    private String type = "";
    private String title = "";

    /**
     * The arguments are kept in the Bundle so they survive recreation. initData reads them
     * back.
     */
    public static ShopNewsFragment getInstance(String id, String type, String title) {

        ShopNewsFragment fragment = new ShopNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ShopNewsPresenter newP() {
        return new ShopNewsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
            title = bundle.getString("title");
        }
        // The layout manager is set before initDataAdapter attaches the adapter.
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        initDataAdapter();

        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean isRefresh, Object datasFlag, int page, int pageSize) {
        // No request is sent until a non-empty id has been read from the arguments.
        if (!StringUtils.isEmpty(id)) {
            getP().getData(isRefresh, datasFlag, id, type, page, pageSize, title);
        }
    }

    /**
     * Resets to page 1 in refresh mode and reloads with the new title, passing srlLayout as the
     * flag argument.
     */
    public void shuaxin(String title) {
        this.title = title;
        this.page = 1;
        this.isRefresh = true;
        getP().getData(isRefresh, srlLayout, id, type, page, pageSize, title);

    }

    private void initDataAdapter() {
        entities = new ArrayList<>();
        mPageAdapter = new ActivityNewsAdapter(entities);
        // Passing this fragment as the listener routes load-more requests on mRvList to its
        // onLoadMoreRequested.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mPageAdapter.setEnableLoadMore(true);
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityNewsEntity data = (ActivityNewsEntity) adapter.getData().get(position);
            // getId is concatenated with an empty string so news_id is always passed as a String.
            ARouter.getInstance().build("/entrance/JSWebActivity")
                    .withString("url", data.getJump_url())
                    .withString("news_id", data.getId() + "")
                    .withString("share_url", data.getShare_url())
                    .navigation();
        });
    }


    /**
     * Load-more is enabled only when a refresh returns at least pageSize rows. For example, with
     * pageSize 10, 10 rows enable it and 6 rows do not.
     */
    public void setNewData(List<ActivityNewsEntity> beans) {
        entities = beans;
        if (isRefresh) {
            if (beans != null && beans.size() >= pageSize) {
                initLoadMore();
            }
        }
        notifyData();
    }

    private void notifyData() {
        // 活动动态数据
        if (entities == null) {
            mPageAdapter.loadMoreEnd(false);
            if (srlLayout != null) {
                srlLayout.finishRefresh(true);
            }
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(entities);
        } else {
            mPageAdapter.addData(entities);
        }
        // A page shorter than pageSize ends load-more, and a full page allows another request.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            // adapter is the base-class field that initData set to mPageAdapter, so this acts on
            // the same adapter as the other branch.
            adapter.loadMoreComplete();
        }
        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh finishes 500 ms later, and only if srlLayout has not been nulled by unbind
        // in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (srlLayout != null) {
                    srlLayout.finishRefresh(true);
                }
            }
        }, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
