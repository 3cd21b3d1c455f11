/*
 * Drives the appointment list screen, YuYueListFragment: each method sends one request through the
 * YouXuanModel singleton and, on success, calls one matching fragment method. No state is kept
 * between calls, so the fragment supplies the paging values, ids and pay type every time and
 * decides what to reload after an action succeeds. Errors are left to SimpleCallBack's onError, so
 * only success results reach the fragment.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.YuYueListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.fragment.YuYueListFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class MyYuYuePresenter extends XPresent<YuYueListFragment> {
    /**
     * 获取数据
     *
     * @param user_id
     * @param page
     * @param page_size
     */
    public void getList(String user_id, String page, String page_size) {
        // page and page_size are forwarded as strings unchanged; the fragment, not this presenter,
        // keeps track of which page it is on.
        YouXuanModel.getInstance().yuYueList(user_id, page, page_size, new SimpleCallBack<YuYueListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(YuYueListBean yuYueListBean) {
                // The hasV() check runs inside onSuccess, so getV() is called only if a view is
                // reported when the response is handled, not when the request was made.
                if (hasV()) {
                    getV().getListSuccess(yuYueListBean);
                }
            }
        });
    }

    /**
     * 同意预约
     *
     * @param user_id
     * @param order_id
     * @param is_lmg
     */
    public void agreeYuYue(String user_id, String order_id, String is_lmg) {
        YouXuanModel.getInstance().agreeYuYue(user_id, order_id, is_lmg, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    // The response body is ignored and agressSuccess takes no argument, so any new
                    // state of the appointment has to be fetched again, for example with getList.
                    getV().agressSuccess();
                }
            }
        });
    }

    /**
     * 完成服务
     *
     * @param order_id
     */
    public void finishFuwu(String order_id) {
        YouXuanModel.getInstance().finishFuwu(order_id, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    // As with agreeYuYue, finishSuccess gets no data from the response.
                    getV().finishSuccess();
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
                    // Cancelling reports through btnSuccess, the same view method name
                    // OrderListPresenter uses for its cancel result.
                    getV().btnSuccess();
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
    public void payOrder(String user_id, String pay_type, String order_id) {
        YouXuanModel.getInstance().payOrder(user_id, pay_type, order_id, new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(PaymentEntity o) {
                if (hasV()) {
                    // The PaymentEntity is passed on as returned; this presenter does not start
                    // any payment itself.
                    getV().payMessSuccess(o);
                }
            }
        });
    }
}
