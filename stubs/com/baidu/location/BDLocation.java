// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location): not served by the
// registry here, and native. The client reports no fix unless a test sets one with
// LocationClient.setTestLocation(latitude, longitude).
package com.baidu.location;

/** A position fix in degrees. */
public class BDLocation {
    private double mLatitude;
    private double mLongitude;

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }
}
