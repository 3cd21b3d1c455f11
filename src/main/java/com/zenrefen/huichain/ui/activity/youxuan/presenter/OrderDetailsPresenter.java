/*
 * Loads the three parts of the order details screen: the order itself, a recommendation list and
 * logistics entries. Each method is an independent YouXuanModel request whose success result goes
 * straight to its own OrderDetailsActivity method. Nothing here orders the three calls or links
 * their results, so the activity may issue them in any order.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.OrderDetailsBean;
import com.zenrefen.huichain.bean.TuiJianListBean;
import com.zenrefen.huichain.bean.WuLiuListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.mine.OrderDetailsActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class OrderDetailsPresenter extends XPresent<OrderDetailsActivity> {
    public void orderDetails(String order_id) {
        YouXuanModel.getInstance().orderDetails(order_id, new SimpleCallBack<OrderDetailsBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(OrderDetailsBean orderDetailsBean) {
                if (hasV()) {
                    getV().getDataSuccess(orderDetailsBean);
                }
            }
        });
    }

    /**
     * 获取推荐数据
     *
     * @param order_id
     */
    public void tuiJianList(String order_id) {
        // Keyed by order_id, so the recommendations are requested for this order rather than for a
        // single product.
        YouXuanModel.getInstance().tuiJianList(order_id, new SimpleCallBack<TuiJianListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(TuiJianListBean tuiJianListBean) {
                if (hasV()) {
                    getV().tuiJianListSuccess(tuiJianListBean);
                }
            }
        });
    }

    /**
     * 获取物流列表
     *
     * @param order_index
     */
    public void getWLList(String order_index) {
        // The parameter is order_index rather than order_id; its value is passed to wuLiuMess
        // unchanged and the result goes to getWLListSuccess.
        YouXuanModel.getInstance().wuLiuMess(order_index, new SimpleCallBack<WuLiuListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(WuLiuListBean wuLiuListBean) {
                if (hasV()){
                    getV().getWLListSuccess(wuLiuListBean);
                }
            }
        });
    }
}
