// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): IM events; override the
// ones wanted.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    /** The account was logged in on another device; this one is now offline. */
    public void onForceOffline() {
    }
}
