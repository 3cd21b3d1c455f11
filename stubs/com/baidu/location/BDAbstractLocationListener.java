// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location): not served by the
// registry here, and native. The client reports no fix unless a test sets one with
// LocationClient.setTestLocation(latitude, longitude).
package com.baidu.location;

/** Receives fixes from a LocationClient on the main thread. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
