// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core): not served by the registry here.
// It answers as a phone without WeChat or QQ would, unless a test sets a signed-in identity
// (UMShareAPI.setTestIdentity) or a successful share (ShareAction.setTestShareSucceeds).
package com.umeng.socialize.media;

/** A WeChat mini program card; url is the web page shown on clients too old for mini programs. */
public class UMMin extends BaseMediaObject {
    private String mUserName;
    private String mPath;

    public UMMin(String url) {
        mUrl = url;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setPath(String path) {
        mPath = path;
    }
}
