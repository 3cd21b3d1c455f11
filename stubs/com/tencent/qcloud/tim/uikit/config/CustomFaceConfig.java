// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): custom emoji settings
// (the app sets an empty one; the stand-in has no emoji panel).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
