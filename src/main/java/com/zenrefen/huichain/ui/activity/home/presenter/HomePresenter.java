/*
 * Serves MainFragment by calling HomeModel for the home data and setUsersig, and MineModel for
 * qianDao and youHuiQuanLing. Results reach the fragment only when hasV() confirms it is still
 * attached, and only success callbacks are overridden.
 */
package com.zenrefen.huichain.ui.activity.home.presenter;

import com.zenrefen.huichain.bean.MainMessBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.fragment.MainFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class HomePresenter extends XPresent<MainFragment> {
    public void getData() {
        HomeModel.getInstance().getHomeData(new SimpleCallBack<MainMessBean>() {
            @Override
            public void onSuccess(MainMessBean t) {
                if (hasV()) {
                    getV().setData(t);
                }
            }
        });
    }

    public void setUsersig(String a) {
        // The success result is ignored and nothing is sent back to the fragment, so the view
        // cannot tell whether this call finished.
        HomeModel.getInstance().setUsersig(a, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {

            }
        });
    }

    public void qianDao() {
        MineModel.getInstance().qianDao(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                if (hasV()) {
                    getV().qianDaoSuccess();
                }
            }
        });
    }

    public void youHuiQuanLing(String a) {
        MineModel.getInstance().youHuiQuanLing(a, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                if (hasV()) {
                    getV().lingSuccess();
                }
            }
        });
    }
}
