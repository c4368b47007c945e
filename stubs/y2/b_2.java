// Stand-in for the download library's start-up holder that MyApplication fills (not served).
package y2;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
