// Stand-in for RxTool (com.github.vondear.RxTool): published on JitPack only, not served here.
package com.vondear.rxtool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RxTimeTool {
    /** The date as "yyyy-MM-dd HH:mm:ss" in the default time zone. */
    public static String date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
