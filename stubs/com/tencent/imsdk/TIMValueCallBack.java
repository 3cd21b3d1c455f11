// Stand-in for the Tencent IM SDK (native SDK, not usable on the JVM): V1 callback with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
