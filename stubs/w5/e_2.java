// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package w5;

public class e_2 {
    public interface a_2 {
        void D(android.os.Bundle bundle);

        void y(int cause);
    }

    public interface b_2 {
        void G(v5.a_2 result);
    }
}
