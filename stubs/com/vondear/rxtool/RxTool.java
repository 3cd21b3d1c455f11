// Stand-in for RxTool (com.github.vondear.RxTool): published on JitPack only, not served here.
package com.vondear.rxtool;

import android.content.Context;

/** Keeps the application context for the other helpers. */
public class RxTool {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to init(); throws if init() has not run. */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("RxTool.init() has not been called");
        }
        return sContext;
    }
}
