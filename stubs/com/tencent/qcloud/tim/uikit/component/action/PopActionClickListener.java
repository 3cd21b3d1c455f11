// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): tap on a pop-menu entry.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
