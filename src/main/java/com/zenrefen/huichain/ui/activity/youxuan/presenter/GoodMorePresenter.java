/*
 * Serves any screen that implements the nested View interface, giving it a filtered goods list, a
 * type list and a CarNumBean from inspectCar. Each method makes one YouXuanModel request and
 * passes the bean to the matching View method only when hasV() is true. Because the presenter is
 * typed against an interface rather than one activity, several screens can share it, and each must
 * implement all three callbacks.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.CarNumBean;
import com.zenrefen.huichain.bean.FuWuTypeBean;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.model.YouXuanModel;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.base.mvp.inner.IView;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/**
 * Presenter for GoodMoreActivity and GoodMoreNewActivity. It handles the filtered list, the type list and the CarNumBean
 * result.
 */
public class GoodMorePresenter extends XPresent<GoodMorePresenter.View> {

    /** The two goods list screens, GoodMoreActivity and GoodMoreNewActivity. */
    public interface View extends IView<GoodMorePresenter> {
        /**
         * Receives one page of results from each successful getFuWuList call.
         */
        void getGoodListSuccess(GoodMoreListBean bean);

        /**
         * Receives the bean that getHomeType loads for the given name.
         */
        void getTypeSuccess(FuWuTypeBean bean);

        /**
         * Receives the result of inspectCar.
         */
        void getCarNumBean(CarNumBean bean);
    }

    public void getFuWuList(String category, String keyword, String sort, String page, String pageSize,
                            String minPrice, String maxPrice, String area, String tag, String from) {
        // All ten filter arguments are forwarded in order, unlike the home presenters, which fill
        // most of them with empty strings. Keep this order in line with the parameter order of
        // GoodMoreList.
        YouXuanModel.getInstance().GoodMoreList(category, keyword, sort, page, pageSize, minPrice, maxPrice,
                area, tag, from,
                new SimpleCallBack<GoodMoreListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(GoodMoreListBean data) {
                        if (hasV()) {
                            getV().getGoodListSuccess(data);
                        }
                    }
                });
    }

    public void getHomeType(String name) {
        YouXuanModel.getInstance().FuWuTypeMess(name, new SimpleCallBack<FuWuTypeBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(FuWuTypeBean data) {
                if (hasV()) {
                    getV().getTypeSuccess(data);
                }
            }
        });
    }

    public void inspectCar() {
        YouXuanModel.getInstance().inspectCar(new SimpleCallBack<CarNumBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(CarNumBean data) {
                if (hasV()) {
                    getV().getCarNumBean(data);
                }
            }
        });
    }
}
