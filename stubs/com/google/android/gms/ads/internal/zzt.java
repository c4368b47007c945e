// Stand-in for an AdMob SDK internal (play-services-ads, not served); only the members the project calls.
package com.google.android.gms.ads.internal;

/**
 * Static getters return fresh helper objects on each call, so Settings values set through one
 * zzo().c() are lost afterward.
 */
public class zzt {
    public static Zzo zzo() { return new Zzo(); }

    public static Zzs zzs() { return new Zzs(); }

    public static Clock zzA() { return new Clock(); }

    public static class Zzo {
        public void b() {
        }

        public Settings c() { return new Settings(); }

        public void f(Throwable error, String tag) {
        }
    }

    public static class Settings {
        public boolean flag;
        public String value = "";

        public boolean zzK() { return flag; }

        public String zzk() { return value; }

        public void zzz(boolean flag) { this.flag = flag; }

        public void zzy(String value) { this.value = value; }

        public Config zzg() { return new Config(); }
    }

    public static class Config {
        public String e = "";
    }

    public static class Zzs {
        public boolean zzj(Object context, String first, String second) { return false; }
    }

    public static class Clock {
        public long a() { return System.currentTimeMillis(); }

        public long b() { return android.os.SystemClock.elapsedRealtime(); }
    }
}
