// Stand-in for the hhjz ad SDK: accepts interstitial and feed ad requests and loads nothing.
package com.hhjz.adlib;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ad.FeedAdListener;
import app.ad.InterstitialLoader;

public final class HHADSDK {
    public static void loadInner(Activity activity, String slot, String desc, InterstitialLoader loader) {
    }

    public static void loadFeed(Context context, ViewGroup container, String slot, String desc,
            FeedAdListener listener) {
    }
}
