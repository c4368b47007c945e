/*
 * Stores a matched URL with its page, title, quality and context through onUrlMatched, and then
 * checks it in run with an HTTP HEAD request. The two calls share these public fields, so they
 * must be made in that order on the same object. Another onUrlMatched call before run replaces the
 * earlier URL.
 */
package extraction;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks one matched resource URL on the detector thread: a video content type is reported
 * through onVideoFound, anything else is dropped.
 */
public abstract class ExtractorCallback implements Runnable {
    public String url;
    public String page;
    public String title;
    public String quality;
    public Context context;

    public abstract void onVideoFound(String size, String type, String link, String name, String page, boolean chunked, String website, String downloadableUrl, String quality);

    public abstract void onExtractionStopped();

    public abstract void onLoadingChanged(boolean loading);

    public void onUrlMatched(String url, String page, String title, String quality, Context context) {
        this.url = url;
        this.page = page;
        this.title = title;
        this.quality = quality;
        this.context = context;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            String contentType = connection.getContentType();
            if (contentType != null && contentType.startsWith("video/")) {
                long length = connection.getContentLengthLong();
                // Example mappings: video/webm gives webm, video/mp2t gives ts, and any other
                // video type, such as video/quicktime, gives mp4.
                String type = contentType.contains("webm") ? "webm" : contentType.contains("mp2t") ? "ts" : "mp4";
                // An unknown length of -1 is passed as a null size. The link is the connection's
                // final URL, which differs from url when a redirect was followed, and url itself
                // goes out as the downloadable URL.
                onVideoFound(length < 0 ? null : String.valueOf(length), type, connection.getURL().toString(), title, page,
                        false, Uri.parse(page).getHost(), url, quality);
            }
        } catch (IOException e) {
            // A failed request is only logged, and no video is reported.
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // This is in finally, so it runs after a hit, a miss or an exception alike.
            onLoadingChanged(false);
        }
    }
}
