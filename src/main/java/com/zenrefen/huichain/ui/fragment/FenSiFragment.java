/*
 * Shows a paged fan list with the total count in tv_size, built on XListFragment's paging fields.
 * FenSiPresenter loads pages through loadListData and answers through getDataSuccess. notifyData
 * then replaces or appends rows, ends or reopens load-more, and finishes the pull-to-refresh after
 * a delay. A reload from page 1 happens on onResume once needRefresh is set, and in guanZhuSuccess
 * and cancelGuanZhuSu.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.FenSiListBean;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.adapter.FenSiListAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.FenSiPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class FenSiFragment extends XListFragment<FenSiPresenter> {
    @Override
    public FenSiPresenter newP() {
        return new FenSiPresenter();
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.tv_size)
    TextView tv_size;
    FenSiListAdapter mPageAdapter;
    List<FenSiListBean.ListBean> entities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fensi;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDataAdapter();
        rlRefreshLayout = srlLayout;//刷新Layout
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    private void initDataAdapter() {
        // The button callback is empty, so button taps in a row have no effect here.
        mPageAdapter = new FenSiListAdapter(entities, new FenSiListAdapter.BtnListener() {
            @Override
            public void onBtnClick(int position) {
            }
        });
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The flag set here is read by onResume, so coming back from a profile reloads the
                // list. Nothing resets it, so each later resume reloads too.
                needRefresh = true;
                FenSiListBean.ListBean bean = (FenSiListBean.ListBean) adapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("uid", bean.getId());
                gotoActivity(PersonalProfileActivity.class, false, bundle);
            }
        });
    }

    private boolean needRefresh = false;

    @Override
    public void loadListData(boolean needRefresh, Object id, int page, int pageSize) {
        // The needRefresh and id parameters are unused; only page and pageSize are sent, as
        // strings, with "" as the third argument.
        getP().getData(page + "", pageSize + "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // isRefresh is set and page is set to 1 before the request, so the answer replaces the
            // rows instead of being appended.
            isRefresh = true;
            page = 1;
            getP().getData(page + "", pageSize + "", "");
        }

    }

    public void getDataSuccess(FenSiListBean bean) {
        tv_size.setText("粉丝数（" + bean.getNum() + ")");
        // entities now refers to the returned page, not to the list first given to the adapter.
        entities = bean.getList();
        if (isRefresh && entities != null && entities.size() >= pageSize) {
            initLoadMore();
        }
        notifyData();
    }

    private void notifyData() {
        // A null list ends load-more and finishes the refresh at once, leaving the rows as they
        // were.
        if (entities == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(entities);
        } else {
            mPageAdapter.addData(entities);
        }
        // With pageSize 20, a page of 12 rows ends load-more, while 20 rows complete it and allow
        // the next page.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }

        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh indicator is closed 500 ms later on a Handler for the calling thread's
        // looper, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }

    public void guanZhuSuccess() {
        // After a follow or unfollow succeeds, the whole list is reloaded from page 1 as a
        // refresh, so the changed rows are redrawn.
        page = 1;
        isRefresh = true;
        getP().getData(page + "", pageSize + "", "");
    }

    public void cancelGuanZhuSu() {
        page = 1;
        isRefresh = true;
        getP().getData(page + "", pageSize + "", "");

    }
}
