/*
 * Builds a service home screen from four lists: a category grid, a two-column pick grid, a
 * horizontal card strip and a staggered two-column list. Tapping an item opens a detail screen or
 * a more-items screen. initData attaches every adapter first and then asks the presenter for home
 * content, categories and the first list page. The presenter answers through the *Success methods,
 * which refill the backing lists and notify the matching adapter. onResume refetches basic user
 * data into identity.
 */
package com.zenrefen.huichain.ui.fragment;

import android.Manifest;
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
import com.zenrefen.huichain.ui.activity.youxuan.LookComActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.FuWuHomePresenter;
import com.zenrefen.huichain.ui.adapter.FuWuListRyAdapter;
import com.zenrefen.huichain.ui.adapter.FuWuTypeAdapter;
import com.zenrefen.huichain.ui.adapter.FuWuYouXuanAdapter;
import com.zenrefen.huichain.util.CardScaleHelper;
import com.zenrefen.huichain.util.DouYinUtil;
import com.zenrefen.huichain.util.MyGridView;
import com.zenrefen.huichain.util.card.CardAdapter;

import health.lm.com.component_base.base.mvp.fragment.XFragment;

import java.util.ArrayList;
import java.util.List;

public class FuWuFragment extends XFragment<FuWuHomePresenter> {
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.gridView2)
    RecyclerView gridView2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    /**
     * listType is the same instance handed to FuWuTypeAdapter, so getTypeSuccess clears and
     * refills it in place; assigning a new list would leave the grid showing the old one.
     */
    List<FuWuTypeBean.ListBean> listType = new ArrayList<>();
    List<FuWuHomeBean.GoodsListBean> listYouXuan = new ArrayList<>();
    /**
     * Shared with CardAdapter in initView; the card click handler indexes into it by position, so
     * it must hold exactly what the strip shows.
     */
    List<FuWuHomeBean.ViewListBean> listCard = new ArrayList<>();

    /**
     * Backs newsAdapter the same way, so it is refilled in place by getGoodListSuccess.
     */
    List<GoodMoreListBean.GoodsListBean> listMess = new ArrayList<>();

    List<FuWuHomeBean.RecommendSearch> listVF = new ArrayList<>();

    public ArrayList<String> tipList = new ArrayList<>();
    private CardScaleHelper mCardScaleHelper;
    private String identity = "";
    int lingSize = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fuwu;
    }

    @Override
    public FuWuHomePresenter newP() {
        return new FuWuHomePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initAdapter and initView must run before the requests because every success callback
        // dereferences an adapter field that these two methods assign.
        initAdapter();
        initView();
        getP().getHomeMess("2");
        getP().getHomeType("2");
        // Only page "1" of size "10" is requested, and getGoodListSuccess replaces listMess rather
        // than appending, so this screen shows that single page.
        getP().getFuWuList("1", "10", "2");
    }

    @OnClick(R.id.tv_huiyuan)
    public void toHuiYuan() {
        //更多全部商品
        Bundle bundle = new Bundle();
        // These extras choose what GoodMoreActivity lists; this button differs from toMore only by
        // type "1" and the extra is_exchange "1".
        bundle.putString("type", "1");
        bundle.putString("is_recommend", "0");
        bundle.putString("category_id", "0");
        bundle.putString("is_exchange", "1");
        gotoActivity(GoodMoreActivity.class, false, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so identity is refetched each time the fragment comes back to the
        // foreground.
        getP().getBasicData();
    }

    public void getBasicDataSuccess(MineHomeBean bean) {
        identity = bean.getIdentity();
    }


    public void getDataSuccess(FuWuHomeBean bean) {
        listVF.clear();
        listVF.addAll(bean.getRecommend_search());

        // The reply's list goes straight into adapterYouXuan with no backing field, which is why
        // its click handler reads items through adapter.getData().
        adapterYouXuan.setNewData(bean.getGoods_list());

        listCard.clear();
        // Refilling in place keeps CardAdapter bound to listCard.
        listCard.addAll(bean.getView_list());
        adapter.notifyDataSetChanged();
        // An empty card list hides the horizontal strip.
        if (listCard.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }


    public void getTypeSuccess(FuWuTypeBean bean) {
        listType.clear();
        listType.addAll(bean.getList());
        // adapterType wraps listType, so a notify is enough to show the new categories.
        adapterType.notifyDataSetChanged();
    }


    public void getGoodListSuccess(GoodMoreListBean bean) {
        listMess.clear();
        listMess.addAll(bean.getGoods_list());
        // The whole list is replaced by the reply, so later pages would overwrite rather than
        // extend it.
        newsAdapter.notifyDataSetChanged();
    }

    FuWuTypeAdapter adapterType;

    FuWuYouXuanAdapter adapterYouXuan;

    public void initAdapter() {
        //初始化分类
        adapterType = new FuWuTypeAdapter(getContext(), listType);
        gridView.setAdapter(adapterType);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //更多分类商品
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("is_recommend", "0");
                // The tapped category's id is turned into a string with + "" and sent with type
                // "2", the same type toMore uses with category "0".
                bundle.putString("category_id", listType.get(position).getId() + "");
                gotoActivity(GoodMoreActivity.class, false, bundle);
            }
        });


        //初始化产品优选
        adapterYouXuan = new FuWuYouXuanAdapter(new ArrayList<>());
        // Two fixed columns; rows take the height of their tallest cell.
        gridView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gridView2.setAdapter(adapterYouXuan);
        adapterYouXuan.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this adapter starts empty and is only filled by
                // setNewData with FuWuHomeBean.GoodsListBean items in getDataSuccess.
                FuWuHomeBean.GoodsListBean item = (FuWuHomeBean.GoodsListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("service_id", item.getId());
                gotoActivity(FuWuDetailsActivity.class, false, bundle);
            }
        });


        //初始化新卖家
        newsAdapter = new FuWuListRyAdapter(listMess);
        // A staggered grid lets cells of different heights pack per column instead of lining up in
        // rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item with a non-empty douyin value opens through DouYinUtil; otherwise its
                // detail page opens with its id as service_id. The two branches read newsAdapter's
                // data and listMess at the same position, which matches while the adapter wraps
                // listMess.
                if (!TextUtils.isEmpty(newsAdapter.getData().get(position).getDouyin())) {
                    DouYinUtil.toDouYin(getContext(), newsAdapter.getData().get(position).getDouyin());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", listMess.get(position).getId() + "");
                    gotoActivity(FuWuDetailsActivity.class, false, bundle);
                }
            }
        });
    }

    FuWuListRyAdapter newsAdapter;
    CardAdapter adapter;


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so the cards scroll sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CardAdapter(listCard);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // goods_type 1 opens product details keyed by goods_id; any other value opens
                // service details keyed by service_id.
                if (listCard.get(position).getGoods_type() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", listCard.get(position).getId());
                    gotoActivity(ProductDetailsActivity.class, false, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", listCard.get(position).getId());
                    gotoActivity(FuWuDetailsActivity.class, false, bundle);
                }
            }
        });
    }


    @OnClick(R.id.iv_zhuanjia)
    public void toZhuanJia() {

        // Both location permissions are requested together; RxPermissions emits one boolean that
        // is true only if all were granted, and on refusal nothing opens.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        gotoActivity(LookComActivity.class);
                    }
                });
        //跳转 找专家接口

    }

    @OnClick(R.id.tv_more)
    public void toMore() {
        //更多指定商品
        Bundle bundle = new Bundle();
        // Same extras as toHuiYuan except type "2" and no is_exchange.
        bundle.putString("type", "2");
        bundle.putString("is_recommend", "0");
        bundle.putString("category_id", "0");
        gotoActivity(GoodMoreActivity.class, false, bundle);
    }
}
