package app.fragment;

import java.io.Serializable;

/** A finished download: its file name in filesDir, its absolute path, and the link it came from. */
public final class DownloadItem implements Serializable {
    /**
     * Serializable so it can travel in a Bundle or Intent. Keep this id while the stored fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
    public final String fileName;
    public final String filePath;
    public final String link;

    public DownloadItem(String fileName, String filePath, String link) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.link = link;
    }
}
