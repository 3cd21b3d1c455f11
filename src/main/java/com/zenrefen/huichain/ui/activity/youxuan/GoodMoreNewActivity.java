/*
 * Lists goods or services in a two-column staggered grid that pages, searches, filters by category
 * and sorts, and opens a detail screen when an item is tapped. initData reads the query settings
 * from the launching intent's extras, builds the adapter, fills the sort labels and asks the
 * presenter for the category list. Every list query goes through getFuWuList with the same ten
 * arguments taken from the current fields, so the search text, category_id, order and page all
 * shape each request. Pressing Enter, picking a category and picking a sort each reset page to 1
 * and set isRefresh before querying, while loadListData issues the query for whatever page it is
 * given. getGoodListSuccess merges each result page into listMess and the adapter, and
 * getCarNumBean shows or hides the red cart badge.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zenrefen.huichain.ui.adapter.GoodMoreAdapter;
import com.zenrefen.huichain.ui.adapter.ShaiXuan2Adapter;
import com.zenrefen.huichain.ui.adapter.ShaiXuanAdapter;
import com.zenrefen.huichain.util.DouYinUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class GoodMoreNewActivity extends XListActivity<GoodMorePresenter> implements GoodMorePresenter.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.tv_red)
    TextView tv_red;

    @BindView(R.id.rl_car)
    RelativeLayout rl_car;

    /**
     * Built in initDataAdapter around listMess, so the adapter and the list start out sharing the
     * same backing data.
     */
    GoodMoreAdapter mPageAdapter;
    List<GoodMoreListBean.GoodsListBean> listMess = new ArrayList<>();

    /**
     * Empty until a sort is picked; after that it holds "1" to "4", the picked position in
     * listOrder plus one.
     */
    private String order = "";
    private String is_recommend;
    private String is_exchange = "0";
    private String category_id;
    private String bussiness_id;
    /**
     * Fixed request size, sent as text; loadListData ignores its own pageSize argument and always
     * sends this value.
     */
    private int page_size = 10;

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public GoodMorePresenter newP() {
        return new GoodMorePresenter();
    }

    // type  1是商品 2是服务
    private String type = "1";
    private String uid = "";

    @Override
    public void initData(Bundle bundle) {

        // Tints the status bar and switches it to dark icons so they stay readable on the light
        // bar color.
        super.mImmersionBar.statusBarColor(R.color.f4).statusBarDarkFont(true).init();

        // Shows a search action on the soft keyboard; the key listener below is what actually
        // starts the query.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The value read here decides three things: whether the cart is shown, the search hint,
        // and which detail screen a tap opens.
        type = getIntent().getExtras().getString("type");
        is_recommend = getIntent().getExtras().getString("is_recommend");
        category_id = getIntent().getExtras().getString("category_id");
        bussiness_id = getIntent().getExtras().getString("bussiness_id");
        uid = getIntent().getExtras().getString("uid");
        is_exchange = getIntent().getExtras().getString("is_exchange");
        // The adapter must exist before it is handed to the inherited adapter field, and all three
        // inherited fields are set before super.initData is called.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(bundle);

        // Services ("2") hide the cart entry and get a service-specific hint; any other value
        // keeps the cart visible.
        if ("2".equals(type)) {
            rl_car.setVisibility(View.GONE);
            et_search.setHint("搜索感兴趣的服务项目");
        } else {
            rl_car.setVisibility(View.VISIBLE);
        }
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 回车键抬起时从第一页重新搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    page = 1;
                    isRefresh = true;
                    // Sends the trimmed box text, so leading or trailing spaces never reach the
                    // query.
                    getP().getFuWuList(uid, "" + page, "" + page_size, type, et_search.getText().toString().trim(), is_recommend,
                            category_id, order, bussiness_id, is_exchange);
                    return true;
                }
                return false;
            }
        });
        // Cleared first so the labels are not duplicated; a label's index plus one becomes the
        // order code sent to the server.
        listOrder.clear();
        listOrder.add("上架时间");
        listOrder.add("销量最高");
        listOrder.add("价格降序");
        listOrder.add("价格升序");

        // Loads the categories for this type into listType through getTypeSuccess; until that
        // happens the category popup is empty.
        getP().getHomeType(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the badge catches up after the user
        // returns from the cart screen.
        getP().inspectCar();
    }

    private void initDataAdapter() {
        mPageAdapter = new GoodMoreAdapter(listMess);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        // Two vertical columns whose items may differ in height.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodMoreListBean.GoodsListBean goodsListBean = (GoodMoreListBean.GoodsListBean) adapter.getData().get(position);

                // A non-empty douyin value takes priority: it is opened through DouYinUtil, and no
                // detail screen is started.
                if (!TextUtils.isEmpty(goodsListBean.getDouyin())) {
                    DouYinUtil.toDouYin(GoodMoreNewActivity.this, goodsListBean.getDouyin());
                } else {
                    // Goods pass their id as goods_id to ProductDetailsActivity; anything else
                    // passes it as service_id to FuWuDetailsActivity.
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


    public void getGoodListSuccess(GoodMoreListBean bean) {
        // The first page replaces earlier results, and later pages append to them.
        if (page == 1) {
            listMess.clear();
        }
        // A null list leaves listMess unchanged rather than failing on addAll.
        if (bean.getGoods_list() != null) {
            listMess.addAll(bean.getGoods_list());
        }
        notifyData(bean);
    }

    /**
     * 刷新UI
     *
     * @param bean
     */
    private void notifyData(GoodMoreListBean bean) {
        // With no list in the response, load-more is ended and the refresh spinner is stopped at
        // once, skipping the delayed stop below.
        if (bean.getGoods_list() == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // A refresh replaces the adapter's data, and a page load appends to it.
        if (isRefresh) {
            mPageAdapter.setNewData(bean.getGoods_list());
        } else {
            mPageAdapter.addData(bean.getGoods_list());
        }
        // A short page ends paging: with pageSize 10, a reply of 7 items calls loadMoreEnd, while
        // 10 items calls loadMoreComplete so the next page can be requested.
        if (bean.getGoods_list().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // An empty reply swaps in the empty view.
        if (bean.getGoods_list().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }

        // Stops the refresh indicator 500 ms later instead of at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);

    }

    @Override
    public void loadListData(boolean b, Object o, int page, int pageSize) {
        getP().getFuWuList(uid, "" + page, "" + page_size, type, et_search.getText().toString().trim(), is_recommend,
                category_id, order, bussiness_id, is_exchange);
    }

    @OnClick(R.id.iv_car)
    public void toCar() {
        gotoActivity(GouWuCheActivity.class);
    }

    // 筛选  popList
    CustomPopWindow mListPopWindow;

    /**
     * 点击筛选被点击
     */
    @OnClick(R.id.ll_type)
    public void toType() {
        // A fresh layout and popup are built on every click, and the new popup replaces the one
        // held in mListPopWindow.
        View contentView2 = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        handleListView(contentView2);
        // Width -1 and height -2 are the platform's match-parent and wrap-content sizes, so the
        // popup spans the full width and drops down below tv_line.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView2)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(-1, -2)
                .create()
                .showAsDropDown(tv_line);
    }

    // 排序  popList
    CustomPopWindow mListPop2Window;

    /**
     * 点击排序被点击
     */
    @OnClick(R.id.ll_paixu)
    public void toPaiXu() {
        View contentView2 = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        handleListView2(contentView2);
        mListPop2Window = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView2)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(-1, -2)
                .create()
                .showAsDropDown(tv_line);
    }

    /**
     * Filled by getTypeSuccess; the category popup adapter reads this same list.
     */
    List<FuWuTypeBean.ListBean> listType = new ArrayList<>();

    /**
     * Holds the four sort labels added in initData.
     */
    List<String> listOrder = new ArrayList<>();

    private void handleListView(View contentView) {
        final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        ShaiXuanAdapter dataAdapter = new ShaiXuanAdapter(listType);
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.notifyDataSetChanged();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mListPopWindow.dissmiss();
                // Stores the id as text, shows the category title, and restarts from page 1 so the
                // filtered results replace the old ones.
                category_id = "" + listType.get(position).getId();
                tv_type.setText(listType.get(position).getTitle());
                page = 1;
                isRefresh = true;
                getP().getFuWuList(uid, "" + page, "" + page_size, type, et_search.getText().toString().trim(), is_recommend,
                        category_id, order, bussiness_id, is_exchange);
            }
        });
    }

    private void handleListView2(View contentView) {
        final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        ShaiXuan2Adapter dataAdapter = new ShaiXuan2Adapter(listOrder);
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.notifyDataSetChanged();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mListPop2Window.dissmiss();
                // Position plus one gives the order code; picking "价格升序" at index 3 sends order
                // "4".
                order = "" + (position + 1);
                page = 1;
                isRefresh = true;
                tv_sort.setText(listOrder.get(position));
                getP().getFuWuList(uid, "" + page, "" + page_size, type, et_search.getText().toString().trim(), is_recommend,
                        category_id, order, bussiness_id, is_exchange);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_more;
    }

    /**
     * Refills the existing list object instead of replacing it, so popup adapters built on
     * listType later see the new categories.
     */
    public void getTypeSuccess(FuWuTypeBean bean) {
        listType.clear();
        listType.addAll(bean.getList());
    }

    public void getCarNumBean(CarNumBean bean) {
        // Any count above zero shows the red badge, and zero or less hides it.
        if (bean.getNum() > 0) {
            tv_red.setVisibility(View.VISIBLE);
        } else {
            tv_red.setVisibility(View.GONE);
        }
    }
}
