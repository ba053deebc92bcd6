// Stand-in for the hhjz ad SDK: the interstitial load listener, which never hears back.
package app.ad;

public class InterstitialLoader {
    public InterstitialLoader(ClickThrottle throttle, Object extra) {
    }
}
