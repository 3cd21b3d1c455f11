// Stand-in for OkGo 3.x (com.lzy.net:okgo): not served by the registry here. A small HTTP client on
// the served OkHttp 3.14.9 whose client sends every request to the stand-in backend (system
// property huichain.backend, default http://127.0.0.1:8723), keeping path and query.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Form fields and file fields of a request, in insertion order. */
public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    public void put(String key, File file) {
        if (key != null && file != null) {
            fileParamsMap.computeIfAbsent(key, k -> new ArrayList<>()).add(file);
        }
    }

    public void putFileParams(String key, List<File> files) {
        if (key != null && files != null) {
            for (File f : files) {
                put(key, f);
            }
        }
    }

    public void put(HttpParams other) {
        if (other == null) {
            return;
        }
        for (Map.Entry<String, List<String>> e : other.urlParamsMap.entrySet()) {
            urlParamsMap.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).addAll(e.getValue());
        }
        for (Map.Entry<String, List<File>> e : other.fileParamsMap.entrySet()) {
            fileParamsMap.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).addAll(e.getValue());
        }
    }
}
