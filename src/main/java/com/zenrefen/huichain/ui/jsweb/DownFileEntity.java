package com.zenrefen.huichain.ui.jsweb;

/**
 * File the web page asks to download (parsed with Gson from the JS bridge).
 */
public class DownFileEntity {
    private String url;
    private String name;
    private String ext;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getExt() {
        return ext;
    }
}
