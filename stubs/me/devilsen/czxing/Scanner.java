// Stand-in for CZXing (me.devilsen:czxing): not served by the registry here; its scanner is a camera
// device and its decoder native C++. Scanning delivers only a code a test hands in with
// Scanner.setTestCode; decoding a picture is real work, done by com.google.zxing:core.
package me.devilsen.czxing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.ScanActivityDelegate;

/**
 * Builder for a scan. There is no camera here: start() reads nothing, except a code a test handed
 * in with setTestCode, which is delivered once to the OnScanDelegate on the main thread (as a
 * QR code read by the activity given to with()).
 */
public class Scanner {
    private static String sTestCode;

    private final Activity mActivity;
    private boolean mShowAlbum;
    private ScanActivityDelegate.OnClickAlbumDelegate mAlbumDelegate;
    private ScanActivityDelegate.OnScanDelegate mScanDelegate;

    private Scanner(Activity activity) {
        mActivity = activity;
    }

    public static Scanner with(Activity activity) {
        return new Scanner(activity);
    }

    /** Test hook: the code the next started scan reads (used once; null reads nothing). */
    public static synchronized void setTestCode(String code) {
        sTestCode = code;
    }

    public Scanner showAlbum(boolean show) {
        mShowAlbum = show;
        return this;
    }

    public Scanner setOnClickAlbumDelegate(ScanActivityDelegate.OnClickAlbumDelegate delegate) {
        mAlbumDelegate = delegate;
        return this;
    }

    public Scanner setOnScanResultDelegate(ScanActivityDelegate.OnScanDelegate delegate) {
        mScanDelegate = delegate;
        return this;
    }

    public void start() {
        final String code;
        synchronized (Scanner.class) {
            code = sTestCode;
            sTestCode = null;
        }
        final ScanActivityDelegate.OnScanDelegate delegate = mScanDelegate;
        if (code == null || delegate == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> delegate.onScanResult(mActivity, code, BarcodeFormat.QR_CODE));
    }
}
