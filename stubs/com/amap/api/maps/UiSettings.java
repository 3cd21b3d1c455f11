// Stand-in for the AMap 3D map SDK (com.amap.api:navi-3dmap): its map and navigation engine are native
// (ARM-only .so) and its jar bundles a clashing location SDK. Plain objects: nothing is drawn.
package com.amap.api.maps;

/** Map controls switches; they only record what was asked. */
public class UiSettings {
    private boolean mZoomControlsEnabled = true;
    private boolean mMyLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
