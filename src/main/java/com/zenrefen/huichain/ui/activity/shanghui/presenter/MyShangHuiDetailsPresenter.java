/*
 * Drives MyShangHuiDetailsActivity by fetching merchant details, share data, customer-service info
 * and the carousel, and by placing a one-tap call request. These calls go through ShangHuiModel,
 * MineModel and ExperienceModel. Every method starts an independent asynchronous request and
 * reports success to its own activity callback, only while hasV() is true. No state is shared, so
 * the methods can be called in any order and their results may arrive in any order. Failures are
 * left to SimpleCallBack's default handling.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.bean.KeFuBean;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class MyShangHuiDetailsPresenter extends XPresent<MyShangHuiDetailsActivity> {

    public void getData(String id){
        ShangHuiModel.getInstance().getShangHuiDetails(id, new SimpleCallBack<ShangHuiDetailsBean>() {

            @Override
            public void onSuccess(ShangHuiDetailsBean result) {
                if (hasV()){
                    getV().getDataSuccess(result);
                }
            }

        });
    }

    /**
     * 获取分享信息
     */
    public void getShareImg(String mer_id){
        // The share request uses a fixed first and third argument, and only mer_id varies between
        // calls.
        MineModel.getInstance().shareImg("2", mer_id, "", new SimpleCallBack<ShareBean>() {

            @Override
            public void onSuccess(ShareBean result) {
                if (hasV()){
                    getV().getShareInfo(result);
                }
            }
        });
    }
    /**
     * 获取客服
     */
    public void getKuFu(){
        MineModel.getInstance().keFu( new SimpleCallBack<KeFuBean>() {

            @Override
            public void onSuccess(KeFuBean result) {
                if (hasV()){
                    getV().getKeFuSuccess(result);
                }
            }
        });
    }

    /**
     * 一键拨打
     */
    public void callPhone(String mobile){
        // On success the view receives the mobile number that was passed in, not the server
        // result, so the activity gets back the number it requested.
        MineModel.getInstance().callPhone(mobile,  new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object result) {
                if (hasV()){
                    getV().callPhoneSuccess(mobile);
                }
            }
        });
    }
    /**
     * 获取轮播图
     */
    public void getLunBo(String type, String mer_id){
        ExperienceModel.getInstance().getShanghuiLunBo(type, mer_id, new SimpleCallBack<HuoDongTopBean>() {

            @Override
            public void onSuccess(HuoDongTopBean result) {
                if (hasV()){
                    getV().getDataLunBo(result);
                }
            }
        });
    }

}
