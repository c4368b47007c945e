// Stand-in for AppLovin's repackaged ExoPlayer copy (not served); the static methods are dispatcher lambda bodies and do nothing.
package com.applovin.exoplayer2.h;

public class q_2 {
    public static class a_2 {
        public static void c(a_2 dispatcher, q_2 listener, m_2 data) {
        }
    }
}
