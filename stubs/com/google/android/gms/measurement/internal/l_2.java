// Stand-in for a play-services-measurement internal (obfuscated, not served); only the members the project calls.
package com.google.android.gms.measurement.internal;

public class l_2 {
    public android.content.Context c;
}
