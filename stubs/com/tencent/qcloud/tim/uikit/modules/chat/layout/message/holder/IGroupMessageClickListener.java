// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): tap on a group live
// message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.LiveMessageInfo;

public interface IGroupMessageClickListener {
    /** @return true when handled */
    boolean handleLiveMessage(LiveMessageInfo messageInfo, String groupId);
}
