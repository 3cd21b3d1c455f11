/*
 * Feeds a ChanPinFragment with its home data: the home bean for a city, a type list, a page of
 * goods and the user's basic data. The first three requests go through YouXuanModel and the last
 * through MineModel. Each bean reaches its matching view method only while hasV() is true. No
 * fields are kept, so the calls do not depend on each other. The code matches FuWuHomePresenter
 * apart from the view type.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.FuWuHomeBean;
import com.zenrefen.huichain.bean.FuWuTypeBean;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.bean.MineHomeBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.fragment.ChanPinFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ChanPinHomePresenter extends XPresent<ChanPinFragment> {

    /**
     * 主页详情
     *
     * @param city
     */
    public void getHomeMess(String city) {
        YouXuanModel.getInstance().FuWuHomeMess(city, new SimpleCallBack<FuWuHomeBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(FuWuHomeBean data) {
                if (hasV()) {
                    getV().getDataSuccess(data);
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

    public void getFuWuList(String type, String page, String pageSize) {
        // Only type, page and pageSize come from the caller, and every other GoodMoreList argument
        // is an empty string.
        YouXuanModel.getInstance().GoodMoreList("", type, page, pageSize, "", "", "", "", "", "",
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

    public void getBasicData() {
        // Unlike the other three requests, this callback has no onError override, so a failure
        // takes only SimpleCallBack's default path and never calls the fragment.
        MineModel.getInstance().getMineMess(new SimpleCallBack<MineHomeBean>() {
            @Override
            public void onSuccess(MineHomeBean s) {
                if (hasV()) {
                    getV().getBasicDataSuccess(s);
                }
            }
        });
    }
}
