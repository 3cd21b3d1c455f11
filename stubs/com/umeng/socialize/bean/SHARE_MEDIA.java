// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core): not served by the registry here.
// It answers as a phone without WeChat or QQ would, unless a test sets a signed-in identity
// (UMShareAPI.setTestIdentity) or a successful share (ShareAction.setTestShareSucceeds).
package com.umeng.socialize.bean;

/** Share and sign-in platforms the app uses. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
