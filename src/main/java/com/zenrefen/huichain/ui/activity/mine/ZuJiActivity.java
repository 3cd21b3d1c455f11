/*
 * Shows the user's browsing history as a two-column staggered grid that refreshes and loads more
 * pages. Each loaded page goes into getListSuccess, which merges it into listMess and then into
 * the adapter. Tapping an item opens the product detail screen. The base list class drives the
 * paging through its page, pageSize, isRefresh and adapter fields, and through loadListData.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.ZuJiListBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.ZuJiPresenter;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.adapter.ZuJiAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ZuJiActivity extends XListActivity<ZuJiPresenter> {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    ZuJiAdapter mPageAdapter;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Backing list shared with the adapter at construction; item clicks read goods ids from it by
     * position, so it must stay in step with what the adapter shows.
     */
    List<ZuJiListBean.GoodsListBean> listMess = new ArrayList<>();
    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public ZuJiPresenter newP() {
        return new ZuJiPresenter();
    }

    /**
     * Order matters: the adapter is built first so that adapter is not null when assigned, and the
     * base fields are set before super.initData runs with them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("我的足迹");
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    private void initDataAdapter() {
        mPageAdapter = new ZuJiAdapter(listMess);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        // Two columns laid out vertically; item heights may differ, which is why a staggered
        // layout is used.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is turned into a string by concatenating it with an empty string, and
                // sent as "goods_id" to the detail screen.
                bundle.putString("goods_id", "" + listMess.get(position).getId());
                gotoActivity(ProductDetailsActivity.class, false, bundle);
            }
        });
    }

    /**
     * Handles one loaded page: the first page (page == 1) clears the old items so a refresh does
     * not append to stale data, and a null goods list adds nothing.
     */
    public void getListSuccess(ZuJiListBean mMess) {
        if (page == 1) {
            listMess.clear();
        }
        if (mMess.getGoods_list() != null) {
            listMess.addAll(mMess.getGoods_list());
        }
        notifyData(mMess);
    }

    private void notifyData(ZuJiListBean mMess) {
        // A null list is taken as "no more data": load-more ends and the refresh indicator closes
        // at once, skipping the rest.
        if(mMess.getGoods_list() == null){
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        //添加数据
        if (isRefresh) {
            mPageAdapter.setNewData(mMess.getGoods_list());
        } else {
            mPageAdapter.addData(mMess.getGoods_list());
        }
        // A short page means the last page, e.g. pageSize 10 with 7 items returned ends load-more,
        // while 10 items leaves it open for the next page.
        if (mMess.getGoods_list().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);

        } else {
            adapter.loadMoreComplete();
        }
        // Only an empty list (size 0) shows the empty view.
        if (mMess.getGoods_list().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh indicator closes 500 ms later through a Handler on the current thread's
        // looper rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {//传入false表示刷新失败
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }

    /**
     * Ignores isRefresh and loadListMess; the page number and size are sent to the presenter as
     * strings.
     */
    @Override
    public void loadListData(boolean isRefresh, Object loadListMess, int page, int pageSize) {
        getP().getData("" + page, "" + pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zuji;
    }
}
