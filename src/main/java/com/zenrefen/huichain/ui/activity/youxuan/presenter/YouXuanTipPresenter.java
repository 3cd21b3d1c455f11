/*
 * Feeds ChanPinFragment with three independent YouXuanModel requests: home data for a user, type
 * data for a user, and a paged goods list for a type. They share no state and may be called in any
 * order. Each reply goes to its own fragment callback only when hasV() is true. Failures reach
 * only the superclass onError.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.FuWuHomeBean;
import com.zenrefen.huichain.bean.FuWuTypeBean;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.fragment.ChanPinFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class YouXuanTipPresenter extends XPresent<ChanPinFragment>{

    public void getHomeMess(String user_id){
        YouXuanModel.getInstance().FuWuHomeMess(user_id, new SimpleCallBack<FuWuHomeBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(FuWuHomeBean fuWuHomeBean) {
                if (hasV()){
                    getV().getDataSuccess(fuWuHomeBean);
                }
            }
        });
    }

    /**
     * Uses the same user_id as getHomeMess but is a separate request, so the two replies may
     * arrive in either order.
     */
    public void getHomeType(String user_id){
        YouXuanModel.getInstance().FuWuTypeMess(user_id, new SimpleCallBack<FuWuTypeBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(FuWuTypeBean fuWuTypeBean) {
                if (hasV()){
                    getV().getTypeSuccess(fuWuTypeBean);
                }
            }
        });
    }

    /**
     * Only type_id, page and rows vary. The first argument and the six after rows are always empty
     * strings, and page and rows pass through as text without checks.
     */
    public void getFuWuList(String type_id,String page,String rows){
        YouXuanModel.getInstance().GoodMoreList( "",type_id,page,rows,
                "","","","","","",new SimpleCallBack<GoodMoreListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(GoodMoreListBean goodMoreListBean) {
                if (hasV()){
                    getV().getGoodListSuccess(goodMoreListBean);
                }
            }
        });
    }
}
