// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.internal.ads;

public class gj {
    public Object c;
    public Holder d = new Holder();

    public static class Holder {
        public String c;
    }
}
