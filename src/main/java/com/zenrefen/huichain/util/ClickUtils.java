package com.zenrefen.huichain.util;

import android.os.SystemClock;

/**
 * Click debouncing. Note the two opposite senses used by the callers:
 * {@link #isFastClick()} answers "may this click go ahead?", while {@link #isFastClick(int)}
 * answers "is this a repeated click on the same view?".
 */
public class ClickUtils {

    /** Minimum time between two accepted clicks, in milliseconds. */
    private static final long MIN_DELAY_TIME = 1000;

    private static long lastAllowedTime;
    private static boolean anyAllowed;

    private static long lastIdClickTime;
    private static int lastId;
    private static boolean anyIdClick;

    /**
     * @return true when the click is allowed (no accepted click within the last second);
     * false for a click that comes too soon after the previous accepted one.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (anyAllowed && now - lastAllowedTime < MIN_DELAY_TIME) {
            return false;
        }
        anyAllowed = true;
        lastAllowedTime = now;
        return true;
    }

    /**
     * @return true when the same view id was clicked less than a second ago (a repeat to be
     * dropped); false otherwise, and then this click becomes the reference.
     */
    public static synchronized boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        if (anyIdClick && lastId == viewId && now - lastIdClickTime < MIN_DELAY_TIME) {
            return true;
        }
        anyIdClick = true;
        lastId = viewId;
        lastIdClickTime = now;
        return false;
    }
}
