// Stand-in for the Tencent IM SDK (native SDK, not usable on the JVM): conversation type constants
// (the same numbers as ChatInfo's type: 1 one-to-one, 2 group).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
}
