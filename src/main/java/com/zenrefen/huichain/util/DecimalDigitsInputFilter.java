package com.zenrefen.huichain.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for amounts: at most {@code digits} places after the decimal point, and a single
 * point. A leading point becomes "0.".
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int digits) {
        this.decimalDigits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (".".equals(result)) {
            return "0.";
        }
        int dot = result.indexOf('.');
        if (dot < 0) {
            return null;
        }
        if (result.indexOf('.', dot + 1) >= 0) {
            return "";
        }
        if (result.length() - dot - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
