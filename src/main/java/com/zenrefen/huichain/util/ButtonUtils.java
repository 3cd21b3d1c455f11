package com.zenrefen.huichain.util;

import android.os.SystemClock;

/**
 * Double-click guard per button id.
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId;
    private static boolean clicked;

    /**
     * @return true when the same button was clicked less than a second ago (a repeat).
     */
    public static synchronized boolean isFastDoubleClick(int buttonId) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && lastButtonId == buttonId && now - lastClickTime < DIFF) {
            return true;
        }
        clicked = true;
        lastButtonId = buttonId;
        lastClickTime = now;
        return false;
    }
}
