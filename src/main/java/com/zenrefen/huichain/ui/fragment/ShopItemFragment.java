/*
 * Shows a paged, pull-to-refresh list of HActivityItemEntity.Lists items for one id, type and
 * title, and opens a web page when an item is tapped. getInstance puts the arguments in a Bundle,
 * and initData reads them back. initData then builds the adapter and hands the refresh layout,
 * RecyclerView and adapter to the XListFragment base before calling its initData. loadListData
 * asks ShopItemPresent for a page, and getDataSuccess applies the result: it replaces or appends
 * rows and updates the load-more and refresh state. shuaxin restarts at page 1 with a new title.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.ui.adapter.HActivityItemAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.ShopItemPresent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopItemFragment extends XListFragment<ShopItemPresent> {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rlv_think_tank)
    RecyclerView rlvThinkTank;

    /**
     * After the first result, this holds only the most recent page, not the whole list; the
     * adapter keeps the accumulated rows.
     */
    private List<HActivityItemEntity.Lists> entities;

    private HActivityItemAdapter partAdapter;

    /**
     * The arguments go into the Bundle so they survive fragment recreation. initData reads them
     * back.
     */
    public static ShopItemFragment getInstance(String id, String type, String title) {
        ShopItemFragment fragment = new ShopItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", id);
        bundle.putSerializable("type", type);
        bundle.putSerializable("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These defaults apply only without an arguments Bundle. If a Bundle exists, initData
     * overwrites all three, with null for any key it lacks.
     */
    private String id = "";
    private String type = "";
    private String title = "";
    public int getLayoutId() {
        return R.layout.fragment_h_activity_item;
    }

    @Override
    public ShopItemPresent newP() {
        return new ShopItemPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
            title = bundle.getString("title");
        }
        // The adapter must exist before it is assigned to the base field below. super.initData
        // runs last so the base class sees rlRefreshLayout, recyclerView and adapter already set.
        initPartAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = rlvThinkTank;
        adapter = partAdapter;
        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean isRefresh, Object datasFlag, int page, int pageSize) {
        // When id is null or empty, no request is sent.
        if (!StringUtils.isEmpty(id)) {
            getP().getListMore(isRefresh, datasFlag, id, type, page, pageSize, title);
        }
    }

    /**
     * Resets to page 1 in refresh mode and reloads with the new title. srlLayout is passed where
     * loadListData would pass datasFlag.
     */
    public void shuaxin(String title) {
        this.title = title;
        this.page = 1;
        this.isRefresh = true;
        getP().getListMore(isRefresh, srlLayout, id, type, page, pageSize, title);

    }


    private void initPartAdapter() {
        entities = new ArrayList<>();
        partAdapter = new HActivityItemAdapter(entities);
        rlvThinkTank.setLayoutManager(new LinearLayoutManager(UMSLEnvelopeBuild.mContext));
        rlvThinkTank.setAdapter(partAdapter);
        // The tapped row is read from the adapter's data and not from entities, because entities
        // holds only the last page. type is fixed at 1 for this screen.
        partAdapter.setOnItemClickListener((adapter, view, position) -> {
            HActivityItemEntity.Lists data1 = (HActivityItemEntity.Lists) adapter.getData().get(position);
            withValueActivity("/entrance/JSWebActivity")
                    .withString("url", data1.getJump_url())
                    .withInt("type", 1)
                    .withString("news_id", data1.getId())
                    .withString("share_url", data1.getShare_url())
                    .navigation();

        });
    }

    /**
     * Load-more is turned on only when a refresh returns a full page. For example, with pageSize
     * 10, a page of 10 rows enables it and 7 rows does not.
     */
    public void getDataSuccess(List<HActivityItemEntity.Lists> lists) {
        entities = lists;
        if (isRefresh) {
            if (lists != null && lists.size() >= pageSize) {
                initLoadMore();
            }
        }
        notifyData();
    }

    private void notifyData() {
        // A null page ends load-more and stops the refresh right away, leaving the current rows
        // untouched.
        if (entities == null) {
            partAdapter.loadMoreEnd(false);
            if (srlLayout != null) {
                srlLayout.finishRefresh(true);
            }
            return;
        }
        if (isRefresh) {
            partAdapter.setNewData(entities);
        } else {
            partAdapter.addData(entities);
        }
        // A short page means there is no more data. With pageSize 10, a page of 4 ends load-more,
        // while a page of 10 allows the next page to be requested.
        if (entities.size() < pageSize) {
            partAdapter.loadMoreEnd(false);
        } else {
            partAdapter.loadMoreComplete();
        }
        // An empty page shows the base class's empty view. On a refresh, the rows were just
        // replaced with none.
        if (entities.size() <= 0) {
            partAdapter.setEmptyView(empty());
        }
        // finishRefresh is posted 500 ms later on the calling thread's looper. srlLayout is
        // checked again when the task runs, because unbind sets it to null.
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
