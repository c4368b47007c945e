/*
 * Loads the mobile Facebook site in a WebView and checks every resource it fetches. A resource URL
 * that contains any entry of the videourls array is posted to the detector's handler, where it
 * goes to the callback's onUrlMatched and then run. Videos found come back through the
 * ExtractorCallback and are passed to holder. On the main thread the full list is then saved with
 * VideoHelper and the download button is shown. onDestroyView clears binding and quits the
 * detector's looper.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;

import app.fragment.ApplicationAccessFragment;
import app.fragment.BaseActivityHolder;
import app.fragment.VideoHelper;
import databinding.WebProgressBinding;
import extraction.ExtractorCallback;
import extraction.VideoDetector;
import helpers.ViewClickListener2;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.models.MyVideoListModel;

/**
 * The Facebook home tab: a browser whose video resources are detected like the watch tab's; the
 * download button opens the download sheet on what was found.
 */
public final class InfoFragment extends ApplicationAccessFragment {
    public WebProgressBinding binding;
    public BaseActivityHolder holder;
    public VideoDetector detector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WebProgressBinding.inflate(inflater, container, false);
        holder = new InfoVideoHolder(requireActivity());
        // This callback may arrive on the detector's thread, so all view work inside it is posted
        // to the main looper.
        detector = new VideoDetector(new ExtractorCallback() {
            @Override
            public void onVideoFound(String size, String type, String link, String name, String page, boolean chunked, String website, String downloadableUrl, String quality) {
                holder.onVideoFound(size, type, link, name, page, chunked, website, downloadableUrl, quality);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // By the time the post runs, the view may be gone: binding is null after
                    // onDestroyView and getContext is null once detached. Both are checked so that
                    // requireContext and the button calls cannot fail.
                    if (binding != null && getContext() != null) {
                        // The whole list and the latest title are saved each time, so the sheet
                        // reads the newest set. videos is a CopyOnWriteArrayList, so it can be
                        // read here while the detector thread adds to it.
                        VideoHelper.INSTANCE.saveVideos(requireContext(), new MyVideoListModel(holder.videos, holder.title));
                        binding.downloadButton.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onExtractionStopped() {
            }

            @Override
            public void onLoadingChanged(boolean loading) {
            }
        }, requireContext());
        // The array is read once, and the client below matches every resource URL against it.
        String[] videoUrls = getResources().getStringArray(R.array.videourls);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebProgressClient(this));
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                // Only the URL is lowercased, so the match ignores case only when the array
                // entries are lowercase. For example, an entry ".mp4" matches "CLIP.MP4".
                String lowerCase = url.toLowerCase();
                if (Arrays.stream(videoUrls).anyMatch(lowerCase::contains)) {
                    // Title and page are read here on the main thread because WebView methods must
                    // not be called from the detector thread. When getUrl is null, the resource
                    // url stands in as the page.
                    String title = view.getTitle() == null ? "" : view.getTitle();
                    String page = view.getUrl() == null ? url : view.getUrl();
                    detector.handler.post(() -> {
                        detector.callback.onUrlMatched(url, page, title, "Unknown Quality", detector.context);
                        detector.callback.run();
                    });
                }
            }
        });
        binding.webView.loadUrl("https://m.facebook.com/");
        binding.downloadButton.setOnClickListener(new ViewClickListener2(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Quitting ends the detector's message loop, so matches posted after this are not run. The
        // next onCreateView builds a new detector.
        detector.handler.getLooper().quit();
    }
}
