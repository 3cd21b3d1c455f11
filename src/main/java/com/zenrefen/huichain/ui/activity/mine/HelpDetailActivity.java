/*
 * Shows a refreshable help list and opens a notice's detail screen by route when a row is tapped.
 * initData builds the adapter and layout manager. It then hands the RecyclerView,
 * SmartRefreshLayout and adapter to the XListActivity base through its recyclerView,
 * rlRefreshLayout and adapter fields before calling the base initData. A pull to refresh resets
 * page to 1 and goes through the private initData overload.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.NoticesEntity;
import com.zenrefen.huichain.ui.adapter.HelpListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class HelpDetailActivity extends XListActivity{
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private HelpListAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_xitong_mess;
    }

    @Override
    public void loadListData(boolean isRefresh, Object any, int currentPage, int pageSize) {

    }


    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }


    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("帮助中心");
        super.initData(savedInstanceState);
        mAdapter = new HelpListAdapter(new ArrayList<>());

        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mRvList.setAdapter(mAdapter);
        // Rows are cast to NoticesEntity, so the adapter's data must hold only that type; the
        // entity's id travels as the int extra "_id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticesEntity data= (NoticesEntity) adapter.getData().get(position);
            ARouter.getInstance().build("/home/noticeDetailActivity").withInt("_id",data.getId()).navigation();

        });
        // Set before the last super.initData call, so any use the base class makes of these shared
        // fields during that call sees this activity's views and adapter.
        recyclerView=mRvList;
        rlRefreshLayout=srlLayout;
        adapter=mAdapter;

        super.initData(savedInstanceState);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // isRefresh and page are base-class fields; setting them first means the following load is
        // treated as a fresh first page.
        isRefresh=true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh);

    }

    private void initData(int page, int limit, SmartRefreshLayout refreshLayout, boolean isRefresh) {

    }

    private View getEmptyView() {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
        return view;
    }
}
