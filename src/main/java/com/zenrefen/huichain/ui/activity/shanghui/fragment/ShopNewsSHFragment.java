/*
 * Shows a paged, searchable list of news entries for one bussiness_id. The XListFragment base
 * class drives paging through loadListData, using the rlRefreshLayout, recyclerView and adapter
 * fields that initData assigns. setNewData takes one page of results, and notifyData then replaces
 * or appends the adapter's rows according to isRefresh and ends load-more when a page is short.
 * shuaxin restarts the search from page 1 with a new keyword. Tapping a row opens the web route
 * for that entry.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ActivityNewsEntity;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.ShopNewsSHPresenter;
import com.zenrefen.huichain.ui.adapter.ActivityNewsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯界面
 */
public class ShopNewsSHFragment extends XListFragment<ShopNewsSHPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Both start as empty strings and are replaced from the arguments bundle. getString can yield
     * null there if a key was never put.
     */
    private String title = "",bussiness_id = "";

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private ActivityNewsAdapter mPageAdapter;
    private List<ActivityNewsEntity> entities;

    @Override
    public ShopNewsSHPresenter newP() {
        return new ShopNewsSHPresenter();
    }

    /**
     * Setting the values as fragment arguments lets them survive recreation, and initData reads
     * them back.
     */
    public static ShopNewsSHFragment getInstance(String bussiness_id, String title) {
        ShopNewsSHFragment fragment = new ShopNewsSHFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bussiness_id", bussiness_id);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bussiness_id = bundle.getString("bussiness_id");
            title = bundle.getString("title");
        }

        mRvList.setLayoutManager(new LinearLayoutManager(UMSLEnvelopeBuild.mContext));
        // The adapter must be created before it is assigned to the base class's adapter field
        // below, otherwise that field would be null when super.initData runs.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean isFirst, Object REFRESH_LAYOUT, int pageIndex, int pageSize) {
        // Every page request sends "2" and the last searched title; shuaxin sends the same "2".
        getP().getData(isFirst, REFRESH_LAYOUT,"2", pageIndex,pageSize,title,bussiness_id);
    }

    //搜索刷新
    public void shuaxin(String keyword) {
        // This resets to page 1 with isRefresh set, so the result replaces the list. The keyword
        // is kept as title for the later pages of loadListData.
        title = keyword;
        page = 1;
        isRefresh=true;
        getP().getData(isRefresh,srlLayout,"2",page,pageSize,keyword,bussiness_id);//调刷新接口
    }

    private void initDataAdapter() {
        entities=new ArrayList<>();
        mPageAdapter=new ActivityNewsAdapter(entities);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mPageAdapter.setEnableLoadMore(true);
        mRvList.setAdapter(mPageAdapter);
        // Reads the entry from adapter.getData(), not entities, so rows appended by later pages
        // resolve to the right item.
        mPageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityNewsEntity entity = (ActivityNewsEntity) adapter.getData().get(position);
            ARouter.getInstance().build("/entrance/JSWebActivity")
                    .withString("url", entity.getJump_url())
                    .withString("news_id",entity.getId()+"")
                    .withString("share_url",entity.getShare_url())
                    .navigation();
        });
    }

    /**
     * Takes one page of results. On a refresh whose page is full, initLoadMore is called before
     * the rows are applied. For example, with pageSize 10, a first page of 10 triggers it and a
     * first page of 7 does not.
     */
    public void setNewData(List<ActivityNewsEntity> list) {
        this.entities=list;
        if (isRefresh && entities != null && entities.size() >= pageSize) {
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
        // A refresh replaces all rows, and any later page is appended after the existing ones.
        if (isRefresh) {
            mPageAdapter.setNewData(entities);
        } else {
            mPageAdapter.addData(entities);
        }
        // A short page means there is nothing more to fetch. For example, with pageSize 10, 4
        // items end load-more, while 10 items complete it so scrolling asks for the next page.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // An empty page also shows the base class's empty view. Load-more has already ended for
        // it, because 0 is less than pageSize.
        if (entities.size()<=0){
            mPageAdapter.setEmptyView(empty());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_shanghui;
    }
}
