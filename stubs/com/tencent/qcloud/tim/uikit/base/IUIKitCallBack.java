// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): result callback.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
