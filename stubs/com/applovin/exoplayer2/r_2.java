// Stand-in for AppLovin's repackaged ExoPlayer copy (not served); the static methods are dispatcher lambda bodies and do nothing.
package com.applovin.exoplayer2;

public class r_2 {
    public static void r(r_2 player, s_2.d_2 update) {
    }
}
