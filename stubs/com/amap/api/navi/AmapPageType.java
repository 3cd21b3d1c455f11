// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): its engine is native (ARM-only .so).
// The route page cannot start here, so showRouteActivity reports onInitNaviFailure.
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE
}
