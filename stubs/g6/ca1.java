// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public class ca1 {
    public void g(com.google.android.gms.internal.ads.a10 value) {
    }
}
