// Stand-in for the Baidu map SDK utilities (com.baidu.lbsyun:BaiduMapSDK_Util): not served by the
// registry here, and native.
package com.baidu.mapapi.model;

/** A point in degrees, latitude first. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
