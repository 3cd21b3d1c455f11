/*
 * Sends address create and delete requests through the YouXuanModel singleton and reports success
 * to an AddAddressActivity. Each method builds its own SimpleCallBack and calls the view only when
 * hasV() returns true. Failures stay with SimpleCallBack's own onError, so the screen gets no call
 * when a request fails.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.AddAddressActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class AddAddressPresenter extends XPresent<AddAddressActivity> {

    public void addAddress(String recender, String phone, String province, String city,
                           String county, String address, String youBian, String lat, String lon, String tags) {
        // All ten strings are forwarded in the order they were received. The presenter checks none
        // of them, so empty or null values reach the model unchanged.
        YouXuanModel.getInstance().addAddress(recender, phone, province, city, county,
                address, youBian, lat, lon, tags, new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (hasV()) {
                            getV().addAdressSuccess();
                        }
                    }
                });
    }

    /**
     * Success closes the screen through deleteAdressSuccess.
     */
    public void deleteAddress(String addressId) {
        // Only the id is sent. The response Object is ignored, so the view learns that the delete
        // succeeded but gets no data with it.
        YouXuanModel.getInstance().deleteAddress(addressId, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().deleteAdressSuccess();
                }
            }
        });
    }
}
