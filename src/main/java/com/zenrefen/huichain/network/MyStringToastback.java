/*
 * Follows the same unwrapping, decoding and result_code routing as MyStringCallback. Here both
 * hooks receive the whole decoded reply mapped into ToastBean. result_data is never read, so a
 * "0000" reply that carries only result_code still succeeds.
 */
package com.zenrefen.huichain.network;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenrefen.huichain.util.GsonUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import health.lm.com.network.utils.MyApi;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringToastback extends StringCallback {
    /**
     * Shared by all subclasses; used only to map JSON into ToastBean.
     */
    static Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * 成功返回
     *
     * @param data 请求数据返回
     */
    public abstract void onTransformSuccess(ToastBean data);

    /**
     * 失败返回
     *
     * @param errorBean 请求失败数据返回
     */
    public abstract void onTransformError(ToastBean errorBean);


    /**
     * 重写request成功调用的回调
     */
    @Override
    public void onSuccess(Response<String> response) {
        String json = null;
        try {
            BangBean bangBean = GsonUtil.gsonIntance().gsonToBean(response.body(), BangBean.class);//解析外层包
            json = MyApi.getInstance().aesDecrypt(bangBean.getBody());
        } catch (Exception e) {
            e.printStackTrace();
            // A failure in unwrapping or decoding yields a fixed parse-error bean and stops.
            onTransformError(GSON.fromJson("{\"result_info\":\"数据解析错误\"}", ToastBean.class));
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String result_code = jsonObject.getString("result_code");

            Log.w("dq", "onSuccess: " + result_code);
            if (result_code.equals("0000")) {//回调成功获取数据
                // Success maps the same decoded JSON as the error path, so subclasses read fields
                // from ToastBean either way.
                onTransformSuccess(GSON.fromJson(json, ToastBean.class));
            } else if (result_code.equals("3333")) {
                // For this code and the next, neither hook is called.
                ToastUtils.showShort("系统繁忙……");
            } else if (result_code.equals("4444")) {
                ToastUtils.showShort("服务器繁忙……");
            } else {
                onTransformError(GSON.fromJson(json, ToastBean.class));
            }
        } catch (JSONException e) {
            onTransformError(GSON.fromJson(json, ToastBean.class));
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Network failures reach neither hook.
        super.onError(response);
        //联网失败
    }

}
