// Stand-in for the download library's start-up holder that MyApplication fills (not served).
package a3;

public class b_2 {
    public static b_2 a;
}
