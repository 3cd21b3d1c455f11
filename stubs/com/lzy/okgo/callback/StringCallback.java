// Stand-in for OkGo 3.x (com.lzy.net:okgo): not served by the registry here. A small HTTP client on
// the served OkHttp 3.14.9 whose client sends every request to the stand-in backend (system
// property huichain.backend, default http://127.0.0.1:8723), keeping path and query.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

/** A callback whose body is the answer's text. */
public abstract class StringCallback implements Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        return body == null ? null : body.string();
    }

    @Override
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed: " + response, response.getException());
    }
}
