/*
 * Backs a LookComActivity with data from YouXuanModel. getHomeMess loads the search home bean,
 * while getSearchZJ and getZJImgHead both call zhuanJiaList. Those two send the same arguments and
 * differ only in which view method gets the result, getListSuccess or getHeadSuccess. The caller
 * chooses where the result goes by choosing which method to call. Every view call is guarded by
 * hasV(), and failures stop at SimpleCallBack's own onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.SearchZhuanJiaHomeBean;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.LookComActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class LookComPresenter extends XPresent<LookComActivity> {

    public void getHomeMess() {
        YouXuanModel.getInstance().zhuanJiaSearchMess(new SimpleCallBack<SearchZhuanJiaHomeBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(SearchZhuanJiaHomeBean data) {
                if (hasV()) {
                    getV().getDataSuccess(data);
                }
            }
        });
    }

    /**
     * 搜索专家
     *
     * @param category
     * @param region
     * @param sortBy
     * @param pageNum
     * @param pageSize
     * @param keyword
     */
    public void getSearchZJ(String category, String region, String sortBy, String pageNum, String pageSize,
                            String keyword) {
        // All six arguments are strings passed on in order; page number and page size are not
        // parsed or checked here.
        YouXuanModel.getInstance().zhuanJiaList(category, region, sortBy, pageNum, pageSize,
                keyword, new SimpleCallBack<ZhuanJiaListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ZhuanJiaListBean data) {
                        if (hasV()) {
                            getV().getListSuccess(data);
                        }
                    }
                });
    }

    public void getZJImgHead(String category, String region, String sortBy, String pageNum, String pageSize,
                             String keyword) {
        // This sends the same request as getSearchZJ, but the result goes to getHeadSuccess, so
        // the view can keep head data apart from the list.
        YouXuanModel.getInstance().zhuanJiaList(category, region, sortBy, pageNum, pageSize,
                keyword, new SimpleCallBack<ZhuanJiaListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ZhuanJiaListBean data) {
                        if (hasV()) {
                            getV().getHeadSuccess(data);
                        }
                    }
                });
    }
}
