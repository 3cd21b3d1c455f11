package health.lm.com.network.callback;

import health.lm.com.network.exception.ApiException;

/**
 * Progress and result of one download, delivered on the main thread: onStart, update(...) while
 * bytes arrive (only when the size is known), then onComplete(path of the saved file) or onError.
 */
public abstract class DownloadProgressCallBack<T> {

    public void onStart() {
    }

    /**
     * @param bytesRead     bytes saved so far
     * @param contentLength total size (> 0)
     * @param done          true on the last call
     */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
