// Stand-in for a class of Umeng's common SDK (com.umeng.umsdk:common), an analytics service whose
// served jar fails verification under the test host. The app reads the context it keeps.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    /** The application context, kept once UMConfigure.init has run. */
    public static Context mContext;
}
