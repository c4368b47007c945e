// Stand-in for Facebook Audience Network (not served).
package com.facebook.ads;

public class AudienceNetworkAds {
    /** SDK initialisation does nothing here. */
    public static void initialize(android.content.Context context) {
    }
}
