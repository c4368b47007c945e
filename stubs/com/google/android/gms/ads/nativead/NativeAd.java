// Stand-in for the AdMob SDK (play-services-ads, not served).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    private static final java.util.ArrayDeque<NativeAd> QUEUED = new java.util.ArrayDeque<>();

    /** The stand-in's own setter: the next load serves this ad. */
    public static void queue(NativeAd ad) {
        QUEUED.add(ad);
    }

    /** Serves a queued ad, or null ("no fill") when none was queued. */
    public static NativeAd load(android.content.Context context, String adUnitId) {
        return QUEUED.poll();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getAdvertiser();

    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }
}
