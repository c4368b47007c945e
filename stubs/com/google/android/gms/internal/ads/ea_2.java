// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.internal.ads;

public class ea_2 {
    public java.util.Map b = new java.util.HashMap();
    public Object c = new Object();
    public g6.jx payload;

    public g6.jx a() { return payload; }
}
