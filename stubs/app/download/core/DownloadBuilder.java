// Stand-in for the download library: downloads one URL into the app's files over HttpURLConnection.
package app.download.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadBuilder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final DownloadConfig config = new DownloadConfig();
    private DownloadCallback listener;

    private DownloadBuilder(Context context) {
        this.context = context;
    }

    public static DownloadBuilder create(Context context) {
        return new DownloadBuilder(context);
    }

    public DownloadConfig getConfig() {
        return config;
    }

    public void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    public void start() {
        String url = config.url;
        new Thread(() -> download(url), "download").start();
    }

    private void download(String url) {
        DownloadExtra extra = new DownloadExtra();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            String disposition = connection.getHeaderField("Content-Disposition");
            String type = connection.getContentType();
            String mimetype = type != null ? type : "";
            long total = connection.getContentLength();
            String userAgent = System.getProperty("http.agent", "");
            post(() -> listener.onStart(url, userAgent, disposition, mimetype, total, extra));

            File dir = new File(context.getFilesDir(), "download");
            dir.mkdirs();
            String name = Uri.parse(url).getLastPathSegment();
            File file = new File(dir, name == null || name.isEmpty() ? "download" : name);
            long loaded = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    loaded += count;
                    long soFar = loaded;
                    post(() -> listener.onProgress(url, soFar, total >= 0 ? total : soFar, 1));
                }
            }
            post(() -> listener.onResult(null, Uri.fromFile(file), url, extra));
        } catch (Exception e) {
            post(() -> listener.onResult(e, Uri.EMPTY, url, extra));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(Runnable callback) {
        main.post(() -> {
            if (listener != null) {
                callback.run();
            }
        });
    }
}
