// Stand-in for the download library's start-up holder that MyApplication fills (not served).
package z2;

public class a_2 {
}
