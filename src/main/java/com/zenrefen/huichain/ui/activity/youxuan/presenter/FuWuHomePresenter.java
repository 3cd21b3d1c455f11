/*
 * Feeds a FuWuFragment with home data: the home bean for a city, a type list for a name, a page of
 * goods and the user's basic data from MineModel. Each method starts one request on a model
 * singleton. It passes the decoded bean to the matching view method only while hasV() is true.
 * Nothing is stored, so the calls need no particular order. The method bodies match
 * ChanPinHomePresenter apart from the view type.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.FuWuHomeBean;
import com.zenrefen.huichain.bean.FuWuTypeBean;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.bean.MineHomeBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.fragment.FuWuFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class FuWuHomePresenter extends XPresent<FuWuFragment> {

    /**
     * 主页详情
     *
     * @param city
     */
    public void getHomeMess(String city) {
        // The city string is forwarded unchanged, and on success the whole FuWuHomeBean goes to
        // getDataSuccess.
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
        // GoodMoreList gets type, page and pageSize from here and empty strings for all its other
        // arguments.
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
        // There is no onError override, so a failed basic-data request never calls the fragment.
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
