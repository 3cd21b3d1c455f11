// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): its engine is native (ARM-only .so).
// The route page cannot start here, so showRouteActivity reports onInitNaviFailure.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Opens the route page; here it cannot, and tells the callback so on the main thread. */
public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onInitNaviFailure);
        }
    }
}
