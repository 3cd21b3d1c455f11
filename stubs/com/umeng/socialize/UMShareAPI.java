// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core): not served by the registry here.
// It answers as a phone without WeChat or QQ would, unless a test sets a signed-in identity
// (UMShareAPI.setTestIdentity) or a successful share (ShareAction.setTestShareSucceeds).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in. Without a test identity the platform app is missing, so every call ends in
 * onError. With one, doOauthVerify and getPlatformInfo complete with a copy of that map (keys as
 * LoginActivity reads them: "access_token", "openid", ...).
 */
public class UMShareAPI {
    /** action value passed to the listener by doOauthVerify. */
    public static final int ACTION_AUTHORIZE = 0;
    /** action value passed to the listener by getPlatformInfo. */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;
    private static Map<String, String> sTestIdentity;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Test hook: the identity a signed-in platform app would hand back, or null for a phone
     * without the app (the default).
     */
    public static synchronized void setTestIdentity(Map<String, String> data) {
        sTestIdentity = data == null ? null : new HashMap<>(data);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener);
    }

    private void answer(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> identity;
        synchronized (UMShareAPI.class) {
            identity = sTestIdentity == null ? null : new HashMap<>(sTestIdentity);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (identity == null) {
                listener.onError(platform, action, new IllegalStateException("没有安装应用: " + platform));
            } else {
                listener.onComplete(platform, action, identity);
            }
        });
    }
}
