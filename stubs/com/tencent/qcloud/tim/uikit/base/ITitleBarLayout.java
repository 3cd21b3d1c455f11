// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): title bar contract.
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }
}
