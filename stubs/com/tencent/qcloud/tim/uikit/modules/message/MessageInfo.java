// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): a chat message as the
// kit shows it, wrapping the SDK message.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public class MessageInfo {
    private final V2TIMMessage timMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(V2TIMMessage.createTextMessage(text));
    }

    /** A custom message whose payload is the given text (JSON), as UTF-8 bytes. */
    public static MessageInfo buildCustomMessage(String data) {
        return new MessageInfo(V2TIMMessage.createCustomMessage(data.getBytes(StandardCharsets.UTF_8)));
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    /** One line for the conversation list. */
    public String getSummary() {
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return timMessage.getText();
        }
        return "[自定义消息]";
    }
}
