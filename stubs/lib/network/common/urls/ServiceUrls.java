// Stand-in for the hhjz ad SDK: the service URLs, which are empty here.
package lib.network.common.urls;

import android.content.Context;

public final class ServiceUrls {
    public static String secretServiceUrl(Context context) {
        return "";
    }

    public static String userServiceUrl(Context context) {
        return "";
    }
}
