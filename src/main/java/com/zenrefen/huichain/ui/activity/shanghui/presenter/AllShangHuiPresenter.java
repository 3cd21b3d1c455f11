/*
 * Fetches the merchant list for AllShangHuiActivity and follows or unfollows a merchant through
 * ShangHuiModel. Each request is asynchronous, and successful results reach the activity only
 * while hasV() is true. No onError is overridden here, so failures go to SimpleCallBack's default
 * onError.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.ShangHuiListMessBean;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.shanghui.AllShangHuiActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class AllShangHuiPresenter extends XPresent<AllShangHuiActivity> {

    public void getData(String sort, String lat, String close_gz, String next_cate_id){
        ShangHuiModel.getInstance().getShangHuiList(sort,lat,close_gz,next_cate_id, new SimpleCallBack<ShangHuiListMessBean>() {

            @Override
            public void onSuccess(ShangHuiListMessBean result) {
                if (hasV()){
                    getV().getListSuccess(result);
                }
            }

        });
    }

    //商家关注
    public void toGuanZhu(String mer_id){
        // Sends the fixed value "2" with mer_id. guanZhuSuccess is the activity's only signal that
        // the follow went through.
        ShangHuiModel.getInstance().guanZhu(mer_id, "2", new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object object) {
                if (hasV()){
                    getV().guanZhuSuccess();
                }
            }
        });
    }

    //取消商家关注
    public void cancelGuanZhu(String mer_id){
        // Uses the same fixed "2" argument as toGuanZhu, so the follow and unfollow requests stay
        // parallel.
        ShangHuiModel.getInstance().cancelGuanZhu(mer_id, "2", new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object object) {
                if (hasV()){

                }
            }
        });
    }
}
