/*
 * Shows a paged, searchable list of activity items for one business in a vertical list, and opens
 * a web page when an item is tapped. initData reads the business id and search title from the
 * arguments and builds the adapter. It then hands the refresh layout, list and adapter to the
 * XListFragment base before calling the base's initData. The base asks for each page through
 * loadListData, which forwards to the presenter. The reply comes back to getDataSuccess, which
 * replaces or appends adapter data depending on isRefresh, and shuaxin starts a new search from
 * page 1.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.ActivityShangHuiPresent;
import com.zenrefen.huichain.ui.adapter.HActivityItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityShangHuiFragment extends XListFragment<ActivityShangHuiPresent>{


    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    HActivityItemAdapter partAdapter;

    private String bussiness_id = "";
    private String title = "";//搜索

    private List<HActivityItemEntity.Lists> entities;

    /**
     * The keys "bussiness_id" and "title" must match the ones initData reads. The values are put
     * as Serializable but read with getString, which works because they are Strings.
     */
    public static ActivityShangHuiFragment getInstance(String bussiness_id,String title) {
        ActivityShangHuiFragment sf = new ActivityShangHuiFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bussiness_id",bussiness_id);
        bundle.putSerializable("title",title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public ActivityShangHuiPresent newP() {
        return new ActivityShangHuiPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A key that was never put gives null here, which replaces the "" default.
            bussiness_id =  bundle.getString("bussiness_id");
            title =  bundle.getString("title");
        }

        // The adapter has to exist before it is copied into the base's adapter field below.
        initPartAdapter();

        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = partAdapter;

        // The three base fields are assigned first, so they are already set when the base's
        // initData runs.
        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean isLoadMore, Object object, int page, int pageSize) {
        // "0" and "2" are passed unchanged for every page. The title is the one from the
        // arguments, or the last one given to shuaxin.
        getP().getListMore(isLoadMore,object,"0","2",page,pageSize,title,bussiness_id);
    }

    /**
     * Restarts from page 1 and sets isRefresh, so the reply replaces the list instead of appending
     * to it. The title is kept for later pages.
     */
    public void shuaxin(String title){
        this.title = title;
        this.page = 1;
        this.isRefresh = true;
        getP().getListMore(isRefresh,srlLayout,"0","2",
                this.page,pageSize,title,bussiness_id);
    }

    private void initPartAdapter(){
        // entities starts as the adapter's list, but getDataSuccess later points it at each
        // reply's list.
        entities = new ArrayList<>();
        partAdapter = new HActivityItemAdapter(entities);
        partAdapter.setOnLoadMoreListener(this,mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(partAdapter);
        // The tapped item is read from the adapter's own data rather than from entities, because
        // entities only holds the latest reply.
        partAdapter.setOnItemClickListener((adapter, view, position) -> {
            HActivityItemEntity.Lists entity = (HActivityItemEntity.Lists) adapter.getData().get(position);
            withValueActivity("/entrance/JSWebActivity").withString("url", entity.getJump_url())
                    .withInt("type", 1)
                    .withString("news_id", entity.getId()+"")
                    .withString("share_url", entity.getShare_url()).navigation();
        });
    }

    /**
     * Load-more is re-armed only when a refresh returns a full page. For example, with pageSize 10
     * a refresh returning 10 items calls initLoadMore, while one returning 7 does not. A null list
     * skips that step.
     */
    public void getDataSuccess(List<HActivityItemEntity.Lists> datas){
        entities = datas;
        if (isRefresh && entities != null && entities.size() >= pageSize)
            initLoadMore();
        notifyData();
    }

    private void notifyData(){
        // A null reply only ends load-more and leaves the shown data as it is.
        if(entities==null){
            partAdapter.loadMoreEnd(false);
            return;
        }
        if (isRefresh) {
            partAdapter.setNewData(entities);
        } else {
            partAdapter.addData(entities);
        }
        // A reply shorter than pageSize marks the last page, for example 4 of 10. A full page lets
        // the next load start.
        if (entities.size() < pageSize) {
            partAdapter.loadMoreEnd(false);
        } else {
            partAdapter.loadMoreComplete();
        }
        // An empty reply also shows the empty view on top of ending load-more.
        if (entities.size() <= 0) {
            partAdapter.setEmptyView(empty());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_shanghui;
    }
}
