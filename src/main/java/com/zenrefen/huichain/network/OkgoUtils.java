/*
 * Static helpers that send a POST with OkGo and route the reply through one of three callback
 * classes. Each method wraps the caller's callback in a new anonymous subclass that forwards only
 * the two transform hooks. The wrapper does the reply handling, and the caller's other overrides
 * are never reached. The overload that runs is chosen by the callback's declared type.
 */
package com.zenrefen.huichain.network;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class OkgoUtils {

    public static void post(String url, String json, MyStringCallback callback) {
        // Sends json as the request body; the reply is unwrapped and decoded by MyStringCallback.
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).upJson(json);
        // OkGo sees only this wrapper, so an onError or other override on callback is not invoked.
        stringPostRequest.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                callback.onTransformSuccess(data);
            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                callback.onTransformError(errorBean);
            }

        });
    }
    public static void postUpload(String url,HttpParams part, MyStringCallback callback) {
        // Form parameters without isMultipart. The reply still goes through MyStringCallback's
        // decoding path; the MyStringCallbackUpload overload reads a plain reply instead.
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).params(part);
        stringPostRequest.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                callback.onTransformSuccess(data);
            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                callback.onTransformError(errorBean);
            }
        });
    }

    public static void post(String url, String json, MyStringToastback callback) {
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).upJson(json);
        // Both hooks of this wrapper receive a ToastBean.
        stringPostRequest.execute(new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean data) {
                callback.onTransformSuccess(data);
            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                callback.onTransformError(errorBean);
            }

        });
    }

    public static void postUpload(String url,HttpParams part, MyStringCallbackUpload callback) {
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).params(part);
        // isMultipart(true) forces a multipart body even when part holds no files, and the reply
        // is read unwrapped.
        stringPostRequest.isMultipart(true).execute(new MyStringCallbackUpload() {
            @Override
            public void onTransformSuccess(String data) {
                callback.onTransformSuccess(data);
            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                callback.onTransformError(errorBean);
            }
        });
    }
}
