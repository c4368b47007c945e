/*
 * Watches a browsing WebView for resources whose URLs look like videos, and shows a progress bar
 * while each page loads. Every resource load posts an ExtractionTask to detectHandler, together
 * with the page URL and title. That task runs on the handler's thread and checks the resource URL
 * against the videourls string array. On a match it reports the URL to the fragment's
 * ExtractionListener, and when the fragment is not loading the page, it also queues a
 * VideoLinkItem on the extractor. When the page URL changes, the extractor gets a new handler
 * thread and an empty video list.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.model.VideoLinkItem
import videodownloader.fbvideodownloader.fbdownloader.R
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.BrowseLinkFragment

class VideoDetectClient(private val fragment: BrowseLinkFragment, private val detectHandler: Handler) :
    WebViewClient() {

    @SuppressLint("StaticFieldLeak")
    private val extractionListener = fragment.ExtractionListener()
    /**
     * The string template turns a null URL into the text "null". So if the WebView had no URL at
     * construction, its first resource is treated as a page change.
     */
    private var openedUrl: String = "${fragment.binding.webView.url}"

    override fun onLoadResource(webView: WebView?, url: String?) {
        super.onLoadResource(webView, url)
        val currentUrl = webView!!.url
        val title = webView.title

        // This block runs once per page change, not once per resource, because openedUrl is
        // updated to the new page URL.
        if (currentUrl != openedUrl) {
            openedUrl = currentUrl!!
            Log.e("TAG", "onLoadResource: current page $currentUrl")
            val extractor = fragment.extractor
            if (extractor != null) {
                // Quitting the old looper drops detection work still queued for the previous page.
                // The extractor then gets a new thread and an empty video list.
                extractor.handler!!.looper.quit()
                val handleThread = HandlerThread("Video Detect Thread")
                handleThread.start()
                extractor.handler = Handler(handleThread.looper)
                extractor.videos.clear()
            }
        }

        // A fresh task for every resource, so that resources loaded back to back are each checked.
        detectHandler.post(ExtractionTask().apply {
            this.url = url!!
            this.title = title ?: ""
            pageUrl = currentUrl!!
        })

    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        // The progress bar is hidden once the page finishes, and shown again in onPageStarted for
        // the next load.
        fragment.binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        fragment.binding.progressBar.visibility = View.VISIBLE
        super.onPageStarted(webView, url, bitmap)
    }

    /**
     * Each instance checks one resource URL. The fields are filled in by onLoadResource before the
     * task is posted, so their defaults are only placeholders.
     */
    inner class ExtractionTask : Runnable {

        var title = ""
        var pageUrl = ""
        var url = "https://"

        override fun run() {
            try {
                Log.e("TAG", "run: video extractionRunable")
                val lowerCase = url.lowercase()
                // A match is a case-insensitive substring test: the URL is lowercased and checked
                // against each entry of the array.
                val vidUrls = fragment.resources.getStringArray(R.array.videourls)
                if (vidUrls.any { lowerCase.contains(it) }) {
                    extractionListener.onUrlMatched(
                        url,
                        pageUrl,
                        title,
                        "Unknown Quality",
                        fragment.requireContext()
                    )
                    // When shouldLoadPage is false, the match is only stored in the extractor's
                    // list. If the extractor is null, it is dropped.
                    if (fragment.shouldLoadPage) {
                        extractionListener.run()
                    } else {
                        val extractor = fragment.extractor ?: return
                        val linkItem = VideoLinkItem()
                        linkItem.url = url
                        linkItem.pageUrl = pageUrl
                        linkItem.title = title
                        linkItem.quality = "Unknown Quality"
                        val videos = extractor.videos
                        videos.add(linkItem)
                    }
                }
            } catch (e: IllegalStateException) {
                // fragment.resources and requireContext throw IllegalStateException once the
                // fragment is detached. That resource is then skipped.
                e.printStackTrace()
                Log.e("TAG", "run: exception " + e.message)
            }
        }
    }

}
