/*
 * Backs OilUserListActivity: it requests the order list through OilModel.getOilOrderList with the
 * screen's year, month, type and paging values, and sends the parsed response to getListSuccess.
 */
package com.zenrefen.huichain.ui.activity.oil.presenter;

import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.model.OilModel;
import com.zenrefen.huichain.ui.activity.oil.OilUserListActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class OilUserListPresenter extends XPresent<OilUserListActivity> {

    public void getData(String year,String month,String type,String page,String pageSize){
        OilModel.getInstance().getOilOrderList(year,month,type, page,pageSize, new SimpleCallBack<OilListMessBean>() {
            @Override
            public void onSuccess(OilListMessBean o) {
                    // A response that arrives after the view has detached is dropped, so
                    // getListSuccess never runs without an attached view.
                    if (hasV())
                        getV().getListSuccess(o);

            }
        });
    }
}
