// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): its engine is native (ARM-only .so).
// The route page cannot start here, so showRouteActivity reports onInitNaviFailure.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.maps.model.Poi;

import java.util.List;

/** Start, waypoints, end, travel mode and first page of a route request. */
public class AmapNaviParams {
    private final Poi mStart;
    private final List<Poi> mWays;
    private final Poi mEnd;
    private final AmapNaviType mNaviType;
    private final AmapPageType mPageType;
    private int mBroadcastMode;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        mStart = start;
        mWays = ways;
        mEnd = end;
        mNaviType = naviType;
        mPageType = pageType;
    }

    public AmapNaviParams setBroadcastMode(Context context, int mode) {
        mBroadcastMode = mode;
        return this;
    }
}
