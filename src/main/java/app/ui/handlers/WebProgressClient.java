/*
 * A chrome client that copies a WebView's load progress, reported from 0 to 100, onto the host
 * InfoFragment's progress bar. The host's binding must be set whenever progress arrives, or
 * checkNotNull throws.
 */
package app.ui.handlers;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import databinding.WebProgressBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WebProgressClient extends WebChromeClient {
    public final InfoFragment host;

    public WebProgressClient(InfoFragment host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebProgressBinding binding = host.binding;
        Intrinsics.checkNotNull(binding);
        binding.progressBar.setProgress(newProgress);
    }
}
