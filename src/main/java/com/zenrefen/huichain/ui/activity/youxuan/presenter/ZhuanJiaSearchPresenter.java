/*
 * Supplies HuJiaoZhuanJiaActivity with the search page's base data and with search results.
 * getHomeMess takes no input, while getSearchZJ forwards six filter and paging strings to
 * zhuanJiaList. Each reply reaches its own view callback only while hasV() is true, and failures
 * stop at the superclass onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.SearchZhuanJiaHomeBean;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.HuJiaoZhuanJiaActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ZhuanJiaSearchPresenter extends XPresent<HuJiaoZhuanJiaActivity> {

    /**
     * Takes no parameters, so every call sends an identical request and delivers a fresh
     * SearchZhuanJiaHomeBean to getDataSuccess.
     */
    public void getHomeMess(){
        YouXuanModel.getInstance().zhuanJiaSearchMess(new SimpleCallBack<SearchZhuanJiaHomeBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(SearchZhuanJiaHomeBean searchZhuanJiaHomeBean) {
                if (hasV()){
                    getV().getDataSuccess(searchZhuanJiaHomeBean);
                }
            }
        });
    }

    /**
     * All six strings go to zhuanJiaList unchanged and in the same order. page is a string and
     * this presenter keeps no page counter, so the caller must supply every page.
     */
    public void getSearchZJ(String province,String city,String keyword,String sort,String field,String page){
        YouXuanModel.getInstance().zhuanJiaList(province,city,keyword,sort,field,page, new SimpleCallBack<ZhuanJiaListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ZhuanJiaListBean zhuanJiaListBean) {
                if (hasV()){
                    // Each ZhuanJiaListBean is passed on exactly as received; nothing here merges
                    // it with earlier pages.
                    getV().getListSuccess(zhuanJiaListBean);
                }
            }
        });
    }
}
