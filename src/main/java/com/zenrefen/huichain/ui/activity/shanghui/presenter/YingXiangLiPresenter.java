/*
 * Backs YingXiangLiActivity with a merchant list from ShangHuiModel's yingXiangLiList, plus follow
 * and unfollow requests. The list call takes the same four string filters as the getShangHuiList
 * calls in the other presenters. Every call is asynchronous, and success reaches the activity only
 * while hasV() is true. Errors are left to SimpleCallBack's default onError.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.ShangHuiListMessBean;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.shanghui.YingXiangLiActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class YingXiangLiPresenter extends XPresent<YingXiangLiActivity> {

    public void getData(String sort, String lat, String close_gz, String next_cate_id){
        ShangHuiModel.getInstance().yingXiangLiList(sort,lat,close_gz,next_cate_id, new SimpleCallBack<ShangHuiListMessBean>() {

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
        // Follows mer_id with the fixed "2" argument, and guanZhuSuccess is the activity's only
        // success signal.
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
        // Uses the same fixed "2" as toGuanZhu.
        ShangHuiModel.getInstance().cancelGuanZhu(mer_id, "2", new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object object) {
                if (hasV()){

                }
            }
        });
    }
}
