// Stand-in for the AdMob SDK (play-services-ads, not served).
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
    public final android.content.Context context;

    public AdvertisingIdClient(android.content.Context context) {
        this.context = context;
    }

    public void start() throws java.io.IOException, v5.f_2, v5.g_2 {
    }
}
