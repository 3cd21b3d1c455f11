/*
 * Requests one page of YouHuiQuanListBean for a status through YouXuanModel. It passes the page to
 * getYouHuiQuanSuccess on a KaQuanListFragment while hasV() is true, and failures go only to
 * SimpleCallBack's own onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.fragment.KaQuanListFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class KaQuanListPresenter extends XPresent<KaQuanListFragment> {

    public void YHQList(String status, String page, String pageSize) {
        // status, page and pageSize are forwarded as strings in the given order, and moving from
        // page to page is left to the caller.
        YouXuanModel.getInstance().YHQList(status, page, pageSize, new SimpleCallBack<YouHuiQuanListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(YouHuiQuanListBean data) {
                if (hasV()) {
                    getV().getYouHuiQuanSuccess(data);
                }
            }
        });
    }
}
