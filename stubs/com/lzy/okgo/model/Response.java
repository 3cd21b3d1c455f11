// Stand-in for OkGo 3.x (com.lzy.net:okgo): not served by the registry here. A small HTTP client on
// the served OkHttp 3.14.9 whose client sends every request to the stand-in backend (system
// property huichain.backend, default http://127.0.0.1:8723), keeping path and query.
package com.lzy.okgo.model;

/** The outcome of a request: the converted body on success, or the failure. */
public class Response<T> {
    private T body;
    private Throwable exception;
    private int code = -1;
    private String message;

    public static <T> Response<T> success(T body, int code, String message) {
        Response<T> r = new Response<>();
        r.body = body;
        r.code = code;
        r.message = message;
        return r;
    }

    public static <T> Response<T> error(Throwable exception, int code, String message) {
        Response<T> r = new Response<>();
        r.exception = exception;
        r.code = code;
        r.message = message;
        return r;
    }

    public T body() {
        return body;
    }

    /** HTTP status message, or the failure's message when no answer came. */
    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", body=" + body + ", exception=" + exception + "}";
    }
}
