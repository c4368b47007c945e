// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package y5;

public class f_2 {
    public static boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
