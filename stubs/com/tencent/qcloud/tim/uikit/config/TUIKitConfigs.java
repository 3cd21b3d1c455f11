// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): the kit's settings.
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUIKitConfigs {
    private static TUIKitConfigs sConfigs = new TUIKitConfigs();

    private V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
    private GeneralConfig generalConfig = new GeneralConfig();
    private CustomFaceConfig customFaceConfig = new CustomFaceConfig();

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    /** Makes the given settings the current ones (TUIKit.init). */
    public static void setConfigs(TUIKitConfigs configs) {
        if (configs != null) {
            sConfigs = configs;
        }
    }

    public TUIKitConfigs setSdkConfig(V2TIMSDKConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
        return this;
    }

    /** Never null: a default one until the app sets its own. */
    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        if (generalConfig != null) {
            // The signature of a session already logged in stays valid across a new config.
            if (generalConfig.getUserSig() == null) {
                generalConfig.setUserSig(this.generalConfig.getUserSig());
            }
            this.generalConfig = generalConfig;
        }
        return this;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }
}
