package downloads;

import java.io.Serializable;

/**
 * A queued download. The adapter's names are kept beside the queue's: url is the page, title the
 * name, extension the type, thumbnail the link, and path the file it is written to.
 */
public final class DownloadItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public String link;
    public String name;
    public String type;
    public String size;
    public String page;
    public boolean chunked;
    public String website;
    public String url;
    public String title;
    public String extension;
    public String thumbnail;
    public String path;

    /**
     * Argument order differs from field order: size comes first, then type, link and name. The
     * aliases are copied once, so later edits to one name never reach the other.
     */
    public DownloadItem(String size, String type, String link, String name, String page, boolean chunked, String website, String path) {
        this.size = size;
        this.type = type;
        this.link = link;
        this.name = name;
        this.page = page;
        this.chunked = chunked;
        this.website = website;
        this.url = page;
        this.title = name;
        this.extension = type;
        this.thumbnail = link;
        this.path = path;
    }
}
