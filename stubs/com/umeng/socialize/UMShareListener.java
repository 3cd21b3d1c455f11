// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core): not served by the registry here.
// It answers as a phone without WeChat or QQ would, unless a test sets a signed-in identity
// (UMShareAPI.setTestIdentity) or a successful share (ShareAction.setTestShareSucceeds).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Outcome of ShareAction.share(), delivered on the main thread. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
