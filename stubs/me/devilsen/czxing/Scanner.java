// Stand-in for CZXing (me.devilsen:czxing): not served by the registry here; its scanner is a camera
// device and its decoder native C++. Scanning delivers only a code a test hands in with
// Scanner.setTestCode; decoding a picture is real work, done by com.google.zxing:core.
package me.devilsen.czxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.ScanActivityDelegate;

/**
 * Builder for a scan. There is no camera here: start() reads nothing, except a code a test handed
 * in with setTestCode, which is delivered once to the OnScanDelegate on the main thread (as a
 * QR code read by the activity given to with()). The scan screen's album button and the picker's
 * answer are taken by a test's own calls (clickAlbumForTests, albumResultForTests).
 */
public class Scanner {
    private static String sTestCode;
    /** The scan started last, whose screen the album hooks act on. */
    private static Scanner sStarted;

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

    /** Test hook: taps the album button of the last started scan (shown only with showAlbum(true)). */
    public static void clickAlbumForTests() {
        Scanner s = sStarted;
        if (s != null && s.mShowAlbum && s.mAlbumDelegate != null) {
            s.mAlbumDelegate.onClickAlbum(s.mActivity);
        }
    }

    /** Test hook: the picture chooser's answer, handed on as the scan screen's onActivityResult does. */
    public static void albumResultForTests(int requestCode, Intent data) {
        Scanner s = sStarted;
        if (s != null && s.mAlbumDelegate != null) {
            s.mAlbumDelegate.onSelectData(requestCode, data);
        }
    }

    public void start() {
        final String code;
        synchronized (Scanner.class) {
            code = sTestCode;
            sTestCode = null;
            sStarted = this;
        }
        final ScanActivityDelegate.OnScanDelegate delegate = mScanDelegate;
        if (code == null || delegate == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> delegate.onScanResult(mActivity, code, BarcodeFormat.QR_CODE));
    }
}
