// Stand-in for the AdMob SDK (play-services-ads, not served).
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    private static final java.util.ArrayDeque<AppOpenAd> QUEUED = new java.util.ArrayDeque<>();

    /** The stand-in's own setter: the next load serves this ad. */
    public static void queue(AppOpenAd ad) {
        QUEUED.add(ad);
    }

    /** Serves a queued ad, or null ("no fill") when none was queued. */
    public static AppOpenAd load(android.content.Context context, String adUnitId) {
        // The real SDK delivers the ad through a load callback.
        return QUEUED.poll();
    }

    public abstract void show(android.app.Activity activity);
}
