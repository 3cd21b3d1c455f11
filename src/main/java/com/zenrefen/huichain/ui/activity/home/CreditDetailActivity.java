/*
 * Shows a paged, pull-to-refresh list of OilListMessBean entries under the title set in initData.
 * loadListData overrides the XListActivity hook and asks CreditDetailPresenter for a page. The
 * result comes back in getListSuccess, which keeps listMess in step. notifyData then updates the
 * adapter, the load-more state and the refresh spinner, using the inherited page, isRefresh and
 * pageSize.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.ui.activity.home.presenter.CreditDetailPresenter;
import com.zenrefen.huichain.ui.adapter.CreditDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CreditDetailActivity extends XListActivity<CreditDetailPresenter> implements View.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_title_left)
    ImageView iv_title_left;

    List<OilListMessBean.ListBean> listMess = new ArrayList<>();
    private CreditDetailAdapter mPageAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPageAdapter = new CreditDetailAdapter(new ArrayList<OilListMessBean.ListBean>());
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(mPageAdapter);
        // Hands the bound list, refresh layout and adapter to the inherited fields.
        recyclerView = rv_list;
        rlRefreshLayout = srl_layout;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
        tv_title.setText("话费充值");
        iv_title_left.setOnClickListener(this);
    }

    @Override
    public CreditDetailPresenter newP() {
        return new CreditDetailPresenter();
    }

    //获取列表数据完成
    public void getListSuccess(OilListMessBean bean) {
        // Page 1 starts listMess over and later pages append to it, so it holds every loaded page.
        if (page == 1) {
            listMess.clear();
        }
        if (bean.getList() != null) listMess.addAll(bean.getList());
        notifyData(bean);
    }

    private void notifyData(OilListMessBean bean) {
        // A null list ends load-more and the refresh indicator here, then returns.
        if (bean.getList() == null) {
            mPageAdapter.loadMoreEnd(false);
            srl_layout.finishRefresh(true);
            return;
        }
        // A refresh replaces the adapter's data; a load-more appends to it.
        if (isRefresh) {
            mPageAdapter.setNewData(bean.getList());
        } else {
            mPageAdapter.addData(bean.getList());
        }
        // A short page ends load-more and a full one allows another. For example, with a pageSize
        // of 10, a page of 7 items ends paging and a page of 10 leaves it open; an empty page both
        // ends it and shows the empty view.
        if (bean.getList().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        if (bean.getList().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The spinner stops after 500 ms. The null check covers the view having been cleared by
        // unbind once the screen has closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (srl_layout != null) {
                    srl_layout.finishRefresh(true);
                }
            }
        }, 500);
    }

    @Override
    public void loadListData(boolean isRefrsh, Object param, int pageNum, int page) {
        // pageNum goes first and page second, both as strings.
        getP().getData(pageNum + "", page + "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_left) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_detail;
    }
}
