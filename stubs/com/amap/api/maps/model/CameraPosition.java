// Stand-in for the AMap 3D map SDK (com.amap.api:navi-3dmap): its map and navigation engine are native
// (ARM-only .so) and its jar bundles a clashing location SDK. Plain objects: nothing is drawn.
package com.amap.api.maps.model;

/** Where the map camera looks: target, zoom level, tilt and bearing in degrees. */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
