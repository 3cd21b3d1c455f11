// Stand-in for android.support.v4.app.ActivityCompat (com.android.support:support-compat): ARouter
// 1.5.2 (served) calls these two statics for every activity navigation, and the support library is
// not used here (its resources clash with AndroidX).
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
