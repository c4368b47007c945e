// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package r6;

public class c_2 {
    public static w5.a_2.a_3<? extends d_2, a_2> a;
}
