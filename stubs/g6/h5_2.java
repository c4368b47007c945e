// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public class h5_2 {
    public static int r;
    public android.content.Context a;
    public com.google.android.gms.ads.identifier.AdvertisingIdClient f;
    public boolean i;
}
