/*
 * Shows a paged coupon list whose category comes from the "pos" argument, using the same refresh
 * and load-more flow as the other list fragments. initData sets the inherited refresh layout and
 * list, builds the adapter in initCy, and only then copies it into the inherited adapter field
 * before super.initData. The presenter sends each page to getYouHuiQuanSuccess, and notifyData
 * replaces or appends rows, sets the load-more state and closes the spinner.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.KaQuanListPresenter;
import com.zenrefen.huichain.ui.adapter.MyKaQuanAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class KaQuanListFragment extends XListFragment<KaQuanListPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    MyKaQuanAdapter mPageAdapter;

    /**
     * Category code sent with every request; it is 0 when the fragment has no arguments.
     */
    private int type;

    List<YouHuiQuanListBean.ListBean> listYHQ = new ArrayList<>();

    @Override
    public KaQuanListPresenter newP() {
        return new KaQuanListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments()!=null){
            type = getArguments().getInt("pos");
        }else {
            type = 0;
        }

        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        initCy();
        // This must come after initCy, because mPageAdapter is still null before it.
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean loadMore, Object o, int page, int pageSize) {
        // The type, page and page size all go to the presenter as strings, for example type 1,
        // page 2 and size 10 become "1", "2" and "10".
        getP().YHQList(type+"",page+"",pageSize+"");
    }


    public void initCy() {
        mPageAdapter = new MyKaQuanAdapter(listYHQ);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    public void getYouHuiQuanSuccess(YouHuiQuanListBean listBean) {
        listYHQ = listBean.getList();
        // Load-more is set up again only when a refresh returns at least pageSize coupons.
        if (isRefresh && listYHQ != null && listYHQ.size() >= pageSize) {
            initLoadMore();
        }

        notifyData();
    }
    private void notifyData() {
        // A null page only ends load-more and the spinner.
        if (listYHQ == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(listYHQ);
        } else {
            mPageAdapter.addData(listYHQ);
        }

        // Any page shorter than pageSize ends load-more; a page of exactly pageSize keeps it open,
        // even if the next page turns out to be empty.
        if (listYHQ.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }

        // An empty page also shows the base class's empty view; on an append this sits alongside
        // the rows that were already loaded.
        if (listYHQ.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }



        // Closes the spinner after 500 ms on the Looper of the thread that called notifyData.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_yuyue_list;
    }
}
