// Stand-in for the Tencent TUIKit live module (TUIKitLive; the IM/TRTC SDKs are native, not usable
// on the JVM): app context and the refresh of the cached own profile.
package com.tencent.qcloud.tim.tuikit.live;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKitLive {
    public static Context getAppContext() {
        return TUIKit.getAppContext();
    }

    /**
     * The stand-in caches no profile of its own: nickname and avatar are read from TUIKit's
     * GeneralConfig each time, so there is nothing to reload. Calls back success when given one.
     */
    public static void refreshLoginUserInfo(IUIKitCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess(null);
        }
    }
}
