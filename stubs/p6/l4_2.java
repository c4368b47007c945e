// Stand-in for a play-services-measurement internal (obfuscated, not served); only the members the project calls.
package p6;

public class l4_2 {
    public z5_2 p = new z5_2();
}
