package com.zenrefen.huichain.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money formatting.
 */
public class Money {

    /**
     * Formats an amount with two decimals, e.g. "7.5" gives "7.50" and "0.0" gives "0.00".
     * Text that is not a number gives "0.00".
     */
    public static String fromBigDecimaltoString(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
