/*
 * Loads a user's basic profile, follows a store and fetches share image data for the basic info
 * screen. Each method makes one model singleton call. On success the result goes to the matching
 * screen callback, but only when hasV() is true.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.mine.BasicMessActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class BasicMessPresenter extends XPresent<BasicMessActivity> {
    /**
     * Requests the profile for user_id; a successful result goes to getBaseMessSuccess.
     */
    public void getBaseMess(String user_id){
        MineModel.getInstance().getBaseMess(user_id, new SimpleCallBack<UserMessBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(UserMessBean userMessBean) {
                if (hasV()){
                    getV().getBaseMessSuccess(userMessBean);
                }
            }
        });
    }

    /**
     * Follows store_id with the fixed type "1"; only success is reported, with no data.
     */
    public void toGuanZhu(String store_id) {
        ShangHuiModel.getInstance().guanZhu(store_id, "1", new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().guanZhuSuccess();
                }
            }
        });
    }

    /**
     * Same share request as PersonalProfilePresenter.getShareMingPian, with "1" and an empty
     * string as its first arguments.
     */
    public void getShareImg(String user_id) {
        MineModel.getInstance().shareImg("1", "", user_id, new SimpleCallBack<ShareBean>() {
            @Override
            public void onSuccess(ShareBean shareBean) {
                if (hasV()){
                    getV().getShareInfo(shareBean);
                }
            }
        });
    }
}
