// Stand-in for the AdMob SDK (play-services-ads, not served).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getAdvertiser();

    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }
}
