/*
 * Shows a paged, searchable two-column staggered grid of goods for one business. A tapped item
 * opens either its Douyin link or the product details screen. initData takes the business id and
 * title from the arguments, builds the adapter, and passes the views and adapter to the
 * XListFragment base before running its initData. The base requests pages via loadListData, which
 * calls the presenter's getFuWuList with the fixed value "1". Replies reach getGoodListSuccess,
 * which fills listMess and lets notifyData update the adapter and end the refresh; shuaxin
 * restarts with a new title.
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
import com.zenrefen.huichain.ui.activity.shanghui.presenter.GoodMoreFgPresenter;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.adapter.GoodMoreAdapter;
import com.zenrefen.huichain.util.DouYinUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodMoreFragment extends XListFragment<GoodMoreFgPresenter> {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

   GoodMoreAdapter mPageAdapter;
    /**
     * The adapter is built on this list; getGoodListSuccess clears and refills it.
     */
    List<GoodMoreListBean.GoodsListBean> listMess = new ArrayList<>();
    /**
     * Only assigned 1, both here and in shuaxin, so getGoodListSuccess clears listMess on every
     * reply. Requested page numbers come from loadListData's parameter.
     */
    private int page = 1;
    /**
     * Always sent as the request size; notifyData measures replies against the inherited pageSize
     * instead.
     */
    private int page_size = 10;

    /**
     * Used when no arguments are set. When arguments are present, initData overwrites it, even
     * with null if the key is absent.
     */
    private String bussiness_id = "1";
    private String title = "";

    @Override
    public GoodMoreFgPresenter newP() {
        return new GoodMoreFgPresenter();
    }

    public static GoodMoreFragment getInstance(String bussiness_id,String title) {
        GoodMoreFragment sf = new GoodMoreFragment();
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
        // Requests page "1" of size "10" with the fixed value "1", the business id and the new
        // title.
        getP().getFuWuList(""+page,""+page_size,"1",bussiness_id,title);
    }

    private void initDataAdapter(){

        mPageAdapter = new GoodMoreAdapter(listMess);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodMoreListBean.GoodsListBean items = (GoodMoreListBean.GoodsListBean) adapter.getData().get(position);
                // A non-empty douyin value wins and opens through DouYinUtil. Otherwise the
                // product details screen opens with the item id under "goods_id".
                if (!TextUtils.isEmpty(items.getDouyin())){
                    DouYinUtil.toDouYin(getContext(),items.getDouyin());
                }else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("goods_id", items.getId());
                    gotoActivity(ProductDetailsActivity.class, false, bundle1);
                }
            }
        });
    }

    public void getGoodListSuccess( GoodMoreListBean mes){

        if(page == 1){
            listMess.clear();
        }
        if (mes.getGoods_list() != null) {
            listMess.addAll(mes.getGoods_list());
        }
        notifyData(mes);
    }

    private void notifyData(GoodMoreListBean listMess){
        // A null goods list ends load-more and stops the refresh animation at once, without the
        // 500 ms delay.
        if(listMess.getGoods_list()==null){
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // On a refresh the reply's list replaces the adapter data; otherwise it is appended.
        if (isRefresh) {
            mPageAdapter.setNewData(listMess.getGoods_list());
        } else {
            mPageAdapter.addData(listMess.getGoods_list());
        }
        // For example, with pageSize 10 a reply of 3 ends load-more and a reply of 10 allows
        // another page.
        if (listMess.getGoods_list().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        if (listMess.getGoods_list().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }

        // The refresh animation stops 500 ms later, posted to a Handler on the calling thread's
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
        // The page comes from the base, while the size is always page_size, not the pageSize
        // argument.
        getP().getFuWuList(""+page,""+page_size,"1",bussiness_id,title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_shanghui;
    }
}
