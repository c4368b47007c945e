// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package g6;

public class we {
    public static Flags d = new Flags();

    public static class Flags {
        public Reader c = new Reader();
    }

    public static class Reader {
        public Boolean a(Object flag) { return Boolean.FALSE; }
    }
}
