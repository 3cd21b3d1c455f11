// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): general settings and
// the logged-in user's signature, nickname and avatar.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private boolean logPrint = true;
    private String userSig;
    private String userNickname;
    private String userFaceUrl;

    public GeneralConfig enableLogPrint(boolean enable) {
        this.logPrint = enable;
        return this;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }
}
