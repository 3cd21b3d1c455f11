package com.zenrefen.huichain.util.tanchuang;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small SharedPreferences helper whose value type follows the value given (String, Boolean or
 * Long).
 */
public class SPUtil {

    /** File name of the preferences. */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Boolean or Long value under key. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }

    /**
     * Reads the value of key as the type of defaultValue (a String, Boolean or Long, which is
     * returned when the key is absent).
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getLong(key, (Long) defaultValue);
    }
}
