// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package s6;

public class l_2 {
    public final int version;
    public final v5.a_2 result;
    public final Object response;

    public l_2(int version, v5.a_2 result, Object response) {
        this.version = version;
        this.result = result;
        this.response = response;
    }
}
