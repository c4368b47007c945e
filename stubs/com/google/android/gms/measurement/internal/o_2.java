// Stand-in for a play-services-measurement internal (obfuscated, not served); only the members the project calls.
package com.google.android.gms.measurement.internal;

public class o_2 {
    public Object c;

    public static void w(o_2 service, android.content.ComponentName name) {
    }
}
