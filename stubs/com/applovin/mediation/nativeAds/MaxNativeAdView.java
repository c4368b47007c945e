// Stand-in for the AppLovin SDK (not served).
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView extends android.widget.FrameLayout {
    public final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, android.content.Context context) {
        super(context);
        this.binder = binder;
    }
}
