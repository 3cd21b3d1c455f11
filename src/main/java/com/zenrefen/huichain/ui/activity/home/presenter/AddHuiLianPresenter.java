/*
 * Forwards AddHuiLianActivity's requests to the HomeModel singleton: loading form data, searching
 * ShangHui entries by three strings, and submitting a form. Each callback overrides only
 * onSuccess. It passes the result to the activity only while hasV() reports a view attached, so a
 * reply that arrives after the view is gone is dropped.
 */
package com.zenrefen.huichain.ui.activity.home.presenter;

import com.zenrefen.huichain.bean.AddHuiLianMessBean;
import com.zenrefen.huichain.bean.ShangHuiListBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.ui.activity.home.AddHuiLianActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

import java.util.List;

public class AddHuiLianPresenter extends XPresent<AddHuiLianActivity> {
    public void getData() {
        HomeModel.getInstance().addHuiLianMess(new SimpleCallBack<AddHuiLianMessBean>() {
            @Override
            public void onSuccess(AddHuiLianMessBean t) {
                if (hasV()) {
                    getV().setData(t);
                }
            }
        });
    }

    public void getShangHuiList(String a, String b, String c) {
        HomeModel.getInstance().searchShangHuiList(a, b, c, new SimpleCallBack<List<ShangHuiListBean>>() {
            @Override
            public void onSuccess(List<ShangHuiListBean> t) {
                if (hasV()) {
                    getV().setShangHuiData(t);
                }
            }
        });
    }

    public void subMess(String sh_id, String a, String b, String c, String d) {
        HomeModel.getInstance().subHuiLian(sh_id, a, b, c, d, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                if (hasV()) {
                    // The reply object is discarded, and the view always receives an empty string.
                    getV().subSuccess("");
                }
            }
        });
    }
}
