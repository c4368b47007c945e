// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public class oj0 {
    public Outer f = new Outer();

    public static class Outer {
        public Inner d = new Inner();
    }

    public static class Inner {
        public sp0 b = new sp0();
    }
}
