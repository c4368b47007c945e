// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public class yc0 {
    public boolean c;
    public long d;
    public java.util.Map<String, zk> n = new java.util.HashMap<>();
    public Reporter e = new Reporter();

    public static class Reporter {
        public void zze(Throwable error) {
        }
    }
}
