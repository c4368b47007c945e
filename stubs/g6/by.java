// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public class by {
    public Holder c = new Holder();

    public static class Holder {
        public com.google.android.gms.internal.ads.jj d = new com.google.android.gms.internal.ads.jj();
    }
}
