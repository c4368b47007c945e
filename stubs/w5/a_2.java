// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package w5;

public class a_2<O> {
    public static class a_3<T, O> {
    }

    public interface c_2 {
    }
}
