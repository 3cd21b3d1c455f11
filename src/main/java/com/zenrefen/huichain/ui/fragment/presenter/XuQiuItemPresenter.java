/*
 * Backs XuQiuItemFragment with a paged list from HomeModel.need and a delete through
 * HomeModel.delMand. For refresh calls, the list callback closes the SmartRefreshLayout's refresh
 * and marks it failed on error. Data reaches the fragment only while hasV() is true.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.NeedItemBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.ui.fragment.XuQiuItemFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class XuQiuItemPresenter extends XPresent<XuQiuItemFragment> {

    /**
     * offset, limit and keyWord pass to need unchanged; smartRefreshLayout is read only when
     * isRefresh is true, and on error the fragment gets no callback.
     */
    public void getData(int offset, int limit, String keyWord, SmartRefreshLayout smartRefreshLayout, boolean isRefresh){
        HomeModel.getInstance().need(offset, limit, keyWord, new SimpleCallBack<NeedItemBean>() {
            @Override
            public void onSuccess(NeedItemBean needItemBean) {
                if (isRefresh){
                    smartRefreshLayout.finishRefresh();
                }
                if (hasV()){
                    getV().getDataSuccess(needItemBean);
                }
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (isRefresh){
                    smartRefreshLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * id goes to delMand unchanged. A successful delete is reported through the fragment's
     * publishSuccess; a failed one is not reported to the fragment.
     */
    public void del(String id) {
        HomeModel.getInstance().delMand(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().publishSuccess();
                }
            }
        });
    }
}
