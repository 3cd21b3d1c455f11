// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core): not served by the registry here.
// It answers as a phone without WeChat or QQ would, unless a test sets a signed-in identity
// (UMShareAPI.setTestIdentity) or a successful share (ShareAction.setTestShareSucceeds).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * One share: text and/or media to a platform. share() reports on the main thread: onStart, then
 * onError (the platform app is not installed) or, when a test asked for it, onResult.
 */
public class ShareAction {
    private static boolean sTestShareSucceeds;

    private final Activity mActivity;
    private String mText;
    private BaseMediaObject mMedia;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    /** Test hook: true makes share() end in onResult as with an installed platform app. */
    public static synchronized void setTestShareSucceeds(boolean succeeds) {
        sTestShareSucceeds = succeeds;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        final boolean succeeds;
        synchronized (ShareAction.class) {
            succeeds = sTestShareSucceeds;
        }
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mPlatform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (succeeds) {
                listener.onResult(platform);
            } else {
                listener.onError(platform, new IllegalStateException("没有安装应用: " + platform));
            }
        });
    }
}
