package health.lm.com.component_base.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Pays an Alipay order string. There is no Alipay client here: payments go to a billing
 * stand-in that leaves every order unpaid and answers like a user who backed out ("6001"),
 * asynchronously on the main thread. Only a test may choose another answer, through
 * {@link #setAnswerForTests(String)}.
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

    public static final String CANCELLED = "6001";

    private static final AliPayHelper INSTANCE = new AliPayHelper();
    private static volatile String testAnswer;

    private AliPayHelper() {
    }

    public static AliPayHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Tests only: the resultStatus every later payment answers with (e.g. "9000"); null restores
     * the unpaid answer.
     */
    public static void setAnswerForTests(String resultStatus) {
        testAnswer = resultStatus;
    }

    /**
     * Starts paying orderInfo; the callback runs later on the main thread, unless the activity is
     * gone by then.
     */
    public void pay(Activity activity, String orderInfo, PayCallback callback) {
        String status = testAnswer != null ? testAnswer : CANCELLED;
        PayResult result = new PayResult(status, "", memo(status));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null || activity == null || activity.isDestroyed()) {
                return;
            }
            callback.onPaySuccess(result);
        });
    }

    private static String memo(String status) {
        switch (status) {
            case "9000":
                return "支付成功";
            case "8000":
                return "正在处理中";
            case CANCELLED:
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            default:
                return "订单支付失败";
        }
    }
}
