// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.internal.ads;

public class z9_2 {
    public java.util.concurrent.BlockingQueue<ea_2> a = new java.util.concurrent.LinkedBlockingQueue<>();
    public java.util.LinkedHashMap b = new java.util.LinkedHashMap();

    public java.util.Map a(java.util.Map first, java.util.Map second) { return first; }

    public void b(java.util.Map map, g6.jx payload) {
    }
}
