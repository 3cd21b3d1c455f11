/*
 * Lists recent visitors in a paged, pull-to-refresh RecyclerView and opens a profile page for a
 * tapped row. initData hands its refresh layout, list and adapter to the XListActivity base class
 * before calling super. The loadListData override asks LaiFangPresenter for a page, and the
 * presenter reports back through getDataSuccess. The response rewrites the title with a count and
 * updates the adapter, using the base class's isRefresh and pageSize fields to choose between
 * replacing and appending rows.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.LaiFangListBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.LaiFangPresenter;
import com.zenrefen.huichain.ui.adapter.LaiFangListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LaiFangActivity extends XListActivity<LaiFangPresenter> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    LaiFangListAdapter mPageAdapter;

    /**
     * Backing list handed to the adapter when it is built. getDataSuccess clears it and refills it
     * from each response.
     */
    List<LaiFangListBean.ListBean> listMess = new ArrayList<>();

    @OnClick({R.id.iv_title_left})
    public void toBack(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_laifang;
    }

    @Override
    public LaiFangPresenter newP() {
        return new LaiFangPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("最近来访");
        initDataAdapter();
        // These assignments must follow initDataAdapter, since mPageAdapter is null before it.
        // They must also precede super.initData, so the base class sees them when it runs.
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    private void initDataAdapter() {
        mPageAdapter = new LaiFangListAdapter(listMess);
        // Registers this activity as the load-more listener on mRvList. The loadMoreEnd and
        // loadMoreComplete calls in notifyData close each load-more cycle.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        //条目点击监听事件
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LaiFangListBean.ListBean listBean = (LaiFangListBean.ListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The tapped row's id is passed to PersonalProfileActivity under the key "uid".
                bundle.putString("uid", listBean.getId());
                gotoActivity(PersonalProfileActivity.class, false, bundle);
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object params, int page, int pageSize) {
        // Page and size reach the presenter as strings, so page 2 with size 10 becomes "2" and
        // "10". isRefresh and params are not passed on.
        getP().getData(page+"", pageSize+"");
    }

    public void getDataSuccess(LaiFangListBean laiFangListBean) {
        listMess.clear();
        if (laiFangListBean.getList() != null) {
            listMess.addAll(laiFangListBean.getList());
        }
        // The title shows the count from getNum in parentheses, so a count of 7 is appended as
        // "(7)".
        tv_title.setText("最近来访("+laiFangListBean.getNum()+")");
        notifyData(laiFangListBean);
    }

    private void notifyData(LaiFangListBean laiFangListBean) {
        // A null list ends load-more and the refresh indicator here, then returns.
        if (laiFangListBean.getList() == null){
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // isRefresh, a base-class field, chooses between replacing the adapter's rows and
        // appending to them.
        if (isRefresh){
            mPageAdapter.setNewData(laiFangListBean.getList());
        }else {
            mPageAdapter.addData(laiFangListBean.getList());
        }
        // A page shorter than pageSize means there are no more pages. With pageSize 10, six rows
        // ends load-more, while exactly ten rows keeps it open.
        if (laiFangListBean.getList().size() < pageSize){
            mPageAdapter.loadMoreEnd(false);
        }else {
            adapter.loadMoreComplete();
        }
        // An empty page also gets the base class's empty view.
        if (laiFangListBean.getList().size() <= 0){
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh indicator is closed after a 500 ms delay rather than at once.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }
}
