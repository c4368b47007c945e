// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.internal.ads;

public class uc {
    public com.google.android.gms.common.internal.b_2 a = new com.google.android.gms.common.internal.b_2();
}
