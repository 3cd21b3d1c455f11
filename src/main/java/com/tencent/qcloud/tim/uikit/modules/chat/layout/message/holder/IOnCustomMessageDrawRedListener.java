/*
 * Callback that receives a custom message and the view group meant to display it.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnCustomMessageDrawRedListener {
    void onDraw(ICustomMessageViewGroup parent, final MessageInfo messageInfo);
}
