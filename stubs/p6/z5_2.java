// Stand-in for a play-services-measurement internal (obfuscated, not served); only the members the project calls.
package p6;

/**
 * Service.t() returns its single Prefs, so values stored through it persist across calls; b(), v()
 * and d() build new objects.
 */
public class z5_2 {
    public Service a = new Service();

    public boolean b() { return false; }

    public boolean c() { return false; }

    public static class Service {
        public Worker b() { return new Worker(); }

        public Prefs t() { return prefs; }

        public Events v() { return new Events(); }

        public Log d() { return new Log(); }

        public final Prefs prefs = new Prefs();
    }

    public static class Worker {
        public void i() {
        }
    }

    public static class Prefs {
        public StringPref v = new StringPref();
        public LongPref w = new LongPref();
    }

    public static class StringPref {
        public String value;

        public String a() { return value; }

        public void b(String value) { this.value = value; }
    }

    public static class LongPref {
        public long value;

        public long a() { return value; }

        public void b(long value) { this.value = value; }
    }

    public static class Events {
        public void p(String origin, String name, android.os.Bundle params) {
        }
    }

    public static class Log {
        public Logger i = new Logger();
    }

    public static class Logger {
        public void a(String message) {
        }
    }
}
