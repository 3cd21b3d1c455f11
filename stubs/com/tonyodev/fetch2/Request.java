// Stand-in for Fetch 2 (androidx.tonyodev.fetch2:xfetch2): not served by the registry here. A small
// downloader on the served OkHttp, using OkGo's client, so every URL goes to the stand-in backend.
package com.tonyodev.fetch2;

import java.util.LinkedHashMap;
import java.util.Map;

/** One download: from url to the file path, with extra request headers. */
public class Request {
    private final String mUrl;
    private final String mFile;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private NetworkType mNetworkType = NetworkType.ALL;

    public Request(String url, String file) {
        mUrl = url;
        mFile = file;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getFile() {
        return mFile;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public void setNetworkType(NetworkType networkType) {
        mNetworkType = networkType;
    }

    public void addHeader(String key, String value) {
        mHeaders.put(key, value);
    }
}
