/*
 * Shows a paged, searchable two-column staggered grid of service items for one business. A tapped
 * item opens either its Douyin link or the service details screen. initData reads the business id
 * and title from the arguments, builds the adapter, and hands the views and adapter to the
 * XListFragment base before calling its initData. The base drives paging through loadListData,
 * which asks the presenter for the list. Replies arrive in getGoodListSuccess, which updates
 * listMess and has notifyData update the adapter and end the refresh animation; shuaxin starts a
 * new search.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.FuWuMoreFgPresenter;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.adapter.FuWuMoreAdapter;
import com.zenrefen.huichain.util.DouYinUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class FuWuMoreFragment extends XListFragment<FuWuMoreFgPresenter> {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    FuWuMoreAdapter mPageAdapter;
    /**
     * Given to the adapter when it is built; getGoodListSuccess clears and refills it.
     */
    List<GoodMoreListBean.GoodsListBean> listMess = new ArrayList<>();
    /**
     * This private page is only ever set to 1, here and in shuaxin, so the page == 1 check in
     * getGoodListSuccess holds on every reply. loadListData sends its parameter page instead.
     */
    private int page = 1;
    /**
     * Sent as the page size on every request, while notifyData compares reply sizes with the
     * inherited pageSize.
     */
    private int page_size = 10;

    private String bussiness_id = "";
    private String title = "";

    @Override
    public FuWuMoreFgPresenter newP() {
        return new FuWuMoreFgPresenter();
    }

    public static FuWuMoreFragment getInstance(String bussiness_id,String title) {
        FuWuMoreFragment sf = new FuWuMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bussiness_id",bussiness_id);
        bundle.putSerializable("title",title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bussiness_id =  bundle.getString("bussiness_id");
            title =  bundle.getString("title");
        }

        initDataAdapter();

        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;

        super.initData(savedInstanceState);
    }

    /**
     * Resets this class's page to 1 and sets isRefresh. The title is kept for the later pages of
     * loadListData.
     */
    public void shuaxin(String title){
        this.title = title;
        this.page = 1;
        this.isRefresh = true;
        // Sends page "1" and size "10" as strings, with the fixed value "2" and the current
        // business id.
        getP().getFuWuList(""+page,""+page_size,"2",bussiness_id,title);
    }

    private void initDataAdapter(){

        mPageAdapter = new FuWuMoreAdapter(listMess);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodMoreListBean.GoodsListBean items = (GoodMoreListBean.GoodsListBean) adapter.getData().get(position);

                // A non-empty douyin value takes precedence and opens through DouYinUtil. Only
                // otherwise does the details screen open, with the item id under "service_id".
                if (!TextUtils.isEmpty(items.getDouyin())){
                    DouYinUtil.toDouYin(getContext(),items.getDouyin());
                }else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("service_id", items.getId());
                    gotoActivity(FuWuDetailsActivity.class, false, bundle1);
                }
            }
        });
    }

    public void getGoodListSuccess( GoodMoreListBean mes){

        // Because page is always 1 here, listMess is cleared first on every reply and ends up
        // holding just that reply's items.
        if(page == 1){
            listMess.clear();
        }
        if (mes.getGoods_list() != null) {
            listMess.addAll(mes.getGoods_list());
        }
        notifyData(mes);
    }

    private void notifyData(GoodMoreListBean listMess){
        // A null goods list ends load-more and stops the refresh animation right away, skipping
        // the 500 ms delay.
        if(listMess.getGoods_list()==null){
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // A refresh replaces the adapter data with this reply's list; a load-more appends to it.
        if (isRefresh) {
            mPageAdapter.setNewData(listMess.getGoods_list());
        } else {
            mPageAdapter.addData(listMess.getGoods_list());
        }
        // For example, 6 items against a pageSize of 10 ends load-more, while 10 items let the
        // next page load.
        if (listMess.getGoods_list().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        if (listMess.getGoods_list().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }

        // finishRefresh is posted 500 ms later on a Handler tied to the calling thread's looper,
        // so the refresh animation stays visible at least that long.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);//传入false表示刷新失败
            }
        }, 500);
    }

    @Override
    public void loadListData(boolean isLoadMore, Object object, int page, int pageSize) {
        // The page number comes from the base, but the size is always page_size rather than the
        // pageSize parameter.
        getP().getFuWuList(""+page,""+page_size,"2",bussiness_id,title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_shanghui;
    }
}
