// Stand-in for the AdMob SDK (play-services-ads, not served).
package com.google.android.gms.ads;

public class MobileAds {
    /** SDK initialisation does nothing here. */
    public static void initialize(android.content.Context context) {
    }
}
