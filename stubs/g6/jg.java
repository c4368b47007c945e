// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public class jg {
    public static Object k6 = new Object();
    public static Object j6 = new Object();
}
