/*
 * Shows a paged two-column grid of goods or of services, chosen by the "type" extra, and lets the
 * user narrow it by keyword, category and sort order. Every query path (the IME Enter key, the
 * category pop-up, the sort pop-up and loadListData) calls getP().getFuWuList with the same ten
 * filter values held in fields, so changing one filter keeps the others. The presenter answers
 * through three callbacks. getGoodListSuccess feeds pages into listMess and the adapter,
 * getTypeSuccess fills listType for the category pop-up, and getCarNumBean toggles the cart badge.
 * onResume re-checks the cart each time the screen returns.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.CarNumBean;
import com.zenrefen.huichain.bean.FuWuTypeBean;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.GoodMorePresenter;
import com.zenrefen.huichain.ui.adapter.FuWuMoreAdapter;
import com.zenrefen.huichain.ui.adapter.ShaiXuan2Adapter;
import com.zenrefen.huichain.ui.adapter.ShaiXuanAdapter;
import com.zenrefen.huichain.util.DouYinUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class GoodMoreActivity extends XListActivity<GoodMorePresenter> implements GoodMorePresenter.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_line)
    TextView tv_line;
    FuWuMoreAdapter mPageAdapter;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Read from the launching extras and sent unchanged with every list request; category_id is
     * later overwritten by the category pop-up.
     */
    private String is_recommend;
    private String category_id;
    private String bussiness_id;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_sort)
    TextView tv_sort;

    @BindView(R.id.tv_red)
    TextView tv_red;

    @BindView(R.id.rl_car)
    RelativeLayout rl_car;

    @Override
    public GoodMorePresenter newP() {
        return new GoodMorePresenter();
    }

    /**
     * Backing list handed to FuWuMoreAdapter; getGoodListSuccess clears it when a result for page
     * 1 arrives.
     */
    List<GoodMoreListBean.GoodsListBean> listMess = new ArrayList<>();
    /**
     * Empty until a sort is picked, then "1" to "4", taken from the picked row's position in
     * listOrder plus one.
     */
    private String order = "";

    /**
     * The "0" default is overwritten in initData by the extra, which is null if the key is absent.
     */
    private String is_exchange = "0";

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.f4).statusBarDarkFont(true).init();
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH); //设置软键盘的搜索按钮

        // getExtras() must be non-null here; any missing key yields null, which is passed through
        // to requests as is.
        type = getIntent().getExtras().getString("type");
        is_recommend = getIntent().getExtras().getString("is_recommend");
        category_id = getIntent().getExtras().getString("category_id");
        bussiness_id = getIntent().getExtras().getString("bussiness_id");
        uid = getIntent().getExtras().getString("uid");
        is_exchange = getIntent().getExtras().getString("is_exchange");
        // The adapter is built first so that the base pager fields below point at the real views
        // and adapter before super.initData runs.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
        if ("2".equals(type)) {
            rl_car.setVisibility(View.GONE);

            et_search.setHint("搜索感兴趣的服务项目");
        } else {
            rl_car.setVisibility(View.VISIBLE);
        }

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //搜索
                    page = 1;
                    isRefresh = true;

                    getP().getFuWuList(uid, page + "", page_size + "", type,
                            et_search.getText().toString().trim(), is_recommend, category_id, order, bussiness_id, is_exchange);
                    return true;
                }
                return false;
            }
        });

        // Cleared first so the four labels are not duplicated. Their order fixes the sort codes,
        // for example "价格升序" at index 3 sends order "4".
        listOrder.clear();

        listOrder.add("上架时间");
        listOrder.add("销量最高");
        listOrder.add("价格降序");
        listOrder.add("价格升序");

        // Categories are fetched once; opening the category pop-up before getTypeSuccess shows an
        // empty list.
        getP().getHomeType(type);

    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().inspectCar();
    }

    /**
     * Builds a two-column vertical staggered grid over listMess and registers this activity as the
     * load-more listener.
     */
    private void initDataAdapter() {
        mPageAdapter = new FuWuMoreAdapter(listMess);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodMoreListBean.GoodsListBean goodsListBean = (GoodMoreListBean.GoodsListBean) adapter.getData().get(position);
                // A non-empty douyin value opens DouYinUtil regardless of type. Otherwise type "1"
                // opens product details keyed by goods_id, and any other type opens service
                // details keyed by service_id.
                if (!TextUtils.isEmpty(goodsListBean.getDouyin())) {
                    DouYinUtil.toDouYin(GoodMoreActivity.this, goodsListBean.getDouyin());
                } else {
                    if ("1".equals(type)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", goodsListBean.getId());
                        gotoActivity(ProductDetailsActivity.class, false, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("service_id", goodsListBean.getId());
                        gotoActivity(FuWuDetailsActivity.class, false, bundle);
                    }
                }


            }
        });
    }


    /**
     * A page-1 result first clears listMess; a null goods list appends nothing, and notifyData
     * then only stops the loaders.
     */
    public void getGoodListSuccess(GoodMoreListBean bean) {

        if (page == 1) {
            listMess.clear();
        }
        if (bean.getGoods_list() != null) {
            listMess.addAll(bean.getGoods_list());
        }

        notifyData(bean);
    }

    private void notifyData(final GoodMoreListBean bean) {
        // A null goods list ends load-more and the refresh indicator and leaves the adapter
        // untouched.
        if (bean.getGoods_list() == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // A refresh shows only this page. Otherwise the page is appended after what the adapter
        // already holds.
        if (isRefresh) {
            mPageAdapter.setNewData(bean.getGoods_list());
        } else {
            mPageAdapter.addData(bean.getGoods_list());
        }
        // A short page ends load-more. For example, if pageSize is 10, a page of 7 items stops
        // further loading, while a page of 10 re-enables it.
        if (bean.getGoods_list().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // An empty page also installs the empty view, so a search with no matches shows it instead
        // of a blank grid.
        if (bean.getGoods_list().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh header is closed after a 500 ms delay through a Handler bound to the calling
        // thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_more;
    }

    /**
     * Only the page argument matters here; isRefresh, lastId and pageSize are ignored in favour of
     * the screen's own fields.
     */
    @Override
    public void loadListData(boolean isRefresh, Object lastId, int page, int pageSize) {
        // page is the base pager's field, which the parameter equals; page_size is this screen's.
        getP().getFuWuList(uid, page + "", page_size + "", type, et_search.getText().toString().trim(), is_recommend,
                category_id, order, bussiness_id, is_exchange);
    }


    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }

    @OnClick({R.id.iv_car})
    public void toCar() {
        gotoActivity(GouWuCheActivity.class);
    }

    /**
     * Page size sent to the server; type is "1" until initData replaces it with the extra.
     */
    private int page_size = 10;
    private String type = "1";  //1:商品 2服务
    private String uid = "";

    /**
     * Inflates pop_list, fills it from listType and drops it below tv_line with the background
     * dimmed. The window is stored so that the item click can dismiss it.
     */
    @OnClick({R.id.ll_type})
    public void toType() {
        View listPopWindow = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        handleListView(listPopWindow);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(listPopWindow)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_line);
    }

    /**
     * Same pop-up as toType, but listing listOrder; stored in mListPop2Window so handleListView2
     * can dismiss it.
     */
    @OnClick({R.id.ll_paixu})
    public void toPaiXu() {
        View listPopWindow = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        handleListView2(listPopWindow);
        mListPop2Window = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(listPopWindow)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_line);
    }


    List<FuWuTypeBean.ListBean> listType = new ArrayList<>();

    List<String> listOrder = new ArrayList<>();

    CustomPopWindow mListPopWindow, mListPop2Window;

    private void handleListView(View view) {
        RecyclerView popRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popRecyclerView.setLayoutManager(layoutManager);

        ShaiXuanAdapter adapter = new ShaiXuanAdapter(listType);
        popRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mListPopWindow.dissmiss();
                // The picked category's id becomes the new filter and its title labels tv_type;
                // the list restarts from page 1.
                category_id = listType.get(position).getId() + "";
                tv_type.setText(listType.get(position).getTitle());
                page = 1;
                isRefresh = true;

                getP().getFuWuList(uid, page + "", page_size + "", type, et_search.getText().toString().trim(), is_recommend,
                        category_id, order, bussiness_id, is_exchange);
            }
        });
    }

    private void handleListView2(View view) {
        RecyclerView popRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popRecyclerView.setLayoutManager(layoutManager);

        ShaiXuan2Adapter adapter = new ShaiXuan2Adapter(listOrder);
        popRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mListPop2Window.dissmiss();
                // Position is zero-based, so the first label "上架时间" yields order "1".
                order = (position + 1) + "";
                page = 1;
                isRefresh = true;
                tv_sort.setText(listOrder.get(position));
                getP().getFuWuList(uid, page + "", page_size + "", type, et_search.getText().toString().trim(), is_recommend,
                        category_id, order, bussiness_id, is_exchange);
            }
        });
    }

    /**
     * Replaces rather than appends, so repeated fetches do not duplicate categories;
     * bean.getList() must be non-null or addAll throws.
     */
    public void getTypeSuccess(FuWuTypeBean bean) {
        listType.clear();
        listType.addAll(bean.getList());
    }

    public void getCarNumBean(CarNumBean bean) {
        // The badge shows only for a positive count; zero or a negative count hides it.
        if (bean.getNum() > 0) {
            tv_red.setVisibility(View.VISIBLE);
        } else {
            tv_red.setVisibility(View.GONE);
        }
    }
}
