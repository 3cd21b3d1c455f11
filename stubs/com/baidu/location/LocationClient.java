// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location): not served by the
// registry here, and native. The client reports no fix unless a test sets one with
// LocationClient.setTestLocation(latitude, longitude).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client. start() delivers the test location (if one is set) to every registered
 * listener on the main thread, once; without a test location no fix ever arrives.
 */
public class LocationClient {
    private static double[] sTestLocation;

    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    /** Test hook: the device's position for every client started afterwards. */
    public static synchronized void setTestLocation(double latitude, double longitude) {
        sTestLocation = new double[]{latitude, longitude};
    }

    /** Test hook: no position known again (the default). */
    public static synchronized void clearTestLocation() {
        sTestLocation = null;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    public void start() {
        mStarted = true;
        final double[] fix;
        synchronized (LocationClient.class) {
            fix = sTestLocation;
        }
        if (fix == null) {
            return;
        }
        mMain.post(() -> {
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation();
            location.setLatitude(fix[0]);
            location.setLongitude(fix[1]);
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        mStarted = false;
    }
}
