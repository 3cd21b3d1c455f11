/*
 * Loads paged notice lists for XiTongMessActivity through HomeModel.getNoticeData. The two public
 * methods differ only in the type number they pass first, 1 or 2. Both hand the response's
 * getList() to the activity's setNewData while hasV() is true.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.NoticesResponseEntity;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.ui.activity.home.XiTongMessActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class NoticesPresenter extends XPresent<XiTongMessActivity> {
    /**
     * Type 1 request; page and pageSize pass to the model unchanged.
     */
    public void getHuiChainNotices(boolean isRefresh, int page, int pageSize) {
        HomeModel.getInstance().getNoticeData(1, page, pageSize, new SimpleCallBack<NoticesResponseEntity>() {
            @Override
            public void onSuccess(NoticesResponseEntity noticesResponseEntity) {
                if (hasV()) getV().setNewData(noticesResponseEntity.getList());
            }
        });
    }

    /**
     * Type 2 request; otherwise identical to getHuiChainNotices.
     */
    public void getBusinessNotices(boolean isRefresh, int page, int pageSize) {
        HomeModel.getInstance().getNoticeData(2, page, pageSize, new SimpleCallBack<NoticesResponseEntity>() {
            @Override
            public void onSuccess(NoticesResponseEntity noticesResponseEntity) {
                if (hasV()) getV().setNewData(noticesResponseEntity.getList());
            }
        });
    }
}
