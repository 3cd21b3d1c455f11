package health.lm.com.network;

import android.os.Handler;
import android.os.Looper;

import health.lm.com.network.request.DownloadRequest;
import health.lm.com.network.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Entry point for backend calls. post("") goes to {@code <backend>/api.php}, where the backend
 * address is the system property {@code huichain.backend} (default http://127.0.0.1:8723), read
 * on every call.
 */
public class EasyHttp {

    private static final String BACKEND_PROPERTY = "huichain.backend";
    private static final String DEFAULT_BACKEND = "http://127.0.0.1:8723";

    private static OkHttpClient client;

    private EasyHttp() {
    }

    /** A JSON POST to {@code <backend>/api.php}; the callers always pass "" as url. */
    public static PostRequest post(String url) {
        return new PostRequest(backend() + "/api.php");
    }

    /** A download of url into a file. */
    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(resolve(url));
    }

    /** The backend address without a trailing slash, read anew on every call. */
    public static String backend() {
        String base = System.getProperty(BACKEND_PROPERTY, DEFAULT_BACKEND);
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    /**
     * Relative urls are taken from the backend; absolute urls on a placeholder host
     * (*.example) are moved to the backend, keeping path and query.
     */
    static String resolve(String url) {
        if (url == null) {
            url = "";
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return backend() + "/" + (url.startsWith("/") ? url.substring(1) : url);
        }
        HttpUrl parsed = HttpUrl.parse(url);
        HttpUrl base = HttpUrl.parse(backend());
        if (parsed != null && base != null && parsed.host().endsWith(".example")) {
            return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port())
                    .build().toString();
        }
        return url;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Runs r on the main thread. */
    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
