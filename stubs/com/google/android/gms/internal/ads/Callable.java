// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.internal.ads;

/** Shared shape of the nested helpers the project reaches (e(Object), a(), X(), n()). */
public class Callable {
    public void e(Object value) {
    }

    public Object a() { return null; }

    public void X() {
    }

    public com.google.android.gms.ads.internal.overlay.zzl n() { return null; }
}
