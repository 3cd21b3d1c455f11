// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core): not served by the registry here.
// It answers as a phone without WeChat or QQ would, unless a test sets a signed-in identity
// (UMShareAPI.setTestIdentity) or a successful share (ShareAction.setTestShareSucceeds).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Outcome of a sign-in or profile call on UMShareAPI, delivered on the main thread. */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
