/*
 * Exercises the trending page and the DailyMotionVideoPlayer screen against a LocalServer.
 * openTrending swaps the Koin VideoListHolder for one whose ServerContext points the trending URL
 * at a served path, then opens page 1 of MainActivity. The player test skips the list and feeds
 * resource URLs straight to the player's WebViewClient, as if its WebView had loaded them. Lists
 * are measured and laid out by hand so their rows exist as children that can be read and clicked.
 */
package screens

import adapters.TrendingAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import helpers.VideoListHolder
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.AppTest
import testutil.LocalServer
import testutil.ServerContext
import videodownloader.fbvideodownloader.fbdownloader.DailyMotionVideoPlayer
import videodownloader.fbvideodownloader.fbdownloader.R
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.TrendingVideosFragment

/** The trending page, and the player's detection, quality sheet and download. */
@RunWith(RobolectricTestRunner::class)
class TrendingTest : AppTest() {
    private val server = LocalServer()

    @After
    fun stopServer() = server.close()

    private fun openTrending(listPath: String): Pair<MainActivity, TrendingVideosFragment> {
        // The module is loaded before MainActivity is built so the page resolves the replaced
        // holder, and override = true lets it replace an existing definition.
        loadKoinModules(module(override = true) { single { VideoListHolder(ServerContext(app(), server.url(listPath))) } })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openPage(1)
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.supportFragmentManager.fragments[1] as TrendingVideosFragment
    }

    private fun layout(list: RecyclerView) {
        // Without a window the RecyclerView has no size and makes no rows. An exact 480 by 4000
        // measure and layout creates them, tall enough for every row used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
    }

    @Test
    fun trendingVideosAreListedWithAnAdRowAndOpenThePlayer() {
        // Four items, Video 1 to Video 4, link to x1 to x4. These links are only carried in
        // intents and are never fetched.
        val items = (1..4).joinToString(",") { "{\"title\":\"Video $it\",\"url\":\"https://www.dailymotion.com/video/x$it\"}" }
        server.serve("/videos", "application/json", "{\"list\":[$items]}")
        val (main, page) = openTrending("/videos")
        await { page.adapter != null && page.binding.progressBar.visibility == View.GONE }
        // Five entries, with the ad row at index 2 after the first two videos, so Video 3 sits at
        // index 3.
        assertEquals(listOf(false, false, true, false, false), page.getAdapter().items.map { it is TrendingAdapter.AdItem })
        layout(page.binding.recyclerView)
        assertEquals("Video 1", (page.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tvTitle)).text)

        // Only rows 0 and 1 are clicked, the videos before the ad row, and row r carries the link
        // and title of item r + 1.
        for (row in listOf(0, 1)) {
            page.binding.recyclerView.getChildAt(row).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(DailyMotionVideoPlayer::class.java.name, intent.component!!.className)
            assertEquals("https://www.dailymotion.com/video/x${row + 1}", intent.getStringExtra("TRENDING_VIDEO_URL"))
            assertEquals("Video ${row + 1}", intent.getStringExtra("TRENDING_VIDEO_TITLE"))
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorView() {
        // Nothing is served at this path, so the list request gets a 404 and the page shows its
        // error view instead of the list.
        val (_, page) = openTrending("/missing")
        await { page.binding.errorView.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.recyclerView.visibility)
    }

    @Test
    fun thePlayerOffersTheFoundQualitiesAndDownloadsTheCheckedOne() {
        val intent = Intent(app(), DailyMotionVideoPlayer::class.java)
            .putExtra("TRENDING_VIDEO_URL", "https://www.dailymotion.com/video/x1").putExtra("TRENDING_VIDEO_TITLE", "Video 1")
        val player = Robolectric.buildActivity(DailyMotionVideoPlayer::class.java, intent).setup().get()
        val webView = player.findViewById<WebView>(R.id.webViewForPlaying)
        val client = shadowOf(webView).webViewClient
        // serve returns the local URL it now answers, and the body is the 10 bytes of ten bytes!,
        // checked after the download.
        client.onLoadResource(webView, server.serve("/video/x1_mp4_h264_aac_hd.ts", "video/mp2t", "ten bytes!"))
        // Detection is asynchronous, so both the count and the button's visibility are awaited.
        await { player.videoHolder!!.videoCount() == 1 && player.downloadButton!!.visibility == View.VISIBLE }
        client.onLoadResource(webView, server.serve("/video/youtube_x1.mp4", "video/mp4", "yt"))
        await { player.videoHolder!!.videoCount() == 2 }

        player.downloadButton!!.performClick()
        var sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val grid = sheet.findViewById<RecyclerView>(R.id.rvVideosAvailable)!!
        layout(grid)
        assertEquals("720p", grid.getChildAt(0).findViewById<TextView>(R.id.tvQuality).text)
        assertEquals("2400", player.mVideoList[0].size)
        // No row was clicked, so the entry downloaded is the first, as its file content shows.
        sheet.findViewById<View>(R.id.btnDownload)!!.performClick()
        assertEquals("Downloading Start...", ShadowToast.getTextOfLatestToast())
        runNextService()
        await { CompletedVideos.load(app()).items.size == 1 }
        assertEquals("ten bytes!", File(CompletedVideos.load(app()).items[0].filePath).readText())

        player.downloadButton!!.performClick()
        sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.btnDownload)!!.performClick()
        assertEquals("video already downloaded", ShadowToast.getTextOfLatestToast())

        player.downloadButton!!.performClick()
        sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val again = sheet.findViewById<RecyclerView>(R.id.rvVideosAvailable)!!
        // Reopening the sheet still lists two entries, so found videos are not added twice.
        assertEquals(2, player.mVideoList.size)
        layout(again)
        // Clicking row 1 checks the youtube entry. Its download is refused with a toast, and the
        // sheet is closed.
        again.getChildAt(1).performClick()
        sheet.findViewById<View>(R.id.btnDownload)!!.performClick()
        assertEquals("Youtube Video Not SUppported", ShadowToast.getTextOfLatestToast())
        assertTrue(!sheet.isShowing)
    }
}
