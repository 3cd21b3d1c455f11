/*
 * Lists the user's orders for one status tab in a paged, pull-to-refresh list with a keyword
 * search. Every load goes through OrderListPresenter.getList with page, pageSize, the tab's type
 * and, where given, the keyword; results come back through getListSuccess and notifyData. Row
 * buttons act on the order status: cancel or pay, track or confirm receipt, track or review.
 * Paying opens a popup whose chosen pay type decides, in payMessSuccess, between AliPayHelper,
 * WxPayHelper or immediate success. A "paySuccess" broadcast receiver, registered in initData and
 * unregistered in onDestroy, shares the page, keyword, popup and goods_id state with those paths.
 */
package com.zenrefen.huichain.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.OrderListBean;
import com.zenrefen.huichain.ui.activity.mine.OrderDetailsActivity;
import com.zenrefen.huichain.ui.activity.mine.ProductJinDuActivity;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.PingLunActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SuccessActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.OrderListPresenter;
import com.zenrefen.huichain.ui.adapter.MyOrderAdapter;
import com.zenrefen.huichain.util.WinDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;
import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * des:订单列表
 */
public class OrderListFragment extends XListFragment<OrderListPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    MyOrderAdapter mPageAdapter;

    List<OrderListBean.ListBean> entities = new ArrayList<>();

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    /**
     * Tab status sent to getList as text. It comes from the "pos" argument, or -1 when there are
     * no arguments.
     */
    private int type;

    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public OrderListPresenter newP() {
        return new OrderListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("pos");
        } else {
            type = -1;
        }
        initCy();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        // The three base fields are assigned before super.initData so the base call sees them set.
        super.initData(savedInstanceState);

        intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        recevier = new MyReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. This fragment is also
        // the receiver's only unregistration point, in onDestroy.
        ContextCompat.registerReceiver(getContext(), recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Non-null only while a pay popup is open. The success paths clear it after dismissing, and
     * the receiver uses a null value to skip the success screen.
     */
    CustomPopWindow mPopWindow;
    private IntentFilter intentFilter;
    private MyReceiver recevier;
    /**
     * Set when a status-0 row's pay button opens the popup, then read by the receiver for the
     * success screen.
     */
    private String goods_id = "";
    /**
     * An empty keyword means no filter. toSouSuo sets it, toReList clears it, and every later
     * refresh or page load passes it on, so paging keeps the search.
     */
    private String keyword = "";

    //获取数据
    public void toReList() {
        // Clears the search and reloads page one with the three-argument getList, which sends no
        // keyword at all.
        keyword = "";
        page = 1;
        isRefresh = true;
        getP().getList(page + "", pageSize + "", type + "");
    }

    //查询
    @OnClick(R.id.tv_sousuo)
    public void toSouSuo() {
        // Trimmed search text. For example, "  abc " becomes "abc", and the load restarts at page
        // one as a refresh.
        keyword = et_search.getText().toString().trim();
        page = 1;
        isRefresh = true;
        getP().getList(page + "", pageSize + "", type + "",keyword);
    }

    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // This refreshes from page 1, then opens the success screen with type "4" and the
            // goods_id stored when the pay popup was opened. Every tab listens: only the one
            // whose pay popup is still open shows the success page.
            page = 1;
            isRefresh = true;
            getP().getList(page + "", pageSize + "", type + "", keyword);
            if (mPopWindow == null) return;
            mPopWindow.dissmiss();
            mPopWindow = null;
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("goods_id", goods_id);
            gotoActivity(SuccessActivity.class, true, bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData. It must use the same receiver instance.
        getContext().unregisterReceiver(recevier);
    }

    @Override
    public void loadListData(boolean isRefresh, Object tags, int page, int pageSize) {
        // Uses the paging values from the base class plus the current keyword, so load-more pages
        // stay within the active search.
        getP().getList(page + "", pageSize + "", type + "", keyword);
    }

    public void initCy() {
        mPageAdapter = new MyOrderAdapter(entities);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        // The header view comes from getHeaderView and sits above the order rows.
        mPageAdapter.addHeaderView(getHeaderView());
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", mPageAdapter.getData().get(position).getId() + "");
                gotoActivity(OrderDetailsActivity.class, false, bundle);
            }
        });

        mPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.ListBean data = (OrderListBean.ListBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_business) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bussiness_id", data.getBussiness_id());
                    gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
                } else if (view.getId() == R.id.tv_btn1) {
                    // The left button ("确定") confirms the cancel. The right button only closes the
                    // dialog.
                    if (data.getStatus() == 0) {
                        //待付款
                        WinDialog.hintCenterDialog(getContext(), "2", "是否确定取消订单?", "", "确定", "取消",
                                new WinDialog.OnSureListener() {
                                    @Override
                                    public void leftClick() {
                                        getP().cancelOrder("1", data.getId() + "");
                                    }

                                    @Override
                                    public void rightClick() {

                                    }
                                });
                    } else if (data.getStatus() == 2) {
                        //待收货
                        Intent intent = new Intent(getContext(), ProductJinDuActivity.class);
                        intent.putExtra("order_id", data.getId() + "");
                        startActivity(intent);
                    } else if (data.getStatus() == 3) {
                        Intent intent = new Intent(getContext(), ProductJinDuActivity.class);
                        intent.putExtra("order_id", data.getId() + "");
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.tv_btn2) {
                    if (data.getStatus() == 0) {
                        //待付款
                        goods_id = data.getGoods_id();
                        tiJiaoMessSuccess(data);
                    } else if (data.getStatus() == 2) {
                        WinDialog.hintCenterDialog(getContext(), "2", "是否确定收货?", "", "确定", "取消",
                                new WinDialog.OnSureListener() {
                                    @Override
                                    public void leftClick() {
                                        getP().finishOrder(data.getId() + "", data.getGoods_id());
                                    }

                                    @Override
                                    public void rightClick() {

                                    }
                                });
                    } else if (data.getStatus() == 3) {
                        // Opens the review screen with type "1". Statuses other than 0, 2 and 3
                        // have no action on this button.
                        Intent intent = new Intent(getContext(), PingLunActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("order_id", data.getId() + "");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * The chosen pay method: "0" balance, "1" WeChat, "2" Alipay. It is shared across popups and
     * is not reset when a new popup opens, so the previous choice carries over.
     */
    private String pay_type = "2";

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_list_top, null);
        // Inflating with a null parent drops the layout's own size attributes, so full width and
        // wrapped height are set here.
        view.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    //弹出支付页面
    public void tiJiaoMessSuccess(OrderListBean.ListBean bean) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_pay, null);
        handleView(contentView, bean);
        // Outside touches do not close it. Only the back icon or a success path dismisses it and
        // clears the reference.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .setOutsideTouchable(false) // PopupWindow的是否外部触摸有效
                //控制弹窗背景
                .enableBackgroundDark(true) //Popupwindow弹出后背景是否需要变暗
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);//显示PopupWindow



    }

    private void handleView(View contentView, OrderListBean.ListBean bean) {
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
                mPopWindow = null;
            }
        });
        //跟新UI

        TextView tv_phone = contentView.findViewById(R.id.tv_phone);
        tv_phone.setText(bean.getMobile());

        TextView tv_price = contentView.findViewById(R.id.tv_price);
        // With money "99" and coin "5", the text is "￥99+会链股5". A coin value of "0" shows the
        // money alone.
        if ("0".equals(bean.getCoin())) {
            tv_price.setText("￥" + bean.getMoney());
        } else {
            tv_price.setText("￥" + bean.getMoney() + "+会链股" + bean.getCoin());
        }


        //付款
        TextView tv_fukuan = contentView.findViewById(R.id.tv_fukuan);
        tv_fukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches send the current pay_type as the second argument, along with the
                // order id, "1" and the goods id.
                if ("0".equals(pay_type)) {
                    getP().payOrder(bean.getId(), "0", "1", bean.getGoods_id());
                } else {
                    getP().payOrder(bean.getId(), pay_type, "1", bean.getGoods_id());
                }
            }
        });

        //选择支付方式
        TextView tv_pay_name = contentView.findViewById(R.id.tv_pay_name);
        LinearLayout ll_pay_type = contentView.findViewById(R.id.ll_pay_type);
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WinDialog.selectPayType(getActivity(), new WinDialog.OnSureListener3() {
                    @Override
                    public void confirmClick(String type) {
                        // Updating pay_type here is what payMessSuccess later reads to choose the
                        // payment route.
                        pay_type = type;
                        if ("0".equals(type)) {
                            tv_pay_name.setText("余额");
                        } else if ("1".equals(type)) {
                            tv_pay_name.setText("微信");
                        } else if ("2".equals(type)) {
                            tv_pay_name.setText("支付宝");
                        }
                    }
                });
            }
        });

    }

    //获取支付信息
    public void payMessSuccess(PaymentEntity data, String goods_id) {
        //判断如果是余额支付，支付就成功了。
        if (data == null) return;

        // The order number is saved in SPUtils preferences before any payment route runs, so it is
        // stored even if payment fails.
        SPUtils.getInstance().put("order_sn", data.getOrder_sn());
        if ("2".equals(pay_type)) {

            // Here goods_id is this method's parameter, not the field set when the popup opened.
            // Only result status "9000" closes the popup, refreshes from page one and opens the
            // success screen with type "4".
            AliPayHelper.getInstance().pay(getActivity(), data.getAli_pay_info(), payResult -> {
                Log.e("123123", payResult.getResultStatus() + "------" + payResult.getResult());
                if (TextUtils.equals("9000", payResult.getResultStatus())) {
                    mPopWindow.dissmiss();
                    mPopWindow = null;
                    //刷新列表
                    page = 1;
                    isRefresh = true;
                    getP().getList(page + "", pageSize + "", type + "", keyword);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "4");
                    bundle.putString("goods_id", goods_id);
                    gotoActivity(SuccessActivity.class, true, bundle);
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
                        Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();

                    }
                }
            });
        } else if ("1".equals(pay_type)) {
            // No follow-up happens here. When a "paySuccess" broadcast arrives, the receiver does
            // the same close, refresh and success-screen steps.
            WxPayHelper.getInstance().pay(getContext(), data.getWeixin_pay_info());
        } else {
            // Balance ("0"), or any value other than "1" or "2", is treated as already paid: the
            // popup closes, the list reloads and the success screen opens at once.
            mPopWindow.dissmiss();
            mPopWindow = null;
            //刷新列表
            page = 1;
            isRefresh = true;
            getP().getList(page + "", pageSize + "", type + "", keyword);
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("goods_id", goods_id);
            gotoActivity(SuccessActivity.class, true, bundle);
        }
    }

    //收货成功
    public void shouHuoSuccess(String goods_id) {
        Bundle bundle = new Bundle();
        // Type "3" marks the success screen as the receipt-confirmed case, compared with "4" after
        // payment.
        bundle.putString("type", "3");
        bundle.putString("goods_id", goods_id);
        gotoActivity(SuccessActivity.class, true, bundle);
    }

    public void btnSuccess() {
        //刷新列表
        page = 1;
        isRefresh = true;
        // Reloads page one as a refresh and keeps the current keyword.
        getP().getList(page + "", pageSize + "", type + "", keyword);
    }

    public void getListSuccess(OrderListBean bean) {
        // The list may be null. notifyData handles that case by ending load-more and closing the
        // refresh indicator without touching the rows.
        this.entities = bean.getList();

        //只有当加载更多然后加载出来的内容大于默认的条数（页面默认展示加载出来的条数）
        if (isRefresh && entities != null && entities.size() >= pageSize) {
            // initLoadMore runs only after a refresh that filled a whole page. With pageSize 10,
            // ten rows qualify and nine do not.
            initLoadMore();
        }

        notifyData();
    }

    private void notifyData() {
        if (entities == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(entities);
        } else {
            mPageAdapter.addData(entities);
        }

        // Fewer rows than pageSize means no further page. loadMoreEnd(false) keeps the end footer
        // visible rather than hiding it.
        if (entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }

        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh indicator closes 500 ms later on the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }
}
