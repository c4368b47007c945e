// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.internal.ads;

public class a10 {
    public boolean K;
    public g6.ca1 p;
}
