/*
 * Fetches the user's address list for MyAddressActivity: getAddress asks the YouXuanModel
 * singleton for it and, on success, hands the MyAddressBean to the activity's getAddressSuccess.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.MyAddressBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.MyAddressActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class MyAddressPresenter extends XPresent<MyAddressActivity> {
    public void getAddress() {
        YouXuanModel.getInstance().myAddressList(new SimpleCallBack<MyAddressBean>() {
            @Override
            public void onError(ApiException e) {
                // Failures go only to SimpleCallBack's own onError, so the activity gets no error
                // callback from this presenter.
                super.onError(e);
            }

            @Override
            public void onSuccess(MyAddressBean myAddressBean) {
                if (hasV()) {
                    getV().getAddressSuccess(myAddressBean);
                }
            }
        });
    }

}
