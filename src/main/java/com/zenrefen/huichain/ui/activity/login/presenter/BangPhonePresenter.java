/*
 * Requests for BangPhoneActivity: a verification code and the registration agreement. Each result
 * reaches the view only while hasV is true.
 */
package com.zenrefen.huichain.ui.activity.login.presenter;

import android.util.Log;

import com.zenrefen.huichain.bean.CodeEntity;
import com.zenrefen.huichain.bean.JiFenEntity;
import com.zenrefen.huichain.model.EntranceModel;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.login.BangPhoneActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class BangPhonePresenter  extends XPresent<BangPhoneActivity> {


    //获取验证码
    public void getCode(String phone){
        // Built like the other presenters' code requests, except that the third argument is "2".
        CodeEntity resetPwEntity = new CodeEntity("", phone, "2");
        EntranceModel.getInstance().getCode(resetPwEntity, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (hasV()){
                    getV().getCodeSuccess("验证码发送成功");
                }
            }

            @Override
            public void onError(ApiException e) {
                // The default handling runs first, and the exception text is then logged.
                super.onError(e);
                Log.e("123123",e.toString());
            }
        });

    }

    /**
     * The agreement comes from MineModel, not EntranceModel, and the entity is passed unchanged to
     * the view's getRegisterAgreement.
     */
    public void getRegisterAgreement(int type) {
        MineModel.getInstance().getRegisterAgreement(new SimpleCallBack<JiFenEntity>() {
            @Override
            public void onSuccess(JiFenEntity jiFenEntity) {

                if (hasV()) {
                    if (type == 1) {
                        getV().getRegisterAgreement(jiFenEntity);

                    } else {
                        getV().getRegisterAgreement(jiFenEntity);

                    }

                }
            }
        });

    }
}
