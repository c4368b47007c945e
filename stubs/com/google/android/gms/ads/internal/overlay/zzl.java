// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.ads.internal.overlay;

public class zzl {
    public void zzx() {
    }
}
