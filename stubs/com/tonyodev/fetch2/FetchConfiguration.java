// Stand-in for Fetch 2 (androidx.tonyodev.fetch2:xfetch2): not served by the registry here. A small
// downloader on the served OkHttp, using OkGo's client, so every URL goes to the stand-in backend.
package com.tonyodev.fetch2;

import android.content.Context;

/** Settings of a Fetch instance. */
public class FetchConfiguration {
    final Context context;
    final int concurrentLimit;

    private FetchConfiguration(Context context, int concurrentLimit) {
        this.context = context;
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private final Context mContext;
        private int mConcurrentLimit = 1;

        public Builder(Context context) {
            mContext = context;
        }

        /** How many downloads may run at once (at least 1). */
        public Builder setDownloadConcurrentLimit(int limit) {
            mConcurrentLimit = Math.max(1, limit);
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(mContext, mConcurrentLimit);
        }
    }
}
