// Stand-in for CZXing (me.devilsen:czxing): not served by the registry here; its scanner is a camera
// device and its decoder native C++. Scanning delivers only a code a test hands in with
// Scanner.setTestCode; decoding a picture is real work, done by com.google.zxing:core.
package me.devilsen.czxing.code;

/** The text and kind of one decoded code. */
public class CodeResult {
    private final String mText;
    private final BarcodeFormat mFormat;

    public CodeResult(String text, BarcodeFormat format) {
        mText = text;
        mFormat = format;
    }

    public String getText() {
        return mText;
    }
}
