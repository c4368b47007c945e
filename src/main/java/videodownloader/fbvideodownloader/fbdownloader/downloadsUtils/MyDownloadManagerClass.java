package videodownloader.fbvideodownloader.fbdownloader.downloadsUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import downloads.DownloadItem;
import videodownloader.fbvideodownloader.fbdownloader.models.MyApplication;

/**
 * The download service. Started with MyApplication.downloadIntent, it downloads the link in the
 * extras on a worker thread into filesDir/name.type, resuming a partial file with a Range header.
 * The statics tell the progress list how far it is. When a listener is set (the in-progress page),
 * the listener moves the queue on; otherwise the service does it itself.
 */
public class MyDownloadManagerClass extends Service {
    public static boolean inMemoryDownload;
    public static File downloadFile;
    public static long lastDownloadedBytes;
    public static ByteArrayOutputStream memoryOutputStream;
    public static Listener listener;
    /**
     * Volatile because the main thread bumps it while worker threads read it.
     */
    private static volatile int generation;

    /** What the in-progress page hears; called on the main thread. */
    public interface Listener {
        void onFinished();

        void onLinkNotFound();

        void onFailed();
    }

    /** Stops the running download so that a pause or a new start takes over. */
    public static void prepareDownload() {
        // Each running loop checks its run number against generation before every write and stops
        // once they differ. A read in progress is not interrupted.
        generation++;
    }

    /** Puts the queue head's extras on the shared intent and starts the service; false when the queue is empty. */
    public static boolean startHead(Context context) {
        DownloadItem item = DownloadQueues.load(context).createItem();
        if (item == null) {
            return false;
        }
        // One shared Intent is reused, so each start overwrites the previous extras.
        Intent intent = MyApplication.instance.downloadIntent;
        intent.putExtra("link", item.link);
        intent.putExtra("name", item.name);
        intent.putExtra("type", item.type);
        intent.putExtra("size", item.size);
        intent.putExtra("page", item.page);
        intent.putExtra("chunked", item.chunked);
        intent.putExtra("website", item.website);
        context.startService(intent);
        return true;
    }

    /**
     * Queues a video unless its link is queued or done already, and starts the queue head.
     * Returns the message to show.
     */
    public static String enqueue(Context context, String size, String type, String link, String title, String page, boolean chunked, String website) {
        DownloadQueues queues = DownloadQueues.load(context);
        // Queued links are checked first, so a link that is both queued and completed reports
        // "already downloading".
        for (DownloadItem item : queues.items) {
            if (link.equals(item.link)) {
                return "Video already downloading";
            }
        }
        for (app.fragment.DownloadItem item : CompletedVideos.load(context).items) {
            if (link.equals(item.link)) {
                return "video already downloaded";
            }
        }
        queues.add(size, type, link, title, page, chunked, website);
        // The save must come before startHead, because startHead reloads the queue from the file.
        queues.save(context);
        startHead(context);
        return "Downloading Start...";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart with no intent or no link does nothing and is not redelivered.
        if (intent == null || intent.getStringExtra("link") == null) {
            return START_NOT_STICKY;
        }
        // The bump comes before the read so that any older worker stops and this run gets the new
        // number.
        prepareDownload();
        final int run = generation;
        final String link = intent.getStringExtra("link");
        final boolean chunked = intent.getBooleanExtra("chunked", false);
        // Built the same way as the path in DownloadQueues.add: filesDir/name.type.
        final File file = new File(getFilesDir(), intent.getStringExtra("name") + "." + intent.getStringExtra("type"));
        downloadFile = file;
        inMemoryDownload = chunked;
        lastDownloadedBytes = 0;
        new Thread(() -> {
            int result = download(link, file, chunked, run);
            // Results of a superseded run are dropped, so a paused or replaced download reports
            // nothing.
            if (run == generation) {
                new Handler(Looper.getMainLooper()).post(() -> report(result, link));
            }
        }).start();
        return START_NOT_STICKY;
    }

    /** Returns 200 when done, 404 when the link is gone, 0 when stopped and -1 on another failure. */
    private static int download(String link, File file, boolean chunked, int run) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(link).openConnection();
            // Chunked downloads always start from zero because they buffer in memory and then
            // overwrite the file. Otherwise the length on disk is resumed, e.g. 1048576 bytes
            // sends "Range: bytes=1048576-".
            long done = file.exists() && !chunked ? file.length() : 0;
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            // 416 means the range starts at or past the end, so the file is taken as already
            // complete.
            if (code == 416) {
                return 200;
            }
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return 404;
            }
            // Any other code from 400 up is a failure. 404 is handled separately so that the queue
            // can drop the link.
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                return -1;
            }
            // Only a 206 appends. A 200 answers with the whole body, so the file is rewritten from
            // the start.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            OutputStream out;
            if (chunked) {
                memoryOutputStream = new ByteArrayOutputStream();
                out = memoryOutputStream;
            } else {
                out = new FileOutputStream(file, append);
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // A stop leaves the partial file in place, and the next run resumes from its
                    // length.
                    if (run != generation) {
                        return 0;
                    }
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
            // The buffer reaches the file only after the whole body is read. A stopped chunked run
            // writes nothing.
            if (chunked) {
                try (FileOutputStream fileOut = new FileOutputStream(file)) {
                    memoryOutputStream.writeTo(fileOut);
                }
            }
            return 200;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void report(int result, String link) {
        Listener current = listener;
        // With a listener, the listener moves the queue on. Without one, the service drops the
        // head, records it as completed and starts the next item.
        if (result == 200) {
            if (current != null) {
                current.onFinished();
                return;
            }
            DownloadItem head = dropHead(link);
            if (head != null) {
                CompletedVideos.load(this).add(this, new File(head.path).getName(), head.path, head.link);
            }
            startHead(this);
        } else if (result == 404) {
            // A 404 head is dropped whether or not a listener is set.
            dropHead(link);
            if (current != null) {
                current.onLinkNotFound();
            } else {
                startHead(this);
            }
        } else if (result < 0 && current != null) {
            current.onFailed();
        }
    }

    /** Removes the queue head when it is the given link; returns it, or null when it is not. */
    private DownloadItem dropHead(String link) {
        DownloadQueues queues = DownloadQueues.load(this);
        DownloadItem head = queues.createItem();
        // Only a head with the same link is removed, so a queue changed in the meantime stays as
        // it is.
        if (head == null || !link.equals(head.link)) {
            return null;
        }
        queues.items.remove(0);
        queues.save(this);
        return head;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
