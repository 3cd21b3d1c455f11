/*
 * Lists items for one category with paging, and lets the user delete an item from its row.
 * loadListData passes the page, page size, category, refresh layout and refresh flag to
 * XuQiuItemPresenter. getDataSuccess fills the adapter and sets the load-more state. A child click
 * in a row calls the presenter's del with the item id, and publishSuccess reloads from page 1.
 * Becoming invisible resets the paging state, so the next load starts over.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.NeedItemBean;
import com.zenrefen.huichain.ui.adapter.XuQiuItemAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.XuQiuItemPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;

public class XuQiuItemFragment extends XListFragment<XuQiuItemPresenter> {
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    public static XuQiuItemFragment getInstance(String category){
        XuQiuItemFragment fragment = new XuQiuItemFragment();
        fragment.category = category;
        return fragment;
    }

    /**
     * The value "0" remains whenever getInstance did not set a category.
     */
    private String category = "0";

    public int getLayoutId() {
        return R.layout.fragment_need_item;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = rvList;
        adapter = mAdapter;
        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean isRefresh, Object datasFlag, int page, int pageSize) {
        // Unlike the other list fragments, this one always sends a request and passes srlLayout
        // instead of datasFlag.
        getP().getData(page, pageSize, category, srlLayout, isRefresh);
    }

    private XuQiuItemAdapter mAdapter;

    private void initDataAdapter() {
        mAdapter = new XuQiuItemAdapter(new ArrayList<>(), requireActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);

        // Clicking any child view in a row deletes that row's item. The row is not removed from
        // the adapter here; publishSuccess reloads page 1 instead.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NeedItemBean.ListBean data = (NeedItemBean.ListBean) adapter.getData().get(position);
                getP().del(data.getId());
            }
        });
    }

    /**
     * Shows a short toast and reloads from page 1 in refresh mode, replacing all current rows.
     */
    public void publishSuccess(){
        ToastUtils.showShort("删除成功");
        isRefresh = true;
        page = 1;
        getP().getData(page, pageSize, category, srlLayout, isRefresh);
    }

    @Override
    public XuQiuItemPresenter newP() {
        return new XuQiuItemPresenter();
    }

    /**
     * Turns on load-more only when a refresh returns a full page, replaces the rows on refresh and
     * appends them otherwise. A page shorter than pageSize ends load-more; for example, 3 rows
     * with pageSize 10.
     */
    public void getDataSuccess(NeedItemBean bean) {

        if (isRefresh) {
            if (bean.getList().size() >= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh) {
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        if (bean.getList().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        if (bean.getList().size() <= 0) {
            mAdapter.setEmptyView(empty());
        }
    }

    @Override
    protected void onXVisible(boolean isVisible, boolean isCallResume) {
        super.onXVisible(isVisible, isCallResume);
    }

    /**
     * Paging is reset so that the next load after the fragment is hidden starts at page 1 as a
     * refresh.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        page = 1;
        isRefresh = true;
    }

}
