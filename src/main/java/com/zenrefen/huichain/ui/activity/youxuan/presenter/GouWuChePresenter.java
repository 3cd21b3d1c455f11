/*
 * Runs the cart screen of a GouWuCheActivity through YouXuanModel: it loads the cart list, deletes
 * an entry by cart id, sends a list of cart items to jieSuanCar and changes an item's size. Each
 * success is forwarded to a view method only while hasV() is true. The delete and size updates
 * pass no data, so the view gets no updated list from them.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.GouWuCheListBean;
import com.zenrefen.huichain.bean.SubMessBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.GouWuCheActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class GouWuChePresenter extends XPresent<GouWuCheActivity> {

    public void gouWuCheList() {
        YouXuanModel.getInstance().GouWuCheList(new SimpleCallBack<GouWuCheListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(GouWuCheListBean data) {
                if (hasV()) {
                    getV().gouWuCheListSuccess(data);
                }
            }
        });
    }

    public void deteleGouwWuChe(String cartId) {
        // Removes the entry for cartId. On success deleteSuccess is called with no payload.
        YouXuanModel.getInstance().deleteCar(cartId, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().deleteSuccess();
                }

            }
        });
    }

    public void jieSuanGouwWuChe(List<GouWuCheListBean.ListBean> list) {
        // The try catches only exceptions that escape the jieSuanCar call itself. Those are
        // printed, and the view gets no callback, so the screen is not told that this step failed.
        try {
            YouXuanModel.getInstance().jieSuanCar(list, new SimpleCallBack<SubMessBean>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                }

                @Override
                public void onSuccess(SubMessBean data) {
                    if (hasV()) {
                        getV().getCarMessSuccess(data);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void carSizeUpdata(String itemId, String size) {
        // itemId and size go through as strings with no range check, so zero or negative sizes
        // reach the model unchanged.
        YouXuanModel.getInstance().carSizeUpdata(itemId, size, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().upDataSuccess();
                }
            }
        });

    }
}
