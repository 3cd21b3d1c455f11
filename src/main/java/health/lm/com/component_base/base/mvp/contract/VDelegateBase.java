/*
 * Shows short toasts for one screen through the application context of the context it was created
 * with. After destory() clears that context, toasts are dropped. resume() and pause() do nothing.
 */
package health.lm.com.component_base.base.mvp.contract;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import health.lm.com.component_base.base.mvp.inner.VDelegate;

/**
 * Default VDelegate: shows toasts while its screen is alive and drops them after destroy.
 */
public class VDelegateBase implements VDelegate {

    private Context context;

    private VDelegateBase(Context context) {
        this.context = context;
    }

    public static VDelegate create(Context context) {
        return new VDelegateBase(context);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destory() {
        context = null;
    }

    @Override
    public void toastShort(String msg) {
        // A null context means destory() has already run. Null or empty messages are skipped as
        // well.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
