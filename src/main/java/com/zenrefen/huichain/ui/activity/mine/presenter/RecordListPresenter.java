/*
 * Loads one page of records through MineModel.recordList and hands only the list inside the
 * response to RecordListActivity. When the load was started by a pull-to-refresh, the refresh is
 * closed as successful or failed to match the outcome. On error, the base SimpleCallBack handling
 * runs first and the refresh is closed afterwards.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.RecordListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.price.RecordListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class RecordListPresenter extends XPresent<RecordListActivity> {
    /**
     * refreshLayout must be a SmartRefreshLayout whenever refresh is true, because both callbacks
     * cast it. When refresh is false it is never touched and may be anything, including null.
     */
    public void getDealList(boolean refresh, Object refreshLayout,int pageindex, int pageSize) {
        MineModel.getInstance()
                .recordList(pageindex, pageSize,new SimpleCallBack<RecordListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (refresh){
                            ((SmartRefreshLayout) refreshLayout).finishRefresh(false);
                        }
                    }

                    @Override
                    public void onSuccess(RecordListBean dealListBean) {
                        if (hasV()) {
                            getV().getDealListSuccess(dealListBean.getList());
                        }
                        // The refresh is finished even when no view is attached, so the layout
                        // still leaves its refreshing state.
                        if (refresh){
                            ((SmartRefreshLayout) refreshLayout).finishRefresh(true);
                        }
                    }
                });
    }
}
