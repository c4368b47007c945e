// Stand-in for AppLovin's repackaged ExoPlayer copy (not served); the static methods are dispatcher lambda bodies and do nothing.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void a(a_2 dispatcher, g_2 listener, Exception error) {
        }

        public static void e(a_2 dispatcher, g_2 listener) {
        }
    }
}
