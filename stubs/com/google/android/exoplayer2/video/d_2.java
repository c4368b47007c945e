// Stand-in for ExoPlayer's video event dispatcher (VideoRendererEventListener.EventDispatcher), whose listener field is private; only the field the project reads.
package com.google.android.exoplayer2.video;

public class d_2 {
    public static class a_2 {
        public VideoRendererEventListener b;
    }
}
