/*
 * Shows a paged, pull-to-refresh list of followed members with a count label. initData builds the
 * adapter and hands the refresh layout, list and adapter to XListFragment before calling its
 * initData. Page requests arrive in loadListData and go to the presenter, whose reply lands in
 * getDataSuccess. That method sets the count label, and notifyData then replaces or appends items
 * and ends load-more when a page comes back short. Tapping a member opens their profile and marks
 * the list for a page-1 reload on return.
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
import com.zenrefen.huichain.bean.GuanZhuListBean;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.adapter.GuanZhuListAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.GuanZhuPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class GuanZhuFragment extends XListFragment<GuanZhuPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView mRvList;

    GuanZhuListAdapter mPageAdapter;
    /**
     * Holds only the latest page; getDataSuccess swaps the reference each time, while the adapter
     * keeps the accumulated items.
     */
    List<GuanZhuListBean.MemberListBean> entities = new ArrayList<>();
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_guanzhu;
    }

    @Override
    public GuanZhuPresenter newP() {
        return new GuanZhuPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDataAdapter();
        // initDataAdapter has to run first so that mPageAdapter is non-null when it is copied into
        // adapter.
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    private void initDataAdapter() {
        //分页的adapter
        mPageAdapter = new GuanZhuListAdapter(entities);
        // Registers this fragment as the load-more listener for mRvList, so reaching the list's
        // end triggers the next page.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);

        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set on tap so that onResume reloads page 1 when the profile screen closes.
                needRefresh = true;
                GuanZhuListBean.MemberListBean item = (GuanZhuListBean.MemberListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("uid", item.getId());
                gotoActivity(PersonalProfileActivity.class, false, bundle);
            }
        });
    }

    @Override
    public void loadListData(boolean isLoadMore, Object page, int currentPage, int pageSize) {
        // Only currentPage and pageSize are forwarded, as strings; the page argument is not used.
        getP().getData(currentPage + "", pageSize + "", "");

    }

    public void getDataSuccess(GuanZhuListBean bean) {
        tv_size.setText("关注数（" + bean.getNum() + ")");
        entities = bean.getMember_list();
        // Load-more is turned on only by a refresh that returns a full page: with pageSize 10, a
        // first page of 10 turns it on, while 7 items leaves it off.
        if (isRefresh && entities != null && entities.size() >= pageSize) {
            initLoadMore();
        }
        notifyData();
    }

    private boolean needRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with isRefresh true so notifyData replaces the list instead of appending.
        if (needRefresh) {
            isRefresh = true;
            page = 1;
            getP().getData(page + "", pageSize + "", "");
        }
    }

    private void notifyData() {
        // With a null list the adapter is not updated; load-more and the refresh indicator are
        // finished here.
        if (entities == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // A refresh replaces the adapter's items; a load-more page is appended after them.
        if (isRefresh) {
            mPageAdapter.setNewData(entities);
        } else {
            mPageAdapter.addData(entities);
        }
        // A short page ends paging: with pageSize 10, 4 items calls loadMoreEnd(false), while 10
        // items calls loadMoreComplete so the next scroll to the end asks for more.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }

        // Shows the base class's empty view when the page has no items.
        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }

        // new Handler() binds to the calling thread's Looper, so notifyData must run on a thread
        // that has one; the refresh spinner stops 500 ms later rather than at once.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                srlLayout.finishRefresh(true);
            }
        };
        handler.postDelayed(runnable, 500);//0.5秒后执行代码runnable
    }

}
