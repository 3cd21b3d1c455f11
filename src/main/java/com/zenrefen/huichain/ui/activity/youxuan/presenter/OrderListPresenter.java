/*
 * Backs OrderListFragment: loads pages of orders and runs the per-order actions of cancelling,
 * confirming receipt and paying, each through one YouXuanModel request whose success calls one
 * fragment method. finishOrder and payOrder take a goods_id that is not sent with the request but
 * captured by the callback and handed back to the fragment, so the fragment gets back the goods_id
 * it started the action with. Errors stop at SimpleCallBack's onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.OrderListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.fragment.OrderListFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class OrderListPresenter extends XPresent<OrderListFragment> {

    /**
     * 获取列表数据
     *
     * @param user_id
     * @param page
     * @param page_size
     * @param order_status
     */
    public void getList(String user_id, String page, String page_size, String order_status) {
        // order_status is sent as given; the three-argument overload below sends an empty string
        // in its place.
        YouXuanModel.getInstance().orderList(user_id, page, page_size, order_status, new SimpleCallBack<OrderListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(OrderListBean orderListBean) {
                if (hasV()) {
                    getV().getListSuccess(orderListBean);
                }
            }
        });
    }

    /**
     * 获取列表数据
     *
     * @param user_id
     * @param page
     * @param page_size
     */
    public void getList(String user_id, String page, String page_size) {
        // Same request and same getListSuccess callback as the overload above, with order_status
        // fixed to an empty string; a caller that needs a status filter must use the four-argument
        // form.
        YouXuanModel.getInstance().orderList(user_id, page, page_size, "", new SimpleCallBack<OrderListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(OrderListBean orderListBean) {
                if (hasV()) {
                    getV().getListSuccess(orderListBean);
                }
            }
        });
    }

    /**
     * 取消订单
     *
     * @param goods_id
     * @param order_id
     */
    public void cancelOrder(String goods_id, String order_id) {
        YouXuanModel.getInstance().cancelOrder(goods_id, order_id, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    getV().btnSuccess();
                }
            }
        });
    }

    /**
     * 完成订单
     *
     * @param order_id
     */
    public void finishOrder(String order_id,String goods_id) {
        // Only order_id goes to finishOrder; goods_id stays local and is captured by the anonymous
        // callback.
        YouXuanModel.getInstance().finishOrder(order_id, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    // goods_id is the method argument, captured because it is effectively final,
                    // not a value read from the response.
                    getV().shouHuoSuccess(goods_id);
                }
            }

        });
    }
    /**
     * 去付款
     *
     * @param user_id
     * @param pay_type
     * @param order_id
     */
    public void payOrder(String user_id, String pay_type, String order_id, String goods_id) {
        // goods_id is not passed to payOrder; the request matches the one in MyYuYuePresenter.
        YouXuanModel.getInstance().payOrder(user_id, pay_type, order_id, new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(PaymentEntity o) {
                if (hasV()) {
                    // The fragment receives the payment data together with the goods_id argument
                    // it passed in.
                    getV().payMessSuccess(o,goods_id);
                }
            }
        });
    }
}
