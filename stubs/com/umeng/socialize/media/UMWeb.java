// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core): not served by the registry here.
// It answers as a phone without WeChat or QQ would, unless a test sets a signed-in identity
// (UMShareAPI.setTestIdentity) or a successful share (ShareAction.setTestShareSucceeds).
package com.umeng.socialize.media;

/** A web page link to share. */
public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        mUrl = url;
    }
}
