// Stand-in for the download library: the listener of a download's start, progress and result.
package app.download.core;

import android.net.Uri;

public abstract class DownloadCallback {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength, DownloadExtra extra) {
    }

    public void onProgress(String url, long loadedLength, long totalLength, long fileCount) {
    }

    public boolean onResult(Throwable throwable, Uri path, String url, DownloadExtra extra) {
        return false;
    }
}
