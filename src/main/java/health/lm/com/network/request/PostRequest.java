/*
 * Sends one JSON POST through EasyHttp's shared client and turns the reply into a SimpleCallBack
 * result. On OkHttp's thread, deliver unwraps the outer "body" field, decrypts it with
 * MyApi.aesDecrypt, and checks result_code against "0000". It then converts result_data with
 * parse, using the callback's getType(). Success and every error are posted to the main thread via
 * runOnMain.
 */
package health.lm.com.network.request;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;
import health.lm.com.network.utils.MyApi;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One POST of an encrypted message (from MyApi.generateMessage) to api.php. The reply
 * {"body":"&lt;cipher&gt;"} is decrypted to {"result_code","result_info","result_data"} and handed
 * to the SimpleCallBack on the main thread.
 */
public class PostRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String SUCCESS = "0000";
    private static final Gson GSON = new Gson();

    private final String url;
    private String json = "";

    public PostRequest(String url) {
        this.url = url;
    }

    /** The request body, sent as application/json. */
    public PostRequest upJson(String json) {
        // Null becomes "", so if upJson is never called an empty body is sent.
        this.json = json == null ? "" : json;
        return this;
    }

    /** Sends the request; the result reaches callBack on the main thread. */
    public <T> void execute(SimpleCallBack<T> callBack) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, json))
                .build();
        Call call = EasyHttp.getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(callBack, new ApiException(ApiException.NETWORK_ERROR, "网络连接失败，请检查网络"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx reply uses the status as code, e.g. 500 gives code "500".
                        error(callBack, new ApiException(String.valueOf(response.code()),
                                "服务器异常(" + response.code() + ")"));
                        return;
                    }
                    // body.string() reads the whole reply here; an I/O failure during that read
                    // lands in the catch below as NETWORK_ERROR.
                    deliver(body.string(), callBack);
                } catch (IOException e) {
                    error(callBack, new ApiException(ApiException.NETWORK_ERROR, "网络连接失败，请检查网络"));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(String reply, SimpleCallBack<T> callBack) {
        T value;
        // Any failure while unwrapping becomes PARSE_ERROR. This covers a reply that is not JSON,
        // a missing "body", bad Base64 or padding, a non-object plain text, or a Gson type
        // mismatch.
        try {
            JsonObject outer = JsonParser.parseString(reply).getAsJsonObject();
            String plain = MyApi.getInstance().aesDecrypt(outer.get("body").getAsString());
            JsonObject inner = JsonParser.parseString(plain).getAsJsonObject();
            String code = text(inner.get("result_code"));
            // A missing or null result_code reads as "" through text(). That is not SUCCESS, so it
            // is reported as an error with an empty code.
            if (!SUCCESS.equals(code)) {
                error(callBack, new ApiException(code, text(inner.get("result_info"))));
                return;
            }
            // The cast is unchecked; the Type from getType() alone decides what Gson builds.
            value = (T) parse(inner.get("result_data"), callBack.getType());
        } catch (Exception e) {
            error(callBack, new ApiException(ApiException.PARSE_ERROR, "数据解析错误"));
            return;
        }
        // The value is copied into a final local for the lambda; onSuccess runs later on the main
        // thread, outside this try.
        final T result = value;
        EasyHttp.runOnMain(() -> callBack.onSuccess(result));
    }

    /**
     * result_data as type: Object gives the plain JSON value (String, Double, Boolean, Map, List
     * or null), String gives the text (or the JSON of an object), other types go through Gson; an
     * absent, null or "" value reads as an empty object (or empty list).
     */
    static Object parse(JsonElement data, Type type) {
        // This is computed before the special cases but only used for Gson types. result_data ""
        // with type Bean yields an empty JsonObject and so a Bean with default fields; with
        // List<Bean> it yields an empty list.
        boolean empty = data == null || data.isJsonNull()
                || (data.isJsonPrimitive() && data.getAsString().isEmpty());
        if (type == Object.class) {
            // Unlike Gson types, an empty string here stays "" rather than becoming an empty
            // object.
            return data == null || data.isJsonNull() ? null : GSON.fromJson(data, Object.class);
        }
        if (type == String.class) {
            if (data == null || data.isJsonNull()) {
                return null;
            }
            // An object or array comes back as its JSON text, e.g. {"a":1} gives "{\"a\":1}"; a
            // primitive "" stays "".
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        if (empty) {
            data = isCollection(type) ? new JsonArray() : new JsonObject();
        }
        return GSON.fromJson(data, type);
    }

    private static boolean isCollection(Type type) {
        // List<Bean> reduces to List, a Collection; Bean[] is a Class whose isArray() is true.
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return raw instanceof Class
                && (Collection.class.isAssignableFrom((Class<?>) raw) || ((Class<?>) raw).isArray());
    }

    private static String text(JsonElement e) {
        // A number 0 gives "0". An object or array here makes getAsString throw, which deliver
        // reports as PARSE_ERROR.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void error(SimpleCallBack<?> callBack, ApiException e) {
        // onError's default shows a Toast, so it is posted to the main thread like success.
        EasyHttp.runOnMain(() -> callBack.onError(e));
    }
}
