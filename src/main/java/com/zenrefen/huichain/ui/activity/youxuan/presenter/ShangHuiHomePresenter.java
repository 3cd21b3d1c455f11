/*
 * Loads the chamber home data for any view implementing HomeView: the home header, two lists from
 * the same list endpoint, the VIP status, a service goods list and a banner. Each method starts
 * one request on a model singleton, ShangHuiModel, YouXuanModel or ExperienceModel, and passes the
 * success result to a single HomeView method after checking hasV(). Typing the presenter by an
 * interface rather than a concrete class is what lets more than one view class share it.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.bean.IsOpenBean;
import com.zenrefen.huichain.bean.ShangHuiHomeMessBean;
import com.zenrefen.huichain.bean.ShangHuiListMessBean;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.model.YouXuanModel;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.component_base.base.mvp.inner.IView;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/**
 * Presenter for ShangHuiFragment2 and the older ShangHuiFragment. Several requests here have no
 * onError override, so failures get only SimpleCallBack's defaults.
 */
public class ShangHuiHomePresenter extends XPresent<ShangHuiHomePresenter.HomeView> {

    /** What both chamber home fragments receive; only ShangHuiFragment2 loads services and titles. */
    public interface HomeView extends IView<ShangHuiHomePresenter> {
        void getHomeMess(ShangHuiHomeMessBean bean);

        void getJXListSuccess(ShangHuiListMessBean bean);

        void getYXListSuccess(ShangHuiListMessBean bean);

        void isOpenSuccess(IsOpenBean bean);

        /**
         * Empty default, so a view that never calls getFuWuList need not implement it; a view that
         * calls it but keeps this default drops the result.
         */
        default void getGoodListSuccess(GoodMoreListBean bean) {
        }

        /**
         * Same empty default for getLunBo results.
         */
        default void getDataLunBo(HuoDongTopBean bean) {
        }
    }

    public void getHomeMess() {
        ShangHuiModel.getInstance().shanghuiHomeMess(new SimpleCallBack<ShangHuiHomeMessBean>() {
            @Override
            public void onSuccess(ShangHuiHomeMessBean o) {
                if (hasV()) {
                    getV().getHomeMess(o);
                }
            }
        });
    }

    /**
     * 获取数据 精选
     *
     * @param user_id
     * @param page
     * @param page_size
     * @param type
     */
    public void getJXData(String user_id, String page, String page_size, String type) {
        // getJXData and getYXData send identical requests: type alone chooses the list on the
        // server, and the method called decides whether the result goes to getJXListSuccess or
        // getYXListSuccess. Passing the other type to either method therefore fills the wrong slot
        // with no error raised here.
        ShangHuiModel.getInstance().getShangHuiList(user_id, page, page_size, type, new SimpleCallBack<ShangHuiListMessBean>() {
            @Override
            public void onSuccess(ShangHuiListMessBean o) {
                if (hasV()) {
                    getV().getJXListSuccess(o);
                }
            }
        });
    }

    /**
     * 获取数据 有效期
     *
     * @param user_id
     * @param page
     * @param page_size
     * @param type
     */
    public void getYXData(String user_id, String page, String page_size, String type) {
        ShangHuiModel.getInstance().getShangHuiList(user_id, page, page_size, type, new SimpleCallBack<ShangHuiListMessBean>() {
            @Override
            public void onSuccess(ShangHuiListMessBean o) {
                if (hasV()) {
                    getV().getYXListSuccess(o);
                }
            }
        });
    }

    /**
     * 查询是否开通了VIP
     */
    public void isOpenVip() {
        // No arguments are sent; the IsOpenBean goes unchanged to isOpenSuccess.
        ShangHuiModel.getInstance().isOpenVIP(new SimpleCallBack<IsOpenBean>() {
            @Override
            public void onSuccess(IsOpenBean isOpenBean) {
                if (hasV()) {
                    getV().isOpenSuccess(isOpenBean);
                }
            }
        });
    }

    /**
     * 获取服务列表
     *
     * @param page
     * @param page_size
     * @param type
     */
    public void getFuWuList(int page, int page_size, String type) {
        // page and page_size arrive as ints and are turned into strings, so page 2 and page_size
        // 10 become "2" and "10"; the first argument and the six after type are fixed empty
        // strings.
        YouXuanModel.getInstance().GoodMoreList("", String.valueOf(page), String.valueOf(page_size), type, "", "", "", "", "", "", new SimpleCallBack<GoodMoreListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(GoodMoreListBean moreListBean) {
                if (hasV()) {
                    getV().getGoodListSuccess(moreListBean);
                }
            }
        });
    }

    public void getLunBo(String type) {
        // type is forwarded unchanged to ExperienceModel; the banner goes to getDataLunBo, which
        // does nothing unless the view overrides it.
        ExperienceModel.getInstance().getHuoDongLunBo(type, new SimpleCallBack<HuoDongTopBean>() {
            @Override
            public void onSuccess(HuoDongTopBean huoDongTopBean) {
                if (hasV()) {
                    getV().getDataLunBo(huoDongTopBean);
                }
            }
        });
    }
}
