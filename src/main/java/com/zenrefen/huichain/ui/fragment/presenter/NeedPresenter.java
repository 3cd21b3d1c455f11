/*
 * Fetches the need type list through HomeModel.getNeedType and passes the NeedTypeBean to
 * NeedFragment's getDataSuccess while a view is attached. onError is not overridden, so a failed
 * request reaches no view method.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.ui.fragment.NeedFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class NeedPresenter extends XPresent<NeedFragment> {

    public void getData(){
        HomeModel.getInstance().getNeedType(new SimpleCallBack<NeedTypeBean>() {
            @Override
            public void onSuccess(NeedTypeBean needTypeBean) {
                if (hasV()){
                    getV().getDataSuccess(needTypeBean);
                }
            }
        });
    }
}
