/*
 * Requests for Login2Activity, the code-entry step: logging in with phone and code, requesting a
 * code again, and the two reports made after login. login writes the token, user id and business
 * id into App.getModel and then gives the result bean to the view. Callbacks reach the view only
 * while hasV is true, and the report calls do nothing on success.
 */
package com.zenrefen.huichain.ui.activity.login.presenter;

import android.util.Log;

import com.zenrefen.huichain.bean.CodeEntity;
import com.zenrefen.huichain.bean.EntranceEntity;
import com.zenrefen.huichain.bean.EntranceResultEntity;
import com.zenrefen.huichain.model.EntranceModel;
import com.zenrefen.huichain.ui.activity.login.Login2Activity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.data.App;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class Login2Presenter extends XPresent<Login2Activity> {


    //登录
    public void login(String phone,String code,boolean remeber){
        // The entity is built from phone, "1" and code in that order, and its access token is set
        // to an empty string before the request is sent.
        EntranceEntity loginEntity = new EntranceEntity(phone, "1", code);

        loginEntity.setAccess_token("");
        EntranceModel.getInstance().login(loginEntity, new SimpleCallBack<EntranceResultEntity.ResultDataBean>() {
            @Override
            public void onSuccess(EntranceResultEntity.ResultDataBean bean) {
                // The session values are stored before the hasV check, so they are kept even if
                // the view detached while the request was pending.
                App.getModel().setAccess_token(bean.getAccess_token());
                App.getModel().setUid(bean.getUser_id());
                App.getModel().setBussiness_id(bean.getBussiness_id());
                if (hasV()){
                    getV().loginSuccess(bean);
                }
            }
        });


    }

    //获取验证码
    public void getCode(String mobile) {
        // Same request shape as LoginPresenter.getCode: empty first argument, mobile, then "1".
        CodeEntity resetPwEntity = new CodeEntity("", mobile, "1");
        EntranceModel.getInstance().getCode(resetPwEntity, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (hasV()){
                    getV().getCodeSuccess("验证码发送成功");
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The default error handling runs first, and the exception text is then logged.
                Log.e("123123",e.toString());
            }
        });

    }


    //登录发送信息
    public void setLoginMess() {
        // Response not used on success; errors take SimpleCallBack's default path.
        EntranceModel.getInstance().loginSendMess(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {

            }
        });

    }
    //上传极光推送注册号
    public void setPushCode(String id) {

        // Sends the given push registration id and ignores the response on success.
        EntranceModel.getInstance().appPush(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {

            }
        });

    }
}
