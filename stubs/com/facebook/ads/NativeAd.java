// Stand-in for Facebook Audience Network (not served).
package com.facebook.ads;

/**
 * registerViewForInteraction and unregisterView do nothing, unlike Audience Network, which tracks
 * clicks.
 */
public class NativeAd {
    public String headline;
    public String bodyText;
    public String callToAction;

    public NativeAd(android.content.Context context, String placementId) {
    }

    public void unregisterView() {
    }

    public String getAdHeadline() { return headline; }

    public String getAdBodyText() { return bodyText; }

    public boolean hasCallToAction() { return callToAction != null; }

    public String getAdCallToAction() { return callToAction; }

    public void registerViewForInteraction(android.view.View view, MediaView media, android.widget.ImageView icon, java.util.List<android.view.View> clickable) {
    }
}
