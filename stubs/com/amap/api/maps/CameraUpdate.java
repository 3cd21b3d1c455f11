// Stand-in for the AMap 3D map SDK (com.amap.api:navi-3dmap): its map and navigation engine are native
// (ARM-only .so) and its jar bundles a clashing location SDK. Plain objects: nothing is drawn.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A camera move, applied by AMap.moveCamera. */
public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
