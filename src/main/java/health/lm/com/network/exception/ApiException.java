package health.lm.com.network.exception;

/**
 * A failed call: either the backend's result_code and result_info, or a local failure
 * (code "-1" network, "-2" unreadable reply, or the HTTP status).
 */
public class ApiException extends Exception {

    /** No connection or the request could not be sent. */
    public static final String NETWORK_ERROR = "-1";
    /** The reply could not be decrypted or parsed. */
    public static final String PARSE_ERROR = "-2";

    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
