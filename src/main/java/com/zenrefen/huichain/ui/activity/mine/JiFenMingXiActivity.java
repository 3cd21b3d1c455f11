/*
 * Lists credit log entries page by page, with pull to refresh and load more, on top of
 * XListActivity. initData builds the adapter, then gives the base its refresh layout, RecyclerView
 * and adapter before calling the base initData. The base asks for pages through loadListData,
 * which forwards page and size as strings to JiFenMingXPresenter. The presenter answers with
 * getListSuccess, which replaces or appends rows depending on the base's isRefresh flag and
 * settles the load-more and refresh indicators.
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
import com.zenrefen.huichain.bean.JiFenMingXBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.JiFenMingXPresenter;
import com.zenrefen.huichain.ui.adapter.JiFenMingXAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class JiFenMingXiActivity extends XListActivity<JiFenMingXPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    List<JiFenMingXBean.CreditLogBean> entities =new ArrayList<>();
    JiFenMingXAdapter mPageAdapter;


    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public JiFenMingXPresenter newP() {
        return new JiFenMingXPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jifen_mingxi;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("积分明细");
        // initRv runs before the assignments so that mPageAdapter is non-null when it is handed to
        // the base's adapter field.
        initRv();
        rlRefreshLayout=srlLayout;
        recyclerView=mRvList;
        adapter=mPageAdapter;
        super.initData(savedInstanceState);
    }
    public void initRv() {

        mPageAdapter = new JiFenMingXAdapter(entities);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object any, int currentPage, int pageSize) {
        // Page number and size are sent as decimal strings; for example, page 2 of size 10 becomes
        // "2" and "10".
        getP().getData(currentPage+"",pageSize+"");
    }

    public void getListSuccess(JiFenMingXBean bean) {
        entities=bean.getCredit_log();
        // Load more is turned on only after a refresh that returned a full page. With pageSize 10,
        // a first page of 10 rows enables it, while 7 rows means there is nothing more to fetch.
        if (isRefresh && entities != null && entities.size() >= pageSize) {
            initLoadMore();
        }

        notifyData();
    }

    private void notifyData() {
        // A null list ends load more and stops the refresh spinner at once, leaving the current
        // rows as they are.
        if (entities==null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }

        // A refresh replaces the rows; a load-more page is appended after them.
        if(isRefresh)
            mPageAdapter.setNewData(entities);
        else
            mPageAdapter.addData(entities);

        // A short page, for example 4 rows when pageSize is 10, marks the end; a full page lets
        // the next load-more request run. Passing false keeps the end footer shown.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }

        if (entities.size() > 0) {

        } else {
            // empty() comes from the base class and is shown when the page carries no rows.
            mPageAdapter.setEmptyView(empty());
        }

        // The spinner is stopped half a second later rather than at once. The Handler binds to the
        // calling thread's looper, so this path needs a thread with a looper, such as the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);

            }
        }, 500);
    }
}
