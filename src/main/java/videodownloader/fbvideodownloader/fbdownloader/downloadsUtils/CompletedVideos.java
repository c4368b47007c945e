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

import app.fragment.DownloadItem;
import videodownloader.fbvideodownloader.fbdownloader.models.MyApplication;

/** The finished downloads, kept in filesDir/completed.dat. */
public final class CompletedVideos implements Serializable {
    /**
     * A fixed serialVersionUID lets a saved file still read after compatible changes to this
     * class.
     */
    private static final long serialVersionUID = 1L;
    public static final String FILE_NAME = "completed.dat";
    public final List<DownloadItem> items = new ArrayList<>();

    /** Reads the saved list; a missing or unreadable file gives an empty one. */
    public static CompletedVideos load(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                // An unreadable file falls through to an empty list, and the next add overwrites
                // it.
                return (CompletedVideos) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return new CompletedVideos();
    }

    /** As load; a null context reads through the application. */
    public static CompletedVideos getInstance(Context context) {
        // A null context reads through MyApplication.instance.
        return load(context != null ? context : MyApplication.instance);
    }

    /** Records a finished file once per link and saves the list. */
    public void add(Context context, String fileName, String filePath, String link) {
        // A link already recorded leaves both the list and the file untouched. Stored items with a
        // null link never match.
        for (DownloadItem item : items) {
            if (item.link != null && item.link.equals(link)) {
                return;
            }
        }
        items.add(new DownloadItem(fileName, filePath, link));
        // The whole list is rewritten on each add. A failed write keeps the item in memory only.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), FILE_NAME)))) {
            out.writeObject(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
