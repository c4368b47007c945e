package extraction;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

import app.model.VideoLinkItem;

/** Owns the detection thread of a browse page and the links kept while loading is off. */
public final class VideoDetector {
    public final ExtractorCallback callback;
    public final Context context;
    public Handler handler;
    public final List<VideoLinkItem> videos = new ArrayList<>();

    public VideoDetector(ExtractorCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
        // Work posted to handler runs in order on this one background thread. This keeps it off
        // the main thread.
        HandlerThread thread = new HandlerThread("Video Detect Thread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
