// Stand-in for AppLovin's repackaged ExoPlayer copy (not served); the static methods are dispatcher lambda bodies and do nothing.
package com.google.android.exoplayer2.video;

public class d_2 {
    public static class a_2 {
        public Listener b = new Listener();
    }

    public static class Listener {
        public void i(Object stats) {
        }
    }
}
