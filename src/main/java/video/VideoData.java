package video;

import androidx.annotation.Keep;

/** Videos found on a page. */
public final class VideoData {
    private VideoData() {
    }

    /** One found video: url is the address that was inspected, link the media it led to. */
    @Keep
    public static class Item {
        public String title;
        public String link;
        public String url;
        public String size;
        public String type;
        public String page;
        public String website;
        public boolean chunked;
        public String quality = "Unknown Quality";
        public boolean isChecked;
    }
}
