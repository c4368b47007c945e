// Stand-in for the AppLovin SDK (not served).
package com.applovin.mediation.nativeAds;

/**
 * Keeps only the layout id; Builder view-id setters discard their ids, which AppLovin's builder
 * stores.
 */
public class MaxNativeAdViewBinder {
    public final int layoutResId;

    MaxNativeAdViewBinder(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public static class Builder {
        private final int layoutResId;

        public Builder(int layoutResId) {
            this.layoutResId = layoutResId;
        }

        public Builder setTitleTextViewId(int id) { return this; }

        public Builder setBodyTextViewId(int id) { return this; }

        public Builder setAdvertiserTextViewId(int id) { return this; }

        public Builder setIconImageViewId(int id) { return this; }

        public Builder setMediaContentViewGroupId(int id) { return this; }

        public Builder setOptionsContentViewGroupId(int id) { return this; }

        public Builder setCallToActionButtonId(int id) { return this; }

        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(layoutResId); }
    }
}
