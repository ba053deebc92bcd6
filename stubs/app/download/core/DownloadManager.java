// Stand-in for the download library: the manager entry point, which remembers the application context.
package app.download.core;

import android.content.Context;

public final class DownloadManager {
    public static Context context;

    public static Object getManager(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        return context;
    }
}
