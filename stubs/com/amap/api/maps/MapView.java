// Stand-in for the AMap 3D map SDK (com.amap.api:navi-3dmap): its map and navigation engine are native
// (ARM-only .so) and its jar bundles a clashing location SDK. Plain objects: nothing is drawn.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A map view that shows nothing; it forwards nothing and holds one AMap controller. */
public class MapView extends FrameLayout {
    private AMap mMap;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (mMap == null) {
            mMap = new AMap();
        }
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
