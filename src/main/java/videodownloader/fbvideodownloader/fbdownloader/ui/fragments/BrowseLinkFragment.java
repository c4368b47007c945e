/*
 * Builds a browser screen whose WebView loads a fixed start page with JavaScript on and hands page
 * traffic to VideoDetectClient, whose work runs on a dedicated looper thread. VideoDetector
 * reports matches through the inner ExtractionListener, which passes each one to a
 * BrowseVideoHolder made once around the host activity and then posts a BrowseUpdateRunnable to
 * the main thread. The webViewLoaded flag ties thread and page setup to one view: onCreateView
 * sets it after loading and onDestroyView clears it while quitting the looper threads, so each new
 * view repeats the setup. onCreateView must have run before onDestroyView, which uses detectThread
 * and extractor.
 */
package videodownloader.fbvideodownloader.fbdownloader.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.fragment.ApplicationAccessFragment;
import app.fragment.BaseActivityHolder;

import databinding.BrowseBinding;

import app.viewmodel.FragmentViewModelKt;

import extraction.ExtractorCallback;
import extraction.VideoDetector;

import app.ui.handlers.BrowseVideoHolder;
import app.ui.handlers.BrowseLinkChromeClient;
import app.ui.handlers.VideoDetectClient;

import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import helpers.ViewClickListener;

import tasks.BrowseUpdateRunnable;

import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;

import viewmodel.FbLinkViewModel;

/**
 * Hosts the in-app web page used for video detection. Found videos go to holder, which is built
 * around the host activity.
 */
public final class BrowseLinkFragment extends ApplicationAccessFragment{

    public static final int DEFAULT_INDEX = 0;
    
    /**
     * Created anew in every onCreateView from a fresh ExtractionListener and the main activity;
     * onDestroyView quits the looper behind its handler field, so it must be set by the time the
     * view is destroyed.
     */
    public VideoDetector extractor;
    
    public boolean shouldLoadPage = true;
    
    /**
     * Set once the view's page has been loaded and cleared when the view is destroyed. While it is
     * true, onCreateView skips the thread, settings and page-load steps.
     */
    public boolean webViewLoaded;
    public BrowseBinding binding;
    /**
     * Started only while webViewLoaded is false, but onDestroyView quits it with no check, so a
     * thread must have been started for the view being destroyed.
     */
    public HandlerThread detectThread;
    /**
     * Resolved on the first getValue through fragmentViewModel for FbLinkViewModel;
     * LazyThreadSafetyMode.NONE takes no lock, so that first access should happen on one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, (() -> {
        return FragmentViewModelKt.fragmentViewModel(this, null,
                Reflection.getOrCreateKotlinClass(FbLinkViewModel.class), null);
    }
    ));
    /**
     * Captured from HttpsURLConnection's process-wide default in onCreateView;
     * ExtractionListener.onLoadingChanged writes it back as the default, restoring the factory
     * that was in place when the view was built.
     */
    public SSLSocketFactory sslSocketFactory;
    /**
     * Built only on the first onCreateView and kept across later views, so found videos keep going
     * to the same BrowseVideoHolder for the fragment's life.
     */
    public BaseActivityHolder holder;

    public BrowseLinkFragment() {
        new ArrayList<>();
    }
   
    /**
     * Looks up three child views by ID, setting missingId to the ID being sought before each
     * lookup so the failure names the first absent one; for example, if downloadVideo exists but
     * loadingPageProgress does not, missingId is R.id.loadingPageProgress when the exception is
     * thrown. Only when all three exist does it build the binding, extractor and holder and return
     * the root.
     */
    @Override
    @RequiresApi(Build.VERSION_CODES.N)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
       
        // Inflated with no parent; the cast below needs the layout's root to be a RelativeLayout.
        View view = getLayoutInflater().inflate(R.layout.fragment_browse_link, null, false);
       
