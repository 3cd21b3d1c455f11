// Stand-in for the Tencent IM SDK (native SDK, not usable on the JVM): V1 callback without a value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
