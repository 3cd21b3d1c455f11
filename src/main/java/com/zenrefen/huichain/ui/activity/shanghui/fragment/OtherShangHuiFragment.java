/*
 * Lists business groups in a vertical list, with a follow toggle on each row and a details screen
 * opened on tap. No arguments are read. initData builds the adapter and gives the views and
 * adapter to the XListFragment base before running its initData. The base asks for each page
 * through loadListData, and the presenter's reply reaches getListSuccess. getListSuccess keeps
 * listMess in step and has notifyData update the adapter and stop the refresh. Follow and unfollow
 * requests go to the presenter, and guanZhuSuccess shows a toast when one succeeds.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.ShangHuiListMessBean;
import com.zenrefen.huichain.ui.activity.shanghui.ShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.OtherShangHuiPresenter;
import com.zenrefen.huichain.ui.adapter.ShangHuiListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class OtherShangHuiFragment extends XListFragment<OtherShangHuiPresenter> {


    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    ShangHuiListAdapter mPageAdapter;

    /**
     * The follow and tap handlers look up rows by position in this list, so it has to follow the
     * adapter's order.
     */
    List<ShangHuiListMessBean.ListBean> listMess = new ArrayList<>();

    @Override
    public OtherShangHuiPresenter newP() {
        return new OtherShangHuiPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initDataAdapter();

        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }


    public void initDataAdapter(){

        mPageAdapter = new ShangHuiListAdapter(listMess, new ShangHuiListAdapter.OnBtnListener() {
            @Override
            public void onGuanZhuClick(int position) {
                // "1" counts as followed; any other value, null included, leads to a follow
                // request. The row flips locally as soon as the request is sent, without waiting
                // for guanZhuSuccess.
                if ("1".equals(listMess.get(position).getIs_follow())){
                    getP().cancelGuanZhu(listMess.get(position).getId());
                    listMess.get(position).setIs_follow("0");
                }else {
                    getP().toGuanZhu(listMess.get(position).getId());
                    listMess.get(position).setIs_follow("1");
                }
                // This is the base adapter field set in initData, so every row is redrawn.
                adapter.notifyDataSetChanged();
            }
        });
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        // The layout manager is built with the application instance rather than the fragment's
        // context.
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The group id is passed as a string under "bussiness_id".
                bundle.putString("bussiness_id",""+listMess.get(position).getId());
                gotoActivity(ShangHuiDetailsActivity.class,false,bundle);

            }
        });
    }

    public void guanZhuSuccess(){
        ToastUtil.toastShortMessage("操作成功");
    }

    public void getListSuccess( ShangHuiListMessBean mes){
        // A null list leaves listMess untouched. When the inherited page is 1, old rows are
        // cleared first, so that page replaces the list instead of adding to it.
        if (mes.getList() != null) {
            if(page == 1){
                listMess.clear();
            }
            listMess.addAll(mes.getList());
        }
        notifyData(mes);
    }

    private void notifyData(ShangHuiListMessBean listMess){
        // A null list ends load-more and stops the refresh animation without the delay.
        if(listMess.getList()==null){
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(listMess.getList());
        } else {
            mPageAdapter.addData(listMess.getList());
        }
        // For example, 5 rows against a pageSize of 10 end load-more, while a full 10 let the next
        // page load.
        if (listMess.getList().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        if (listMess.getList().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }

        // The refresh animation stops 500 ms later, posted on a Handler for the calling thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);//传入false表示刷新失败
            }
        }, 500);
    }

    @Override
    public void loadListData(boolean isLoadMore, Object object, int page, int pageSize) {
        // "2" and the empty string are fixed. Page and pageSize come from the base and are sent as
        // strings.
        getP().getData("2",""+page,""+pageSize,"");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_shanghui;
    }
}
