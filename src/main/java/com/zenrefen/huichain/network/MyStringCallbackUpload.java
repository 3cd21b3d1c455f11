/*
 * Reads a plain JSON reply and routes it by result_code like the other callbacks. There is no
 * unwrapping step, and only result_code is required. On success the whole reply, not one field, is
 * passed on as a string.
 */
package com.zenrefen.huichain.network;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringCallbackUpload extends StringCallback {

    static Gson GSON = new GsonBuilder().serializeNulls().create();


    /**
     * 成功返回
     *
     * @param data 请求数据返回
     */
    public abstract void onTransformSuccess(String data);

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
        // The raw body is used directly, with no outer wrapper or decoding step.
        String json = response.body();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String result_code = jsonObject.getString("result_code");

            Log.w("dq", "onSuccess: " + result_code);
            if (result_code.equals("0000")) {//回调成功获取数据
                // The subclass gets the full reply re-serialized, result_code included.
                onTransformSuccess(jsonObject.toString());
            } else if (result_code.equals("3333")) {
                ToastUtils.showShort("系统繁忙……");
            } else if (result_code.equals("4444")) {
                ToastUtils.showShort("服务器繁忙……");
            } else {
                //回调异常处理
                onTransformError(GSON.fromJson(json, ToastBean.class));
            }
        } catch (JSONException e) {
            ToastBean errorBean;
            // If the body cannot be read as JSON, it is still offered to Gson as a ToastBean. When
            // Gson fails too, a fixed parse-error bean is used, so onTransformError is still
            // reached.
            try {
                errorBean = GSON.fromJson(json, ToastBean.class);
            } catch (JsonParseException ex) {
                errorBean = GSON.fromJson("{\"result_info\":\"数据解析错误\"}", ToastBean.class);
            }
            onTransformError(errorBean);
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Network failures go only to the base class; neither hook is called.
        super.onError(response);
        //联网失败
    }

}
