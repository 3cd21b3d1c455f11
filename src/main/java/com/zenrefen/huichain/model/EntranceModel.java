/*
 * Builds request messages and posts them through EasyHttp, one method per request, each handing
 * the response to the caller's callback. Every method fills a JSONObject, either by converting an
 * entity with Gson or by putting fields one at a time. It then passes that object with a module
 * name and a code to MyApi.generateMessage and posts the returned string as the JSON body to the
 * same empty path. Methods that send a token read it from App.model at the moment of the call.
 */
package com.zenrefen.huichain.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenrefen.huichain.bean.AppUpdataEntity;
import com.zenrefen.huichain.bean.BootPageEntity;
import com.zenrefen.huichain.bean.CodeEntity;
import com.zenrefen.huichain.bean.EntranceEntity;
import com.zenrefen.huichain.bean.EntranceResultEntity;
import com.zenrefen.huichain.bean.GlobalConfigEntity;
import com.zenrefen.huichain.bean.WXLoginBean;

import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;

public class EntranceModel {
    private static EntranceModel entranceModel;

    public static EntranceModel getInstance() {
        if (entranceModel == null) {
            entranceModel = new EntranceModel();
        }
        return entranceModel;
    }

    /**
     * Converts eEntity to JSON with Gson, which by default leaves out null fields, then re-parses
     * it as a JSONObject for generateMessage with module Member and code 1002. The post sits
     * inside the try, so if conversion or message building throws, only the stack trace is printed
     * and the callback is never called.
     */
    public void login(EntranceEntity eEntity, SimpleCallBack<EntranceResultEntity.ResultDataBean> earningBoardCallBack) {
        try {
            Gson gsons = new GsonBuilder().create();
            String json1 = gsons.toJson(eEntity);
            JSONObject entranceEntity = new JSONObject(json1);
            String earnJson = MyApi.getInstance().generateMessage("Member", "1002", entranceEntity);
            EasyHttp.post("")
                    .upJson(earnJson)
                    .execute(earningBoardCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the same conversion steps as login but uses code 1004, which wxLogin also sends with
     * different fields (token and openid).
     */
    public void forgot(EntranceEntity eEntity, SimpleCallBack<Object> earningBoardCallBack) {
        try {
            Gson gsons = new GsonBuilder().create();
            String jsonForgot = gsons.toJson(eEntity);
            JSONObject entranceEntity = new JSONObject(jsonForgot);
            String earnJson = MyApi.getInstance().generateMessage("Member", "1004", entranceEntity);
            EasyHttp.post("")
                    .upJson(earnJson)
                    .execute(earningBoardCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as login with module Utils and code 1001, taking every field from
     * codeEntity.
     */
    public void getCode(CodeEntity codeEntity, SimpleCallBack<Object> getCodeCallBack) {
        try {
            Gson gsons = new GsonBuilder().create();
            String jsonCode = gsons.toJson(codeEntity);
            JSONObject entranceEntitys = new JSONObject(jsonCode);
            String earnJson = MyApi.getInstance().generateMessage("Utils", "1001", entranceEntitys);
            EasyHttp.post("")
                    .upJson(earnJson)
                    .execute(getCodeCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取开机图
    public void getBootPage(String type, SimpleCallBack<BootPageEntity> getCodeCallBack) {
        // From here on, methods build the JSONObject by hand and post outside the try. If put or
        // generateMessage throws, earnJson keeps its empty initial value and the request is still
        // sent with that body, so the callback still runs.
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            // Sends an empty access_token instead of reading App.model, so this request does not
            // depend on a stored token.
            requestObj.put("access_token", "");
            requestObj.put("type", type);

            earnJson = MyApi.getInstance().generateMessage("Utils", "1009", requestObj);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(getCodeCallBack);
    }

    public void getGlobalConfigData(SimpleCallBack<GlobalConfigEntity> configEntitySimpleCallBack) {
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            // Like getBootPage, sends an empty token, and the message carries no other field.
            requestObj.put("access_token", "");
            earnJson = MyApi.getInstance().generateMessage("Utils", "1002", requestObj);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(configEntitySimpleCallBack);
    }

    public void appUpdate(String version, SimpleCallBack<AppUpdataEntity> updateEntitySimpleCallBack) {
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            // Reads the token at call time; version is passed through unchanged and type is always
            // the string "1".
            requestObj.put("access_token", App.model.getAccess_token());
            requestObj.put("version", version);
            requestObj.put("type", "1");
            earnJson = MyApi.getInstance().generateMessage("Utils", "1005", requestObj);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(updateEntitySimpleCallBack);
    }

    public void appPush(String pushStr, SimpleCallBack<Object> versionEntitySimpleCallBack) {
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.model.getAccess_token());
            // TextUtils.isEmpty treats null and "" alike, so either is replaced by "123": pushStr
            // null sends jpush_code "123", while pushStr "abc" sends "abc".
            requestObj.put("jpush_code", TextUtils.isEmpty(pushStr) ? "123" : pushStr);
            earnJson = MyApi.getInstance().generateMessage("Member", "1036", requestObj);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(versionEntitySimpleCallBack);
    }

    public void wxLogin(String access_token, String openid, SimpleCallBack<WXLoginBean> versionEntitySimpleCallBack) {
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            // Uses the key token rather than access_token, under the same Member/1004 code as
            // forgot; org.json's put removes a key whose value is null, so a null openid is simply
            // left out of the body.
            requestObj.put("token", access_token);
            requestObj.put("openid", openid);
            earnJson = MyApi.getInstance().generateMessage("Member", "1004", requestObj);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(versionEntitySimpleCallBack);
    }

    public void bangPhone(String temporary_id, String phone, String code, SimpleCallBack<WXLoginBean> versionEntitySimpleCallBack) {
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            // The JSON keys are mobile and captcha, not the parameter names phone and code; the
            // result comes back typed as WXLoginBean, the same as wxLogin.
            requestObj.put("temporary_id", temporary_id);
            requestObj.put("mobile", phone);
            requestObj.put("captcha", code);

            earnJson = MyApi.getInstance().generateMessage("Member", "1005", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(versionEntitySimpleCallBack);
    }

    public void loginSendMess(SimpleCallBack<Object> versionEntitySimpleCallBack) {
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            // Sends only the current token, under module Member and code 1041.
            requestObj.put("access_token", App.model.getAccess_token());
            earnJson = MyApi.getInstance().generateMessage("Member", "1041", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(versionEntitySimpleCallBack);
    }
}
