// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public class wq {
    public static void zze(String message) {
        android.util.Log.d("Ads", message);
    }

    public static void zzh(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }

    public static void zzk(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }
}
