// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public interface lb_2 {
    void zza(boolean value);
}
