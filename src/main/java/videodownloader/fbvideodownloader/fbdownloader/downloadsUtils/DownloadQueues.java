package videodownloader.fbvideodownloader.fbdownloader.downloadsUtils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import downloads.DownloadItem;
import videodownloader.fbvideodownloader.fbdownloader.models.MyApplication;

/**
 * The download queue, kept in filesDir/downloads.dat. The head (index 0) is the item the service
 * downloads.
 */
public final class DownloadQueues implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String FILE_NAME = "downloads.dat";
    public List<DownloadItem> items = new ArrayList<>();

    /** Reads the saved queue; a missing or unreadable file gives an empty one. */
    public static DownloadQueues load(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (DownloadQueues) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return new DownloadQueues();
    }

    /**
     * Appends an item; it is written to filesDir/title.type, with the characters a file name can't
     * hold (a page title may be a URL) replaced, and " (2)", " (3)" ... added to the title while
     * that file exists or a queued item of another link has that name.
     */
    public void add(String size, String type, String link, String title, String page, boolean chunked, String website) {
        // Path separators and other reserved characters become "_", e.g. "a/b:c" becomes "a_b_c".
        title = title.replaceAll("[\\\\/:*?\"<>|]", "_");
        String base = title;
        // If "clip.mp4" is taken, the title becomes "clip (2)", then "clip (3)". The suffix always
        // goes on the base, so "clip (2) (3)" never appears.
        for (int n = 2; taken(title, type, link); n++) {
            title = base + " (" + n + ")";
        }
        // The service rebuilds this path from name and type as filesDir/name.type, so the two must
        // stay in step.
        String path = new File(MyApplication.instance.getFilesDir(), title + "." + type).getAbsolutePath();
        items.add(new DownloadItem(size, type, link, title, page, chunked, website, path));
    }

    private boolean taken(String title, String type, String link) {
        if (new File(MyApplication.instance.getFilesDir(), title + "." + type).exists()) {
            return true;
        }
        for (DownloadItem item : items) {
            // A queued item with the same link does not count as a clash, so its own name stays
            // free for it.
            if (title.equals(item.name) && type.equals(item.type) && !link.equals(item.link)) {
                return true;
            }
        }
        return false;
    }

    public void save(Context context) {
        // The whole queue is rewritten each time. A write failure is only printed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), FILE_NAME)))) {
            out.writeObject(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The head of the queue, or null when it is empty. */
    public DownloadItem createItem() {
        // Index 0 is the item the service downloads.
        return items.isEmpty() ? null : items.get(0);
    }

    /** Replaces the queue with the pending items and saves it. */
    public void saveDownloads(List<DownloadItem> pending) {
        // A copy, so later changes to the caller's list don't reach the saved queue.
        items = new ArrayList<>(pending);
        save(MyApplication.instance);
    }
}