        int missingId = R.id.downloadVideo;
        ImageView downloadVideo = ViewBindings.findChildViewById(view, R.id.downloadVideo);
        if (downloadVideo != null) {
            missingId = R.id.loadingPageProgress;
            ProgressBar loadingPageProgress = ViewBindings.findChildViewById(view, R.id.loadingPageProgress);
            if (loadingPageProgress != null) {
                missingId = R.id.mWebBrowserpage;
                WebView mWebBrowserpage = ViewBindings.findChildViewById(view, R.id.mWebBrowserpage);
                if (mWebBrowserpage != null) {
                    RelativeLayout root = (RelativeLayout)view;
                    
                   binding=new BrowseBinding(root,downloadVideo,loadingPageProgress,mWebBrowserpage) ;
                    
                     
                     sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
                    ExtractionListener extractionListener = new ExtractionListener();
                    MainActivity activity = getMainActivity();
                    // Throws if the fragment has no MainActivity, before any thread is started.
                    Intrinsics.checkNotNull(activity);
                    extractor = new VideoDetector(extractionListener, activity);
                 
                      
                     
                    // Shown on every view creation, also when the page setup below is skipped.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    if (!this.webViewLoaded) {
                       
                        // Each view's setup starts a separate looper thread, quit with the view.
                        // Anything VideoDetectClient posts to this handler runs there, not on the
                        // UI thread.
                        detectThread = new HandlerThread("MyVideo Extraction Thread");
                        detectThread.start();
                        Looper looper = detectThread.getLooper();
                        Handler handler = new Handler(looper);
                       
                        WebSettings webSettings = binding.webView.getSettings();
                        Intrinsics.checkNotNullExpressionValue(webSettings, "fragmentBrowseLinkBinding.mWebBrowserpage.settings");
                     
                        // JavaScript and DOM storage let the page run its scripts; file URLs get
                        // neither universal nor file-to-file access, while scripts may open
                        // windows on their own.
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setAllowUniversalAccessFromFileURLs(false);
                        webSettings.setAllowFileAccessFromFileURLs(false);
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                      
                        // Reports a desktop browser user agent to the page in place of the WebView
                        // default.
                        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Safari/537.36");
                        binding.webView.setWebViewClient(new VideoDetectClient(this, handler));
                        binding.webView.setWebChromeClient(new BrowseLinkChromeClient(this));
                       
                        // The flag is set only after loadUrl returns, so an exception in the steps
                        // above leaves it false and the next view tries the setup again.
                        binding.webView.loadUrl("https://m.facebook.com/watch");
                        this.webViewLoaded = true;
                    }
                  

                    if (this.holder == null) {
                        FragmentActivity fragmentActivity = this.requireActivity();
                        
                        this.holder = new BrowseVideoHolder(fragmentActivity);
                    }

                    // The download button's listener is built around the fragment itself.
                    binding.downloadButton.setOnClickListener(new ViewClickListener(this));
                    return binding.root;
                }
            }
        }

        // Reached when any lookup returns null; getResourceName turns missingId into the full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view of this fragment sets its WebView up again, on threads of its own.
        webViewLoaded = false;
        // Quitting a looper drops messages still queued on it, so work posted to either thread but
        // not yet run is discarded.
        detectThread.quit();
        extractor.handler.getLooper().quit();
    }

    /**
     * Receives results from VideoDetector, forwards each one to holder, then posts a UI refresh.
     */
    public final class ExtractionListener extends ExtractorCallback {

        /**
         * Logs every field at error level, forwards all nine to holder when one exists, and posts
         * a BrowseUpdateRunnable whether or not it does; posting through a Handler on the main
         * looper makes the refresh run on the UI thread whatever thread calls this.
         */
        @Override
        @RequiresApi(Build.VERSION_CODES.N)
        public void onVideoFound(String size, String type, String link, String name, String page, boolean chunked, String website, String downloadableUrl, String quality) {
            // Only quality is null-checked; the other values pass on to holder as given.
            Intrinsics.checkNotNullParameter(quality, "quality");

            Log.e("TAG", "onVideoFound: size " + size);
            Log.e("TAG", "onVideoFound: type " + type);
            Log.e("TAG", "onVideoFound: link " + link);
            Log.e("TAG", "onVideoFound: name " + name);
            Log.e("TAG", "onVideoFound: page " + page);
            Log.e("TAG", "onVideoFound: chunked " + chunked);
            Log.e("TAG", "onVideoFound: website " + website);
            Log.e("TAG", "onVideoFound: downloadableUrl " + downloadableUrl);
            Log.e("TAG", "onVideoFound: quality " + quality);
            Log.e("TAG", "onVideoFound: ");

            BaseActivityHolder holder = BrowseLinkFragment.this.holder;
            if (holder != null) {
                holder.onVideoFound(size, type, link, name, page, chunked, website, downloadableUrl, quality);
            }

            // A new main-looper Handler is made for each found video and posts one
            // BrowseUpdateRunnable for this fragment.
            android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
            BrowseLinkFragment fragment = BrowseLinkFragment.this;
            mainHandler.post(new BrowseUpdateRunnable(fragment));
        }

        /**
         * Stopping extraction triggers no work here.
         */
        @Override
        public void onExtractionStopped() {
           
        }

        /**
         * Ignores the loading flag and, on each call, restores the default SSL socket factory
         * captured in onCreateView.
         */
        @Override
        public void onLoadingChanged(boolean loading) {
            HttpsURLConnection.setDefaultSSLSocketFactory(BrowseLinkFragment.this.sslSocketFactory);
        }

    }
    
    
}
