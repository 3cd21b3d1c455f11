// Stand-in for Fetch 2 (androidx.tonyodev.fetch2:xfetch2): not served by the registry here. A small
// downloader on the served OkHttp, using OkGo's client, so every URL goes to the stand-in backend.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Queues downloads. */
public interface Fetch {
    /**
     * Queues the download. onQueued gets the request once it is accepted, onError a Throwable when
     * it is not (bad URL or no file path); both on the main thread. The file itself is written
     * later in the background (to "&lt;file&gt;.part", renamed to the file when complete).
     */
    void enqueue(Request request, Func<Request> onQueued, Func<Throwable> onError);

    /** Releases the download threads once the downloads already queued have run. */
    void close();

    final class Impl implements Fetch {
        private static final String TAG = "Fetch";

        private final ThreadPoolExecutor mExecutor;
        private final Handler mMain = new Handler(Looper.getMainLooper());

        private Impl(FetchConfiguration configuration) {
            int limit = configuration.concurrentLimit;
            mExecutor = new ThreadPoolExecutor(limit, limit, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
                Thread t = new Thread(r, "fetch-download");
                t.setDaemon(true);
                return t;
            });
            mExecutor.allowCoreThreadTimeOut(true);
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Impl(configuration);
        }

        @Override
        public void enqueue(Request request, Func<Request> onQueued, Func<Throwable> onError) {
            HttpUrl url = request.getUrl() == null ? null : HttpUrl.parse(request.getUrl());
            if (url == null || request.getFile() == null || request.getFile().isEmpty()) {
                Throwable error = new IllegalArgumentException("bad request: " + request.getUrl() + " -> " + request.getFile());
                if (onError != null) {
                    mMain.post(() -> onError.call(error));
                }
                return;
            }
            mExecutor.execute(() -> download(url, request));
            if (onQueued != null) {
                mMain.post(() -> onQueued.call(request));
            }
        }

        @Override
        public void close() {
            mExecutor.shutdown();
        }

        private void download(HttpUrl url, Request request) {
            File target = new File(request.getFile());
            File part = new File(target.getPath() + ".part");
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).get();
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(builder.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                File dir = target.getAbsoluteFile().getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
                if (target.exists() && !target.delete() || !part.renameTo(target)) {
                    throw new IOException("cannot write " + target);
                }
            } catch (IOException | RuntimeException e) {
                part.delete();
                Log.w(TAG, "download failed: " + request.getUrl(), e);
            }
        }
    }
}
