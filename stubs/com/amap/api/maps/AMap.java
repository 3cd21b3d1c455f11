// Stand-in for the AMap 3D map SDK (com.amap.api:navi-3dmap): its map and navigation engine are native
// (ARM-only .so) and its jar bundles a clashing location SDK. Plain objects: nothing is drawn.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;

/** The map controller of a MapView. It keeps the settings and camera; nothing is drawn. */
public class AMap {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;

    private final UiSettings mUiSettings = new UiSettings();
    private MyLocationStyle mMyLocationStyle;
    private boolean mMyLocationEnabled;
    private int mMyLocationType = LOCATION_TYPE_SHOW;
    private CameraPosition mCameraPosition;

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationType(int type) {
        mMyLocationType = type;
    }

    public void moveCamera(CameraUpdate update) {
        if (update != null) {
            mCameraPosition = update.position;
        }
    }
}
