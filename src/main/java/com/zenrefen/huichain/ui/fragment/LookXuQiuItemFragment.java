/*
 * Lists requirement entries for one category in a paged, pull-to-refresh RecyclerView, and opens a
 * one-to-one chat with the poster when an item's child view is tapped. The category is set on the
 * instance by getInstance rather than read from arguments. loadListData passes the page, the
 * refresh layout and the load-more flag to the presenter, which answers through getDataSuccess.
 * onInvisible resets paging, so the next load the base class makes starts again from page 1 as a
 * refresh.
 */
package com.zenrefen.huichain.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.NeedItemBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.adapter.NeedItemAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.LookItemPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class LookXuQiuItemFragment extends XListFragment<LookItemPresenter> {
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private NeedItemAdapter mAdapter;

    /**
     * Defaults to "0" when the fragment is made by any route other than getInstance.
     */
    private String category = "0";

    public static LookXuQiuItemFragment getInstance(String category){
        LookXuQiuItemFragment fragment = new LookXuQiuItemFragment();
        // The category lives only in this field, not in the fragment arguments, so a fragment
        // rebuilt by the system gets the default "0".
        fragment.category = category;
        return fragment;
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
    public void loadListData(boolean loadMore, Object dis, int page, int pageSize) {
        // The refresh layout and the loadMore flag are handed to the presenter along with the
        // paging values.
        getP().getData(page, pageSize, category, srlLayout,loadMore);
    }

    private void initDataAdapter() {
        List<NeedItemBean.ListBean> list = new ArrayList<>();
        // requireActivity throws if the fragment is not attached when initData runs.
        mAdapter = new NeedItemAdapter(list,requireActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NeedItemBean.ListBean listBean = (NeedItemBean.ListBean) adapter.getData().get(position);
                ChatInfo chatInfo = new ChatInfo();
                // Chat type 1 with the poster's uid as the id and their real name as the title.
                chatInfo.setType( 1);
                chatInfo. setId(listBean.getUid());
                chatInfo. setChatName(listBean.getReal_name());
                Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // The activity is started from the application context, not an Activity, so
                // Android requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
    }

    @Override
    public LookItemPresenter newP() {
        return new LookItemPresenter();
    }

    public void getDataSuccess(NeedItemBean needItemBean) {
        // getList() must not return null here, since it is read with no check; a full page on
        // refresh (size at least pageSize) turns load-more back on.
        if (isRefresh&& needItemBean.getList().size()>=pageSize){
            initLoadMore();
        }
        if (isRefresh){
            mAdapter.setNewData(needItemBean.getList());
        }else {
            mAdapter.addData(needItemBean.getList());
        }
        // A page smaller than pageSize ends load-more, for example 4 rows against a pageSize of
        // 10.
        if (needItemBean.getList().size()<pageSize){
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.loadMoreComplete();
        }
        if (needItemBean.getList().size() <= 0){
            mAdapter.setEmptyView(empty());
        }
    }

    @Override
    protected void onXVisible(boolean searealize, boolean first) {
        super.onXVisible(searealize, first);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Going back to page 1 in refresh mode makes the next load replace the rows instead of
        // appending to them.
        page = 1;
        isRefresh = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_item;
    }
}
