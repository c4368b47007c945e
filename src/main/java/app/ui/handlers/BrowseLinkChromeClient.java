/*
 * Mirrors a WebView's page-load progress onto the browse fragment's progress bar: the WebView
 * reports values from 0 to 100 through onProgressChanged, and each value is written straight to
 * the bar.
 */
package app.ui.handlers;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import databinding.BrowseBinding;

import kotlin.jvm.internal.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.BrowseLinkFragment;

public final class BrowseLinkChromeClient extends WebChromeClient {
    public final BrowseLinkFragment fragment;

    public BrowseLinkChromeClient(BrowseLinkFragment browseLinkFragment) {
        this.fragment = browseLinkFragment;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        BrowseBinding binding = fragment.binding;
        // Throws if the fragment's view binding has been cleared, so progress may only arrive
        // while the fragment's view exists.
        Intrinsics.checkNotNull(binding);
        binding.progressBar.setProgress(newProgress);
    }
}
