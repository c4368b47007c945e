// Stand-in for the download library's start-up holder that MyApplication fills (not served).
package a3;

public class a_2 {
    public static a_2 c = new a_2();
    public Object a;
    public Object b;
}
