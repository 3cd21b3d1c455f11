// Stand-in for RxTool (com.github.vondear.RxTool): published on JitPack only, not served here.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

/** String values in the app's "config" SharedPreferences file. */
public class RxSPTool {
    private static final String FILE = "config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored value, or "" when there is none. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
