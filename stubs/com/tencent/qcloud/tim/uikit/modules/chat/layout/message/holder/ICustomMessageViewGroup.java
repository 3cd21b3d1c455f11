// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): the bubble area a
// custom message draws into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
