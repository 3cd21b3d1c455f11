/*
 * Fetches one page of entries from OilModel's getRedList by id, type and page, all passed as
 * strings. When hasV() is true, it hands the OilListMessBean to RedDetailActivity. No paging state
 * is kept here, so the caller supplies each page.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.model.OilModel;
import com.zenrefen.huichain.ui.activity.shanghui.RedDetailActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class RedDetailPresenter extends XPresent<RedDetailActivity> {

    public void getData(String id, String type, String page){
        OilModel.getInstance().getRedList(id, type, page, new SimpleCallBack<OilListMessBean>() {

            @Override
            public void onSuccess(OilListMessBean result) {
                if (hasV()){
                    getV().getListSuccess(result);
                }
            }
        });
    }
}
