// Stand-in for the Tencent IM SDK (native SDK, not usable on the JVM): a message (text or custom).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;
    private final String text;
    private final V2TIMCustomElem customElem;
    private String sender;
    private String nickName;
    private boolean self;
    private long timestamp;

    private V2TIMMessage(int elemType, String text, V2TIMCustomElem customElem) {
        this.elemType = elemType;
        this.text = text;
        this.customElem = customElem;
    }

    public static V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIM_ELEM_TYPE_TEXT, text, null);
    }

    public static V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        return new V2TIMMessage(V2TIM_ELEM_TYPE_CUSTOM, null, elem);
    }

    public int getElemType() {
        return elemType;
    }

    /** The text of a text message, else null. */
    public String getText() {
        return text;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's nickname when it was sent, "" when the account had none. */
    public String getNickName() {
        return nickName;
    }

    public boolean isSelf() {
        return self;
    }

    /** Set by the store when the message is sent or received. */
    public void setSent(String sender, String nickName, boolean self, long timestamp) {
        this.sender = sender;
        this.nickName = nickName;
        this.self = self;
        this.timestamp = timestamp;
    }
}
