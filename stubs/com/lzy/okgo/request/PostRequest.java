// Stand-in for OkGo 3.x (com.lzy.net:okgo): not served by the registry here. A small HTTP client on
// the served OkHttp 3.14.9 whose client sends every request to the stand-in backend (system
// property huichain.backend, default http://127.0.0.1:8723), keeping path and query.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST: a JSON text (upJson), a given body (upRequestBody), or form fields (params), sent as
 * multipart when it carries files or isMultipart(true) was asked. execute() runs it in the
 * background and reports on the main thread.
 */
public class PostRequest<T> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String mUrl;
    private final HttpParams mParams = new HttpParams();
    private Object mTag;
    private boolean mMultipart;
    private RequestBody mBody;

    public PostRequest(String url) {
        mUrl = url;
    }

    public PostRequest<T> tag(Object tag) {
        mTag = tag;
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public PostRequest<T> params(HttpParams params) {
        mParams.put(params);
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        mParams.putFileParams(key, files);
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        mMultipart = multipart;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        mBody = RequestBody.create(JSON, json == null ? "" : json);
        return this;
    }

    public PostRequest<T> upRequestBody(RequestBody body) {
        mBody = body;
        return this;
    }

    /**
     * Only onSuccess or onError is ever called here, and OkGo's own callbacks also get onStart
     * before the request and onFinish after it, which this stub's Callback does not have.
     */
    public void execute(Callback<T> callback) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(mUrl).post(buildBody());
            if (mTag != null) {
                builder.tag(mTag);
            }
            request = builder.build();
        } catch (RuntimeException e) {
            deliver(() -> callback.onError(Response.error(e, -1, e.getMessage())));
            return;
        }
        // The call is enqueued once with no retry and no cache mode, while OkGo can retry a call
        // that timed out and can apply a cache mode.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                deliver(() -> callback.onError(Response.error(e, -1, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                int code = raw.code();
                String message = raw.message();
                try (okhttp3.Response r = raw) {
                    // Every status outside 200 to 299 goes to onError here, while OkGo itself
                    // treats only 404 and codes of 500 and above as network errors and passes
                    // other codes on to convertResponse.
                    if (!r.isSuccessful()) {
                        IOException e = new IOException("HTTP " + code + " " + message);
                        deliver(() -> callback.onError(Response.error(e, code, message)));
                        return;
                    }
                    T body = callback.convertResponse(r);
                    deliver(() -> callback.onSuccess(Response.success(body, code, message)));
                } catch (Throwable t) {
                    deliver(() -> callback.onError(Response.error(t, code, message)));
                }
            }
        });
    }

    private RequestBody buildBody() {
        if (mBody != null) {
            return mBody;
        }
        if (mMultipart || !mParams.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : mParams.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    multipart.addFormDataPart(e.getKey(), value);
                }
            }
            for (Map.Entry<String, List<File>> e : mParams.fileParamsMap.entrySet()) {
                for (File file : e.getValue()) {
                    multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType(file), file));
                }
            }
            if (mParams.urlParamsMap.isEmpty() && mParams.fileParamsMap.isEmpty()) {
                return RequestBody.create(MultipartBody.FORM, new byte[0]);
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : mParams.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                form.add(e.getKey(), value);
            }
        }
        return form.build();
    }

    private static MediaType mediaType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    private static void deliver(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
