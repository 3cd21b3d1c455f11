/*
 * Serves the personal profile screen with independent network calls through MineModel and
 * ShangHuiModel. The calls cover profile, customer service, following, sharing and phone calls.
 * Each success goes to its own screen callback only when hasV() is true, and none of the methods
 * overrides the error path. The methods share no state, so they may be called in any order.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.KeFuBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.bean.ShareMingPianBean;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class PersonalProfilePresenter extends XPresent<PersonalProfileActivity> {
    /**
     * Profile request for user_id; the result goes to getDataSuccess.
     */
    public void getData(String user_id) {
        MineModel.getInstance().getBaseMess(user_id, new SimpleCallBack<UserMessBean>() {
            @Override
            public void onSuccess(UserMessBean mMess) {
                if (hasV()){
                    getV().getDataSuccess(mMess);
                }
            }
        });
    }

    /**
     * Fetches customer service info; the KeFuBean goes to getKeFuSuccess.
     */
    public void getKuFu() {
        MineModel.getInstance().keFu(new SimpleCallBack<KeFuBean>() {
            @Override
            public void onSuccess(KeFuBean keFuBean) {
                if (hasV()){
                    getV().getKeFuSuccess(keFuBean);
                }
            }
        });
    }

    /**
     * Follows store_id with fixed type "1", the same call as BasicMessPresenter.toGuanZhu.
     */
    public void toGuanZhu(String store_id) {
        ShangHuiModel.getInstance().guanZhu(store_id,"1", new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().guanZhuSuccess();
                }
            }
        });
    }

    /**
     * Counterpart of toGuanZhu with the same fixed "1"; success calls cancelGuanZhuSu with no
     * data.
     */
    public void cancelGuanZhu(String store_id) {
        ShangHuiModel.getInstance().cancelGuanZhu(store_id,"1", new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().cancelGuanZhuSu();
                }
            }
        });
    }

    /**
     * Passes the int type and store_id through unchanged; the ShareMingPianBean goes to
     * shareMingPianPopSuccess.
     */
    public void getShareMingPianPop(int type,String store_id) {
        ShangHuiModel.getInstance().shareMingPianPop(type,store_id, new SimpleCallBack<ShareMingPianBean>() {

            @Override
            public void onSuccess(ShareMingPianBean shareMingPianBean) {
                if (hasV()){
                    getV().shareMingPianPopSuccess(shareMingPianBean);
                }
            }
        });
    }

    /**
     * Uses the same shareImg arguments ("1", "") as BasicMessPresenter.getShareImg, but reports to
     * shareMingPianSuccess.
     */
    public void getShareMingPian(String user_id) {
        MineModel.getInstance().shareImg("1","",user_id, new SimpleCallBack<ShareBean>() {

            @Override
            public void onSuccess(ShareBean shareBean) {
                if (hasV()){
                    getV().shareMingPianSuccess(shareBean);
                }
            }
        });
    }

    /**
     * The success callback returns the phone number originally passed in, captured by the
     * anonymous class, not anything from the response.
     */
    public void callPhone(String phone) {
        MineModel.getInstance().callPhone(phone, new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().callPhoneSuccess(phone);
                }
            }
        });
    }

    /**
     * Sends store_id to the same getBaseMess request that getData uses, and routes the result to
     * getNewsSuccess instead.
     */
    public void getNewsList(String store_id) {
        MineModel.getInstance().getBaseMess(store_id, new SimpleCallBack<UserMessBean>() {
            @Override
            public void onSuccess(UserMessBean mMess) {
                if (hasV()){
                    getV().getNewsSuccess(mMess);
                }
            }
        });
    }
}
