// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.internal.ads;

public class ol {
    public Object f;
    public Callable d = new Callable();
    public long j;
    public String h = "{}";
    public Callable e = new Callable();
    public String i = "{}";
    public Object o;
    public Object k;

    public Object e() { return null; }
}
