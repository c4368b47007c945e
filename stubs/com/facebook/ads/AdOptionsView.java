// Stand-in for Facebook Audience Network (not served).
package com.facebook.ads;

public class AdOptionsView extends android.widget.FrameLayout {
    public AdOptionsView(android.content.Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
    }
}
