/*
 * Inflates the layout named fragment_info, or wraps one already inflated, and resolves its
 * progress bar, web view and download button in bind, the single place those ids are looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of the Facebook home tab (layout fragment_info). */
public final class WebProgressBinding {
    private final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final ImageView downloadButton;

    /**
     * Private, so instances come only from bind.
     */
    private WebProgressBinding(RelativeLayout rootView, ProgressBar progressBar, WebView webView, ImageView downloadButton) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
        this.downloadButton = downloadButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WebProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent supplies the root's layout params, and the explicit addView below
        // attaches the root, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WebProgressBinding bind(View view) {
        // A root that is not a RelativeLayout fails the cast, and a missing id leaves that field
        // null.
        return new WebProgressBinding((RelativeLayout) view,
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.webView),
                view.findViewById(R.id.downloadButton));
    }
}
