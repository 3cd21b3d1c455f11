package health.lm.com.component_base.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Pays an Alipay order string. There is no Alipay client here: payments go to a billing
 * stand-in that leaves every order unpaid and answers like a user who backed out ("6001"),
 * asynchronously on the main thread.
 */
public class AliPayHelper {

    /** Receives the result of one payment. */
    public interface PayCallback {
        void onPaySuccess(PayResult result);
    }

    /** The same result under the other name some screens use. */
    public interface PayResultCallback extends PayCallback {
        void onPayResult(PayResult result);

        @Override
        default void onPaySuccess(PayResult result) {
            onPayResult(result);
        }
    }

    private static final String CANCELLED = "6001";

    /** What the billing stand-in answers: unpaid, unless a test's own call sets another status. */
    private static String answer = CANCELLED;

    private static final AliPayHelper INSTANCE = new AliPayHelper();

    private AliPayHelper() {
    }

    /** For tests only: the status the stand-in answers from now on ("9000" paid, "6001" unpaid). */
    public static void answerForTests(String status) {
        answer = status;
    }

    public static AliPayHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Starts paying orderInfo; the callback runs later on the main thread, unless the activity is
     * gone by then.
     */
    public void pay(Activity activity, String orderInfo, PayCallback callback) {
        PayResult result = new PayResult(answer, "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            callback.onPaySuccess(result);
        });
    }
}
