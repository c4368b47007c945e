// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.internal.ads;

public class o4_2 {
    public Object e = new Object();
    public boolean f;
    public boolean g;
    public java.util.List<g6.lb_2> h = new java.util.ArrayList<>();
}
