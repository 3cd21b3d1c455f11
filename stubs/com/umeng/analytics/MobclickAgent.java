// Stand-in for Umeng's analytics (com.umeng.analytics, part of com.umeng.umsdk:common): an analytics
// service. The served jar's old bytecode fails verification under the test host; screens only report
// their resume and pause, which this plain stand-in accepts.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
