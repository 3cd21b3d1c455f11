// Stand-in for CZXing (me.devilsen:czxing): not served by the registry here; its scanner is a camera
// device and its decoder native C++. Scanning delivers only a code a test hands in with
// Scanner.setTestCode; decoding a picture is real work, done by com.google.zxing:core.
package me.devilsen.czxing.code;

/** Kind of code read; the names follow ZXing's formats. */
public enum BarcodeFormat {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    MAXICODE,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION
}
