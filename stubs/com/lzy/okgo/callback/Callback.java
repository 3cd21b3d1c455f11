// Stand-in for OkGo 3.x (com.lzy.net:okgo): not served by the registry here. A small HTTP client on
// the served OkHttp 3.14.9 whose client sends every request to the stand-in backend (system
// property huichain.backend, default http://127.0.0.1:8723), keeping path and query.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Turns the raw answer into T and receives the outcome on the main thread. */
public interface Callback<T> {
    /** Runs on the network thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
