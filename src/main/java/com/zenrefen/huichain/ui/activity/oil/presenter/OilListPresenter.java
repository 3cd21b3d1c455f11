/*
 * Fetches a page of oil orders through OilModel.getOilOrderList and passes each successful
 * response to OilListActivity.getListSuccess. Only success is overridden; any other outcome is
 * left to SimpleCallBack's own handling.
 */
package com.zenrefen.huichain.ui.activity.oil.presenter;

import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.model.OilModel;
import com.zenrefen.huichain.ui.activity.oil.OilListActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class OilListPresenter extends XPresent<OilListActivity>{

    public void getData(String year,String month,String type,String page,String pageSize){
        OilModel.getInstance().getOilOrderList(year,month,type, page,pageSize, new SimpleCallBack<OilListMessBean>() {
            @Override
            public void onSuccess(OilListMessBean o) {
                    // The response is dropped if no view is attached when it arrives.
                    if (hasV())
                        getV().getListSuccess(o);

            }
        });
    }
}
