// Stand-in for AppLovin's repackaged ExoPlayer copy (not served); the static methods are dispatcher lambda bodies and do nothing.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void f(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
        }

        public static void h(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
        }
    }
}
