/*
 * Serves MemberShipActivity with two independent asynchronous lookups: application info by id from
 * ShangHuiModel, and an agreement by name from MineModel. Each success goes to its own activity
 * method, and only when hasV() is true. The two calls may complete in either order, so the
 * activity must not assume one arrives before the other.
 */
package com.zenrefen.huichain.ui.activity.shanghui.presenter;

import com.zenrefen.huichain.bean.AgreementBean;
import com.zenrefen.huichain.bean.MemberShipBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.shanghui.MemberShipActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class MemberShipPresenter extends XPresent<MemberShipActivity> {

    /**
     * 获取申请信息
     */
    public void getApplyInfo(String id){
        ShangHuiModel.getInstance().getApplyInfo(id, new SimpleCallBack<MemberShipBean>() {

            @Override
            public void onSuccess(MemberShipBean result) {
                if (hasV()){
                    getV().applyInfoSuccess(result);
                }
            }
        });
    }

    /**
     * 获取协议
     */
    public void getAgreement(String name){
        MineModel.getInstance().getAgreement(name, new SimpleCallBack<AgreementBean>() {

            @Override
            public void onSuccess(AgreementBean result) {
                if (hasV()){
                    getV().getAgreementSuc(result);
                }
            }
        });
    }
}
