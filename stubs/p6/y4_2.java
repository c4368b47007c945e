// Stand-in for a play-services-measurement internal (obfuscated, not served); only the members the project calls.
package p6;

public class y4_2 {
    public com.google.android.gms.measurement.internal.o_2 e = new com.google.android.gms.measurement.internal.o_2();
}
