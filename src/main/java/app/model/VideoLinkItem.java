package app.model;

/** A matched resource URL kept while page loading is off. */
public final class VideoLinkItem {
    /**
     * All fields are public and mutable, start null and are not checked here.
     */
    public String url;
    public String pageUrl;
    public String title;
    public String quality;
}
