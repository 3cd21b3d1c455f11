// Stand-in for android-zxingLibrary (cn.yipianfengye.android:zxing-library): not served by the
// registry here. Only its start-up call is used; it records the screen size its views would use.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
    static int sScreenWidth;
    static int sScreenHeight;
    static float sDensity;

    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sScreenWidth = dm.widthPixels;
        sScreenHeight = dm.heightPixels;
        sDensity = dm.density;
    }
}
