/*
 * Presenter for AfterTeaActivity whose getData asks the HomeModel singleton for the need-type
 * data, receiving the result as a NeedTypeBean through a SimpleCallBack.
 */
package com.zenrefen.huichain.ui.activity.huodong.presenter;

import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.ui.activity.huodong.AfterTeaActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class AfterTeaPresenter extends XPresent<AfterTeaActivity> {
    public void getData(){
        HomeModel.getInstance().getNeedType(new SimpleCallBack<NeedTypeBean>() {
            @Override
            public void onSuccess(NeedTypeBean t) {

            }
        });
    }

}
