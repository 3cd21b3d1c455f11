package com.zenrefen.huichain.util;

import com.google.gson.Gson;

/**
 * Shared Gson instance.
 */
public class GsonUtil {

    private static GsonUtil instance;
    private final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static synchronized GsonUtil gsonIntance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    /** Parses json into an object of the given class (null for null or empty text). */
    public <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
