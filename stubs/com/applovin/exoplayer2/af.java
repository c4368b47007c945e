// Stand-in for AppLovin's repackaged ExoPlayer copy (not served); the static methods are dispatcher lambda bodies and do nothing.
package com.applovin.exoplayer2;

public class af {
    public static void a(af queue, com.applovin.exoplayer2.common.a.s_2.a_2 builder, com.applovin.exoplayer2.h.p_2.a_2 periodId) {
    }
}
