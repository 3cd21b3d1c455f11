// Stand-in for RxTool (com.github.vondear.RxTool): published on JitPack only, not served here.
package com.vondear.rxtool;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The stack of open activities (held weakly, so finished ones drop out). */
public class RxActivityTool {
    private static final List<WeakReference<Activity>> STACK = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        Iterator<WeakReference<Activity>> it = STACK.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a == activity || a.isDestroyed()) {
                it.remove();
            }
        }
        STACK.add(new WeakReference<>(activity));
    }
}
