/*
 * Downloads a URL on OkHttp's background thread and streams the body into a file. Every callback
 * is posted through EasyHttp.runOnMain. savePath and saveName are only read inside target() once a
 * successful response arrives. Failures become an ApiException: the HTTP status for a bad reply,
 * or NETWORK_ERROR for any I/O problem, including failing to create the directory.
 */
package health.lm.com.network.request;

import android.net.Uri;
import android.text.TextUtils;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.DownloadProgressCallBack;
import health.lm.com.network.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A GET whose body is saved to savePath/saveName (default: the last segment of the url).
 */
public class DownloadRequest {

    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /** Starts the download; progress and result reach callBack on the main thread. */
    public void execute(DownloadProgressCallBack<String> callBack) {
        // Posted before the call is enqueued, so it sits on the main queue ahead of any later
        // update, completion or error.
        EasyHttp.runOnMain(callBack::onStart);
        Call call = EasyHttp.getClient().newCall(new Request.Builder().url(url).get().build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, ApiException.NETWORK_ERROR, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the body on every path, including the early return for
                // a bad status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(callBack, String.valueOf(response.code()), "下载失败(" + response.code() + ")");
                        return;
                    }
                    File file = target();
                    // contentLength is -1 when the server sends no size; total > 0 then fails, so
                    // only onComplete is delivered, with no update calls.
                    long total = body.contentLength();
                    long read = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            read += n;
                            int percent = total > 0 ? (int) (read * 100 / total) : -1;
                            // Progress is posted only when the whole percent changes and the last
                            // byte is not yet in. For total 20000 with 8192-byte reads: 8192 posts
                            // 40, 16384 posts 81, and 20000 is skipped because the final call
                            // after the loop covers it.
                            if (total > 0 && percent != lastPercent && read < total) {
                                lastPercent = percent;
                                final long r = read;
                                EasyHttp.runOnMain(() -> callBack.update(r, total, false));
                            }
                        }
                    }
                    final long done = read;
                    final String path = file.getAbsolutePath();
                    // The final update(done = true) and onComplete share one runnable, so nothing
                    // can run between them on the main thread.
                    EasyHttp.runOnMain(() -> {
                        if (total > 0) {
                            callBack.update(done, total, true);
                        }
                        callBack.onComplete(path);
                    });
                } catch (IOException e) {
                    // Read or write failures mid-stream and a directory that cannot be created all
                    // end here as NETWORK_ERROR.
                    fail(callBack, ApiException.NETWORK_ERROR, "下载失败");
                }
            }
        });
    }

    private File target() throws IOException {
        // An empty or null savePath falls back to the JVM temp directory.
        File dir = new File(TextUtils.isEmpty(savePath) ? System.getProperty("java.io.tmpdir") : savePath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = saveName;
        if (TextUtils.isEmpty(name)) {
            name = Uri.parse(url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = "download";
        }
        return new File(dir, name);
    }

    private static void fail(DownloadProgressCallBack<String> callBack, String code, String msg) {
        EasyHttp.runOnMain(() -> callBack.onError(new ApiException(code, msg)));
    }
}
