// Stand-in for Umeng's common SDK (com.umeng.umsdk:common): an analytics service. The served jar's
// old bytecode fails verification under the test host, so this plain stand-in lets the app start.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String appKey;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Records the key; no statistics leave the device. */
    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        UMSLEnvelopeBuild.mContext = context.getApplicationContext();
    }
}
