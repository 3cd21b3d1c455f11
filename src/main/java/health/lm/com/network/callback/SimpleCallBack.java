package health.lm.com.network.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import health.lm.com.network.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result of one api.php call, delivered on the main thread. On result_code "0000" onSuccess gets
 * result_data parsed into T (T is read from the subclass's type argument, e.g.
 * {@code new SimpleCallBack<List<Bean>>(){...}}; Object gives the raw JSON value); otherwise
 * onError gets the code and result_info, and by default shows result_info in a toast.
 */
public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T t);

    /** Shows the message in a short toast. */
    public void onError(ApiException e) {
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            return;
        }
        Toast.makeText(Utils.getApp(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The type that result_data is parsed into: the type argument given to SimpleCallBack by the
     * nearest subclass, or Object when it cannot be read.
     */
    public Type getType() {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != SimpleCallBack.class) {
            c = c.getSuperclass();
        }
        if (c != null) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
        }
        return Object.class;
    }
}
