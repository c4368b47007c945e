/*
 * Loads the TRENDING_VIDEO_URL extra in a WebView with JavaScript enabled and watches every
 * resource the page loads. Each resource whose lowercased URL contains an entry of the videourls
 * array goes to one VideoFoundHandler on a dedicated HandlerThread. That handler HEAD-checks the
 * URL through ExtractorCallback.run, passes each hit to the PlayerVideoHolder, and posts a
 * TaskRunnable to the main thread. All matches share that one handler object and are processed one
 * at a time, in arrival order, on that thread.
 */
package videodownloader.fbvideodownloader.fbdownloader

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.ads.VideoListAdapter
import app.fragment.BaseActivityHolder
import app.tasks.TaskRunnable
import extraction.ExtractorCallback
import helpers.PlayerVideoHolder
import helpers.ProgressWebChromeClient
import helpers.ViewClickListener2
import javax.net.ssl.HttpsURLConnection
import video.VideoData
import videodownloader.fbvideodownloader.fbdownloader.databinding.BottomSheetLayoutForTrendingBinding
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues
import videodownloader.fbvideodownloader.fbdownloader.models.MyVideoListModel

/**
 * Plays a trending video's page in a WebView and detects its video resources; the download button
 * opens the quality sheet.
 */
class DailyMotionVideoPlayer : AppCompatActivity() {
    @JvmField
    var videoHolder: BaseActivityHolder? = null
    /**
     * These are the videos shown in the sheet; updateVideoList pushes this list into the adapter.
     */
    @JvmField
    var mVideoList = ArrayList<VideoData.Item>()
    @JvmField
    var checkedItem = 0
    lateinit var videoDownloadQueues: DownloadQueues
    lateinit var alreadyCompletedVideos: CompletedVideos
    var bottomSheetBinding: BottomSheetLayoutForTrendingBinding? = null
    var videoListModel: MyVideoListModel? = null
    lateinit var videoListAdapter: VideoListAdapter
    var downloadButton: ImageView? = null
    lateinit var progressBarFullVideo: ProgressBar
    /**
     * The default SSL factory, captured when the activity is created; each finished check restores
     * it as the process-wide default.
     */
    private val sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_motion_video_player)
        // Missing extras become empty strings, so loadUrl and the title never receive null.
        val videoUrl = intent.getStringExtra("TRENDING_VIDEO_URL") ?: ""
        val title = intent.getStringExtra("TRENDING_VIDEO_TITLE") ?: ""
        videoHolder = PlayerVideoHolder(this)
        progressBarFullVideo = findViewById(R.id.progressBarFullVideo)
        downloadButton = findViewById(R.id.downloadTrendingVideoBtn)
        downloadButton!!.setOnClickListener(ViewClickListener2(this))
        // Detection runs on its own looper thread because ExtractorCallback.run makes a blocking
        // network request.
        val thread = HandlerThread("Video Detect Thread").apply { start() }
        val detectHandler = Handler(thread.looper)
        val handler = VideoFoundHandler()
        val videoUrls = resources.getStringArray(R.array.videourls)
        val webView = findViewById<WebView>(R.id.webViewForPlaying)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = ProgressWebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView, url: String) {
                // Matching is by substring: an entry matches anywhere in the lowercased resource
                // URL.
                if (videoUrls.any { url.lowercase().contains(it) }) {
                    // The page URL is read here, on the UI thread where WebView must be accessed.
                    // The URL from the intent is used when the WebView has no URL yet.
                    val page = view.url ?: videoUrl
                    detectHandler.post {
                        // Storing the match and running the check happen inside one posted block,
                        // so no other match can overwrite the shared fields between the two calls.
                        handler.onUrlMatched(url, page, title, "Unknown Quality", this@DailyMotionVideoPlayer)
                        handler.run()
                    }
                }
            }
        }
        webView.loadUrl(videoUrl)
    }

    fun updateVideoList() {
        // videoListAdapter must have been assigned first; it is lateinit, and reading it unset
        // throws.
        videoListAdapter.updateList(mVideoList)
    }

    /** Hands each found video to the holder and shows the download button. */
    inner class VideoFoundHandler : ExtractorCallback() {
        override fun onVideoFound(
            size: String?, type: String?, link: String?, name: String?, page: String?, chunked: Boolean,
            website: String?, downloadableUrl: String?, quality: String?
        ) {
            // This runs on the detection thread. The holder receives the hit there, and only the
            // follow-up work is moved to the main looper through TaskRunnable.
            videoHolder?.onVideoFound(size, type, link, name, page, chunked, website, downloadableUrl, quality)
            Handler(Looper.getMainLooper()).post(TaskRunnable(this, this@DailyMotionVideoPlayer))
        }

        override fun onExtractionStopped() {}

        override fun onLoadingChanged(loading: Boolean) {
            // Called after each check, whether it found a video or not.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory)
        }
    }
}
