// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush): not served by the registry here, and its core
// (jcore) is native. A plain push registration with no network: init() registers this device and
// getRegistrationID() answers an id derived from the device and the app's package.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class JPushInterface {
    private static boolean sDebug;
    private static String sRegistrationId = "";

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /** Registers this device; the id is the same on every call for the same device and app. */
    public static void init(Context context) {
        sRegistrationId = deviceId(context.getApplicationContext());
    }

    /** Empty until init() has run, as with a push service that has not registered yet. */
    public static String getRegistrationID(Context context) {
        return sRegistrationId;
    }

    private static String deviceId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException ignored) {
            // no settings provider: fall back to the build fingerprint below
        }
        if (androidId == null) {
            androidId = Build.FINGERPRINT;
        }
        String seed = context.getPackageName() + ":" + androidId;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 19);
    }
}
