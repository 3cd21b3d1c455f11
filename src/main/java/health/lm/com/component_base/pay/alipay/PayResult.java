package health.lm.com.component_base.pay.alipay;

/**
 * Alipay's answer to one payment. resultStatus: "9000" paid, "8000" being processed,
 * "4000" failed, "6001" cancelled by the user, "6002" network error.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(String resultStatus, String result) {
        this.resultStatus = resultStatus;
        this.result = result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
