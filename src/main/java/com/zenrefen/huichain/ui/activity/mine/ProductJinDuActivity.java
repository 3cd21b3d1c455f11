/*
 * Shows tracking progress for one order. It reads order_id from the launching intent, sets up an
 * adapter over a shared list, and asks the WuLiuPresenter for data. When getListSuccess is called
 * with the result, it fills the header labels and replaces the list rows. initCy runs before
 * getP().getList, so the adapter exists before any result can arrive.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.WuLiuListBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.WuLiuPresenter;
import com.zenrefen.huichain.ui.adapter.YuYueJinDuAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductJinDuActivity extends XActivity<WuLiuPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_kuaidi_no)
    TextView tv_kuaidi_no;
    /**
     * The adapter is built over this same list instance, so results are written into it in place
     * and then announced with notifyDataSetChanged.
     */
    YuYueJinDuAdapter adapter;
    List<WuLiuListBean.ListBean> list = new ArrayList<>();
    private String order_id;

    @Override
    public WuLiuPresenter newP() {
        return new WuLiuPresenter();
    }

    @Override

    public void initData(Bundle savedInstanceState) {
        tv_title.setText("订单跟踪");
        // Null when the intent carries no order_id extra; the value is passed to getList
        // unchanged.
        order_id = getIntent().getStringExtra("order_id");
        initCy();
        getP().getList(order_id);
    }

    public void initCy() {
        adapter = new YuYueJinDuAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView.setAdapter(adapter);
    }

    public void getListSuccess(WuLiuListBean data) {
        tv_type.setText(data.getStatus());
        // Each label is a fixed prefix joined with the bean value; a null value turns into the
        // text "null" through string concatenation.
        tv_company.setText("快递公司：" + data.getSend_company());
        tv_order_no.setText("订单号：" + data.getOrder_sn());
        tv_kuaidi_no.setText("快递单号：" + data.getSend_sn());
        // Clearing before addAll means each result replaces the earlier rows instead of adding to
        // them; addAll throws a NullPointerException if getList returns null.
        list.clear();
        list.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes this screen and returns to whichever activity started it.
     */
    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_jindu;
    }
}
