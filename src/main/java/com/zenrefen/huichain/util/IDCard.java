package com.zenrefen.huichain.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Check of a mainland Chinese resident ID number (15 or 18 characters).
 */
public class IDCard {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * @return true for a well-formed number: digits, a real birth date not in the future and after
     * 1900, a known province code, and (for 18 characters) a matching check character.
     * An impossible birth date gives false (ParseException is declared for the callers' catch).
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        String body;
        if (id.length() == 18) {
            body = id.substring(0, 17);
        } else if (id.length() == 15) {
            body = id.substring(0, 6) + "19" + id.substring(6, 15);
        } else {
            return false;
        }
        if (!body.matches("\\d{17}")) {
            return false;
        }
        int province = Integer.parseInt(body.substring(0, 2));
        if (province < 11 || province > 91) {
            return false;
        }
        String birth = body.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        Date date = format.parse(birth, new ParsePosition(0));
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR) < 1900 || date.after(new Date())) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
