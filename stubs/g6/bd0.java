// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public class bd0 {
    public com.google.android.gms.internal.ads.ol e = new com.google.android.gms.internal.ads.ol();
    public ml f = new ml();
}
