/*
 * Runs the order confirmation and payment flow for SubCarOrderActivity: it builds order data from
 * cart items or from a single goods item, lists and applies coupons, submits the order and
 * requests payment data. Each step is a separate YouXuanModel request reported back through one
 * activity method. The presenter keeps no state, so the activity holds the results and decides the
 * order of calls.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.GouWuCheListBean;
import com.zenrefen.huichain.bean.PayDialogBean;
import com.zenrefen.huichain.bean.SubMessBean;
import com.zenrefen.huichain.bean.UserYHQBean;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.SubCarOrderActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class SubCarOrderPresenter extends XPresent<SubCarOrderActivity> {

    public void jieSuanGouwWuChe(List<GouWuCheListBean.ListBean> goods_item) {
        try {
            // The try covers only what jieSuanCar throws while being called; in that case the
            // stack trace is printed and the activity receives no callback at all.
            YouXuanModel.getInstance().jieSuanCar(goods_item, new SimpleCallBack<SubMessBean>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                }

                @Override
                public void onSuccess(SubMessBean subMessBean) {
                    if (hasV()) {
                        // Cart checkout and subMess both end in getDataSuccess, so the activity
                        // handles the same SubMessBean type for either entry path.
                        getV().getDataSuccess(subMessBean);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TiJiaoCar(String user_id, String payment, String tax_sum, String pay_subtract, String out_trade_no, ArrayList<GouWuCheListBean.ListBean> data) {
        try {
            // The amounts and out_trade_no come from the caller as strings and are sent unchanged
            // with the cart items; the result is a PayDialogBean, not the PaymentEntity that
            // payOrder returns.
            YouXuanModel.getInstance().TiJiaoCar(user_id, payment, tax_sum, pay_subtract, out_trade_no, data, new SimpleCallBack<PayDialogBean>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                }

                @Override
                public void onSuccess(PayDialogBean payDialogBean) {
                    if (hasV()) {
                        getV().tiJiaoMessSuccess(payDialogBean);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void payOrder(String user_id, String pay_type, String order_id) {
        // Unlike the two cart requests, this call is not wrapped in a try, so anything payOrder
        // throws while being called reaches the caller.
        YouXuanModel.getInstance().payOrder(user_id, pay_type, order_id, new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(PaymentEntity o) {
                if (hasV()) {
                    getV().payMessSuccess(o);
                }            }
        });
    }

    public void subMess(String user_id, String goods_id, String count) {
        // count is sent as a string with no range check here; the reply uses the same
        // getDataSuccess route as cart checkout.
        YouXuanModel.getInstance().addBuy(user_id, goods_id, count, new SimpleCallBack<SubMessBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(SubMessBean subMessBean) {
                if (hasV()) {
                    getV().getDataSuccess(subMessBean);
                }
            }
        });
    }


    public void YHQList(String user_id) {
        // user_id is the only variable input; the two other arguments are the fixed strings "1"
        // and "20" on every call.
        YouXuanModel.getInstance().YHQList(user_id, "1", "20", new SimpleCallBack<YouHuiQuanListBean>() {


            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(YouHuiQuanListBean youHuiQuanListBean) {
                if (hasV()) {
                    getV().getYouHuiQuanSuccess(youHuiQuanListBean);
                }
            }
        });
    }

    public void userYQ(String yhq_id, String goods_id, String order_amount) {
        // order_amount is sent together with the coupon and goods ids, and the reply reaches the
        // activity unchanged as a UserYHQBean through userYHQSuccess.
        YouXuanModel.getInstance().userYHQ(yhq_id, goods_id, order_amount, new SimpleCallBack<UserYHQBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(UserYHQBean userYHQBean) {
                if (hasV()) {
                    getV().userYHQSuccess(userYHQBean);
                }
            }
        });
    }
}
