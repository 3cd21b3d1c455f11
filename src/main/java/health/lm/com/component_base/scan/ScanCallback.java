package health.lm.com.component_base.scan;

/**
 * Receives what ScanUtil read from a code: text (an https link or a 42-character account key),
 * or the parsed code itself (types 6 and 7).
 */
public interface ScanCallback {

    void result(String text);

    void result(ScanResultEntity entity);
}
