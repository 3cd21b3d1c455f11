/*
 * Builds a product home screen out of four lists. There is a type grid, a two-column recommended
 * grid, a horizontal card carousel and a staggered goods list. initData first wires every adapter
 * and click handler, then fires three presenter requests. ChanPinHomePresenter answers through
 * getDataSuccess, getTypeSuccess and getGoodListSuccess, each of which refills the list that
 * belongs to an adapter. Taps build a Bundle and open GoodMoreActivity, ProductDetailsActivity or
 * FuWuDetailsActivity through gotoActivity. onResume also asks for basic data each time, and
 * getBasicDataSuccess keeps the identity from it.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuHomeBean;
import com.zenrefen.huichain.bean.FuWuTypeBean;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.bean.MineHomeBean;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.ChanPinHomePresenter;
import com.zenrefen.huichain.ui.adapter.FuWuTypeAdapter;
import com.zenrefen.huichain.ui.adapter.GoodListRyAdapter;
import com.zenrefen.huichain.ui.adapter.GoodYouXuanAdapter;
import com.zenrefen.huichain.util.CardScaleHelper;
import com.zenrefen.huichain.util.DouYinUtil;
import com.zenrefen.huichain.util.MyGridView;
import com.zenrefen.huichain.util.card.CardAdapter;

import health.lm.com.component_base.base.mvp.fragment.XFragment;

import java.util.ArrayList;
import java.util.List;

public class ChanPinFragment extends XFragment<ChanPinHomePresenter> {
    @Override
    public ChanPinHomePresenter newP() {
        return new ChanPinHomePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapters must exist before the requests go out, because each success callback writes
        // into their lists and notifies them.
        initAdapter();
        initView();
        getP().getHomeMess("1");
        getP().getHomeType("1");
        getP().getFuWuList("1", "10", "1");
    }

    public void getDataSuccess(FuWuHomeBean bean) {
        // tipList, listType, listMess and listCard are cleared and refilled in place instead of
        // being reassigned. listType, listMess and listCard are the same List objects handed to
        // the adapters.
        tipList.clear();
        tipList.addAll(bean.getTips_list());
        adapter.notifyDataSetChanged();
        adapterYouXuan.setNewData(bean.getGoods_list());
        listCard.clear();
        listCard.addAll(bean.getView_list());
        // The carousel is hidden when the response has no cards, and nothing here makes it visible
        // again.
        if (listCard.size() <= 0){
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void getTypeSuccess(FuWuTypeBean bean) {
        listType.clear();
        listType.addAll(bean.getList());
        adapterType.notifyDataSetChanged();
    }

    public void getGoodListSuccess(GoodMoreListBean bean) {
        listMess.clear();
        listMess.addAll(bean.getGoods_list());
        newsAdapter.notifyDataSetChanged();
    }

    List<FuWuTypeBean.ListBean> listType = new ArrayList<>();

    @BindView(R.id.gridView)
    MyGridView gridView;
    FuWuTypeAdapter adapterType;
    @BindView(R.id.gridView2)
    RecyclerView gridView2;
    GoodYouXuanAdapter adapterYouXuan;
    List<FuWuHomeBean.GoodsListBean> listYouXuan = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CardAdapter adapter;
    List<FuWuHomeBean.ViewListBean> listCard = new ArrayList<>();

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    GoodListRyAdapter newsAdapter;
    List<GoodMoreListBean.GoodsListBean> listMess = new ArrayList<>();

    private CardScaleHelper mCardScaleHelper; //用来辅助实现缩放的类
    public void initAdapter() {
        adapterType = new FuWuTypeAdapter(getContext(), listType);
        gridView.setAdapter(adapterType);
        // Every type tile opens GoodMoreActivity with type "1" and is_recommend "0". The
        // category_id is the tapped entry's id, turned into a string with + "".
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("is_recommend", "0");
                bundle.putString("category_id", listType.get(position).getId() + "");
                gotoActivity(GoodMoreActivity.class, false, bundle);
            }
        });

        adapterYouXuan = new
                GoodYouXuanAdapter(new ArrayList<>());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        gridView2.setLayoutManager(manager);
        gridView2.setAdapter(adapterYouXuan);
        // The row is read from the adapter's data, which setNewData in getDataSuccess replaced,
        // and its goods_id is sent to ProductDetailsActivity.
        adapterYouXuan.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                FuWuHomeBean.GoodsListBean bean = (FuWuHomeBean.GoodsListBean) adapter.getData().get(i);

                Bundle bundle = new Bundle();
                bundle.putString("goods_id", bean.getId());
                gotoActivity(ProductDetailsActivity.class, false, bundle);
            }
        });

        newsAdapter = new GoodListRyAdapter(listMess);
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(manager2);
        recyclerView2.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (!TextUtils.isEmpty(newsAdapter.getData().get(i).
                        getDouyin())) {
                    DouYinUtil.toDouYin(getContext(), newsAdapter.getData().get(i).
                            getDouyin());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", listMess.get(i).getId() + "");
                    gotoActivity(ProductDetailsActivity.class, false, bundle);
                }
            }
        });
    }

    private void initView() {
        LinearLayoutManager linManager = new LinearLayoutManager(getContext());
        linManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linManager);
        // The card adapter gets listCard itself, which getDataSuccess later refills.
        adapter = new CardAdapter(listCard
        );
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // goods_type 1 sends the card's id as goods_id to ProductDetailsActivity. Any
                // other value sends it as service_id to FuWuDetailsActivity.
                if (listCard.get(i).getGoods_type() == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", listCard.get(i).getId());
                    gotoActivity(ProductDetailsActivity.class, false, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", listCard.get(i).getId());
                    gotoActivity(FuWuDetailsActivity.class, false, bundle);
                }

            }
        });
    }

    /**
     * Opens the unfiltered goods list with category_id "0", using the same type and is_recommend
     * values as the grid taps.
     */
    @OnClick(R.id.tv_more)
    public void toMore() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("is_recommend", "0");
        bundle.putString("category_id", "0");
        gotoActivity(GoodMoreActivity.class, false, bundle);
    }

    public ArrayList<String> tipList = new ArrayList<>();
    int lingSize = 0;

    /**
     * Same request as toMore plus is_exchange "1".
     */
    @OnClick(R.id.tv_huiyuan)
    public void toHuiYuan() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("is_recommend", "0");
        bundle.putString("category_id", "0");
        bundle.putString("is_exchange", "1");
        gotoActivity(GoodMoreActivity.class, false, bundle);
    }
    private String identity = "";

    @Override
    public void onResume() {
        // The basic data is requested on every resume, not only the first, so identity is
        // refreshed whenever the fragment comes back.
        super.onResume();
        getP().getBasicData();
    }

    /**
     * Only stores the identity, replacing the "" default.
     */
    public void getBasicDataSuccess(MineHomeBean bean) {
        identity = bean.getIdentity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chanpin;
    }
}
