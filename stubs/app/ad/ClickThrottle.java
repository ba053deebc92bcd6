// Stand-in for the hhjz ad SDK: the interstitial throttle, which keeps its last show time and shows nothing.
package app.ad;

import android.app.Activity;

public final class ClickThrottle {
    private static final ClickThrottle INSTANCE = new ClickThrottle();

    public long lastShowTime;

    public static ClickThrottle getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity, int position, String desc, Object extra) {
    }
}
