// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package s6;

public class j_2 {
    public final int version;
    public final y5.r_2 request;

    public j_2(int version, y5.r_2 request) {
        this.version = version;
        this.request = request;
    }
}
