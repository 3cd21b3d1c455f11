package health.lm.com.component_base.pay.alipay;

/**
 * Alipay's answer to one payment. resultStatus: "9000" paid, "8000" being processed,
 * "4000" failed, "6001" cancelled by the user, "6002" network error.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(String resultStatus, String result, String memo) {
        this.resultStatus = resultStatus;
        this.result = result;
        this.memo = memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
