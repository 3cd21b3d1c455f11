/*
 * Displays one order's details, identified by the order_id extra, and fills them in three stages
 * through OrderDetailsPresenter. initData prepares both lists and asks the presenter for the
 * order. getDataSuccess writes the goods, price, address and time fields. Depending on the data,
 * it also requests recommended goods for the first item and the order's logistics trail.
 * tuiJianListSuccess and getWLListSuccess then refill the two lists that initRy attached to their
 * adapters.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.OrderDetailsBean;
import com.zenrefen.huichain.bean.TuiJianListBean;
import com.zenrefen.huichain.bean.WuLiuListBean;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.OrderDetailsPresenter;
import com.zenrefen.huichain.ui.adapter.TuiJianListRyAdapter;
import com.zenrefen.huichain.ui.adapter.WuLiuListAdapter;
import com.zenrefen.huichain.util.GridSpacingItemDecoration;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends XActivity<OrderDetailsPresenter> {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_business)
    ImageView iv_business;
    @BindView(R.id.tv_business)
    TextView tv_business;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    TuiJianListRyAdapter adapter;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_receive_info)
    TextView tv_receive_info;
    @BindView(R.id.tv_kuaidi_company)
    TextView tv_kuaidi_company;
    @BindView(R.id.tv_kuaidi_no)
    TextView tv_kuaidi_no;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_dispatch_price)
    TextView tv_dispatch_price;
    @BindView(R.id.ll_dispatch)
    LinearLayout ll_dispatch;
    @BindView(R.id.ll_wuliu)
    LinearLayout ll_wuliu;
    @BindView(R.id.ry_wuliu)
    RecyclerView ry_wuliu;
    WuLiuListAdapter adapterWL;
    /**
     * Both lists are the same instances passed to the adapters in initRy, so they are refilled in
     * place rather than replaced.
     */
    List<WuLiuListBean.ListBean> listWL = new ArrayList<>();
    List<TuiJianListBean.GoodsListBean> listMess = new ArrayList<>();
    private String order_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public OrderDetailsPresenter newP() {
        return new OrderDetailsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("订单详情");
        // Requires the starting intent to carry extras with an order_id string. order_id is used
        // again later for the logistics request.
        order_id = getIntent().getExtras().getString("order_id");
        // The adapters must exist before the request goes out, because the result methods below
        // write into them.
        initRy();
        getP().orderDetails(order_id);
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    public void initRy() {
        adapter = new TuiJianListRyAdapter(listMess);
        // Two columns laid out vertically, so the recommended goods appear as a staggered grid.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The tapped item's id is passed as a string under goods_id to the product screen.
                bundle.putString("goods_id",listMess.get(position).getId()+"");
                gotoActivity(ProductDetailsActivity.class,false,bundle);
            }
        });
        // The first argument, 2, matches the grid's span count.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 25, false));
        adapterWL = new WuLiuListAdapter(listWL);
        // The logistics list is a plain vertical list that uses the application context.
        ry_wuliu.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        ry_wuliu.setAdapter(adapterWL);
    }

    public void getDataSuccess(OrderDetailsBean bean) {
        // Only the first goods entry feeds the header, the shop row and the recommendation
        // request. An empty list skips all of them, so no recommendations are loaded.
        if (bean.getGoods_data().size() > 0) {
            ImageLoaderHelper.getInstance().load(this, bean.getGoods_data().get(0).getImg_url(), iv_head);
            tv_good_name.setText(bean.getGoods_data().get(0).getTitle());
            tv_content.setText(bean.getGoods_data().get(0).getSpec_title());
            Glide.with(this).load(bean.getGoods_data().get(0).getBussiness_avatar()).into(iv_business);
            tv_business.setText(bean.getGoods_data().get(0).getBussiness_title());
            getP().tuiJianList(bean.getGoods_data().get(0).getGoods_id());
            // A tap on the shop name opens that shop's screen, passing the first item's
            // bussiness_id.
            tv_business.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("bussiness_id",bean.getGoods_data().get(0).getBussiness_id());
                    gotoActivity(MyShangHuiDetailsActivity.class,false,bundle);
                }
            });
        }
        tv_goods_num.setText("x" + bean.getNum());
        tv_goods_price.setText("￥" + bean.getGoods_price());
        tv_address.setText("收货地址：" + bean.getSend_address());
        // text is plain and goes to the total field; text2 is HTML for the paid field. For
        // example, money 99.00 and coin 5 give the total text ¥99.00 会链股5.
        String text = "¥" + bean.getMoney();
        String text2 = "实付款<small>¥</small><font color='#FF9600'>" + bean.getMoney() + "</font>";
        // The coin part is added only when coin is a string other than 0, 0.0 or 0.00. Any other
        // text, including 0.000, counts as non-zero.
        if (!"0".equals(bean.getCoin()) && !"0.0".equals(bean.getCoin()) && !"0.00".equals(bean.getCoin())) {
            text += " 会链股" + bean.getCoin();
            text2 += "<small>会链股</small><font color='#FF9600'>" + bean.getCoin() + "</font>";
        }
        tv_total_price.setText(text);
        // htmlDecode turns the small and font tags into styled text, so the amounts show in the
        // orange colour.
        tv_pay_price.setText(EncodeUtils.htmlDecode(text2));

        // Uses the same rule for the three zero spellings as the coin does. This method only ever
        // makes the coupon row visible and never hides it.
        if (!"0".equals(bean.getCoupon_money()) && !"0.0".equals(bean.getCoupon_money()) && !"0.00".equals(bean.getCoupon_money())) {
            ll_coupon.setVisibility(View.VISIBLE);
            tv_coupon_price.setText("¥" + bean.getCoupon_money());
        }

        if (!"0".equals(bean.getDispatch_price()) && !"0.0".equals(bean.getDispatch_price()) && !"0.00".equals(bean.getDispatch_price())) {
            ll_dispatch.setVisibility(View.VISIBLE);
            tv_dispatch_price.setText("¥" + bean.getDispatch_price());
        }

        // A non-empty shipping company means the order has been sent, so the courier lines are
        // filled and the logistics trail is requested. Otherwise the three courier lines are
        // hidden and no request is made.
        if (!TextUtils.isEmpty(bean.getSend_company())) {
            tv_kuaidi_company.setText("快递公司：" + bean.getSend_company());
            tv_kuaidi_no.setText("快递单号：" + bean.getSend_sn());
            tv_send_time.setText("发货时间：" + bean.getSend_time());
            getP().getWLList(order_id);
        } else {
            tv_kuaidi_company.setVisibility(View.GONE);
            tv_kuaidi_no.setVisibility(View.GONE);
            tv_send_time.setVisibility(View.GONE);
        }
        tv_order_no.setText("会链交易号：" + bean.getOrder_sn());
        tv_create_time.setText("创建时间：" + bean.getCreate_time());
        // An empty pay time hides its line instead of showing an empty label.
        if (!TextUtils.isEmpty(bean.getPay_time())) {
            tv_pay_time.setText("付款时间：" + bean.getPay_time());
        } else {
            tv_pay_time.setVisibility(View.GONE);
        }

        tv_receive_info.setText("收货信息: " + bean.getSend_name()+"，" + bean.getSend_mobile());

    }

    /**
     * Replaces the recommended goods with the new list and redraws the grid.
     */
    public void tuiJianListSuccess(TuiJianListBean bean) {
        listMess.clear();
        listMess.addAll(bean.getGoods_list());
        adapter.notifyDataSetChanged();
    }

    public void getWLListSuccess(WuLiuListBean bean) {
        listWL.clear();
        listWL.addAll(bean.getList());
        adapterWL.notifyDataSetChanged();
        // The logistics section is shown only when at least one entry arrived.
        if (listWL.size() > 0) {
            ll_wuliu.setVisibility(View.VISIBLE);
        } else {
            ll_wuliu.setVisibility(View.GONE);
        }
    }

}
