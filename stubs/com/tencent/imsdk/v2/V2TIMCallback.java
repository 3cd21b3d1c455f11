// Stand-in for the Tencent IM SDK (native SDK, not usable on the JVM): V2 callback without a value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
