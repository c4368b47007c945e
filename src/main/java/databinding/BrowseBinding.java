/*
 * Groups the watch tab's root, download button, progress bar and web view as final fields, set
 * once by the constructor from views the caller has already found.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/** The views of the watch tab, as its screen binds them. */
public final class BrowseBinding {
    public final RelativeLayout root;
    public final ImageView downloadButton;
    public final ProgressBar progressBar;
    public final WebView webView;

    public BrowseBinding(RelativeLayout root, ImageView downloadButton, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
