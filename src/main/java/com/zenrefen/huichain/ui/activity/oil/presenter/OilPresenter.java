/*
 * Fetches a page through OilModel.getOilList and passes each successful response to
 * OilActivity.getListSuccess. It takes the same year, month, type and paging strings as the order
 * presenters.
 */
package com.zenrefen.huichain.ui.activity.oil.presenter;

import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.model.OilModel;
import com.zenrefen.huichain.ui.activity.oil.OilActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class OilPresenter extends XPresent<OilActivity>{

    public void getData(String year,String month,String type,String page,String pageSize){
        OilModel.getInstance().getOilList(year,month,type, page,pageSize, new SimpleCallBack<OilListMessBean>() {
            @Override
            public void onSuccess(OilListMessBean o) {
                    // The response is passed on only while a view is still attached.
                    if (hasV())
                        getV().getListSuccess(o);

            }
        });
    }
}
