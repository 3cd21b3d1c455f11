/*
 * Loads one page of a list for CunChuActivity through OilModel.getYunList. The result goes to
 * getListSuccess only when hasV() is true.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.NewsListMessBean;
import com.zenrefen.huichain.model.OilModel;
import com.zenrefen.huichain.ui.activity.mine.CunChuActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class CunChuPresenter extends XPresent<CunChuActivity> {
    /**
     * Page, page size and type are all passed as strings, unchanged.
     */
    public void getData(String page, String pageSize,String type) {
        OilModel.getInstance().getYunList( page,  pageSize, type,new SimpleCallBack<NewsListMessBean>() {
            @Override
            public void onSuccess(NewsListMessBean mMess) {
                if (hasV()){
                    getV().getListSuccess(mMess);
                }
            }
        });
    }
}
