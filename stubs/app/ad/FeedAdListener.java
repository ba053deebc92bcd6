// Stand-in for the hhjz ad SDK: the feed ad listener, which never hears back.
package app.ad;

public class FeedAdListener {
    public FeedAdListener(ClickThrottle throttle, Object extra) {
    }
}
