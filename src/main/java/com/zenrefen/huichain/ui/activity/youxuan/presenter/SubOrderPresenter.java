/*
 * Backs SubCarOrderActivity with three YouXuanModel calls. addBuy loads purchase details for a
 * goods id, quantity and specification, and the other two list or apply coupons. Results reach
 * view callbacks only while hasV() is true, and failures stop at the superclass onError. The two
 * coupon methods repeat those in SubFuWuPresenter and SubPresenter.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.SubMessBean;
import com.zenrefen.huichain.bean.UserYHQBean;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.SubCarOrderActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SubOrderPresenter extends XPresent<SubCarOrderActivity> {

    /**
     * The three arguments go to addBuy unchanged and without checks; the SubMessBean result is
     * delivered to getDataSuccess.
     */
    public void subMess(String goods_id,String num,String specification_id){
        YouXuanModel.getInstance().addBuy(goods_id,num,specification_id,new SimpleCallBack<SubMessBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(SubMessBean subMessBean) {
                if (hasV()){
                    getV().getDataSuccess(subMessBean);
                }
            }
        });
    }

    public void YHQList(String user_id){
        // user_id is the only argument that varies; "1" and "20" are sent on every call.
        YouXuanModel.getInstance().YHQList(user_id, "1","20",new SimpleCallBack<YouHuiQuanListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(YouHuiQuanListBean youHuiQuanListBean) {
                if (hasV()){
                    getV().getYouHuiQuanSuccess(youHuiQuanListBean);
                }
            }
        });
    }

    /**
     * The view hears only of success, through userYHQSuccess; a failed request triggers nothing on
     * this screen.
     */
    public void userYQ(String user_id, String coupon_id, String type){
        YouXuanModel.getInstance().userYHQ(user_id,coupon_id,type,new SimpleCallBack<UserYHQBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(UserYHQBean userYHQBean) {
                if (hasV()){
                    getV().userYHQSuccess(userYHQBean);
                }
            }
        });
    }
}
