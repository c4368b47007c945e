// Stand-in for a play-services-measurement internal (obfuscated, not served); only the members the project calls.
package p6;

public class t4_2 {
    public Object l;
}
