// Stand-in for Fetch 2 (androidx.tonyodev.fetch2:xfetch2): not served by the registry here. A small
// downloader on the served OkHttp, using OkGo's client, so every URL goes to the stand-in backend.
package com.tonyodev.fetch2;

/** A one-argument callback, run on the main thread. */
public interface Func<T> {
    void call(T result);
}
