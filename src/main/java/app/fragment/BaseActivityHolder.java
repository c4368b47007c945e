package app.fragment;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import video.VideoData;

/**
 * The videos found for an activity. Filled on the detector thread and read on the main thread.
 */
public class BaseActivityHolder {
    public final Activity activity;
    /**
     * The copy-on-write list lets the main thread iterate while the detector adds. Each add copies
     * the array.
     */
    public final List<VideoData.Item> videos = new CopyOnWriteArrayList<>();
    public String title = "";

    public BaseActivityHolder(Activity activity) {
        this.activity = activity;
    }

    /** Adds the video unless one with the same link is held; its name becomes the title. */
    public void onVideoFound(String size, String type, String link, String name, String page, boolean chunked, String website, String downloadableUrl, String quality) {
        for (VideoData.Item item : videos) {
            // Exact string match on the link: the same link with another quality is still dropped.
            if (item.link.equals(link)) {
                return;
            }
        }
        VideoData.Item item = new VideoData.Item();
        item.size = size;
        item.type = type;
        item.link = link;
        item.title = name;
        item.page = page;
        item.chunked = chunked;
        item.website = website;
        item.url = downloadableUrl;
        item.quality = quality;
        videos.add(item);
        // The title follows the most recently added video, not the first.
        title = name;
    }

    public int videoCount() {
        return videos.size();
    }
}
