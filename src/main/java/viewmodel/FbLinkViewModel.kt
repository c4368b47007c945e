package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fragment.DownloadItem
import com.google.gson.Gson
import helpers.VideoListHolder
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import videodownloader.fbvideodownloader.fbdownloader.R
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos
import videodownloader.fbvideodownloader.fbdownloader.models.TrendingVideoResponse

/** The trending list and the finished downloads, shared by the screens. */
class FbLinkViewModel(private val holder: VideoListHolder) : ViewModel() {
    @JvmField
    val downloads = MutableLiveData<ArrayList<DownloadItem>>()

    @JvmField
    val trendingVideos = MutableLiveData<TrendingVideoResponse?>()

    /** Fetches the trending list from the address in R.string.trending_url; null on failure. */
    fun loadData() {
        // Any failure, from the address, the connection or the parsing, becomes null rather than
        // an exception.
        val response = try {
            val connection = URL(holder.context.getString(R.string.trending_url)).openConnection() as HttpURLConnection
            try {
                // Gson returns null for an empty body, which is then posted the same as a failure.
                Gson().fromJson(connection.inputStream.reader().readText(), TrendingVideoResponse::class.java)
            } finally {
                // Runs even when reading or parsing throws, so the connection is released on every
                // path.
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
        // postValue is needed because this runs on a background thread, where setValue would
        // throw. Several posts before the main thread runs deliver only the last one.
        trendingVideos.postValue(response)
    }

    /** Lists the finished files that still exist, newest first. */
    fun loadDownloads() {
        // The holder's context must be the Application itself; any other context throws
        // ClassCastException here.
        val app = holder.context as Application
        // Records whose file has gone from disk are dropped. Stored in finish order, [a, b]
        // becomes [b, a], newest first.
        val items = CompletedVideos.load(app).items.filter { File(it.filePath).exists() }.reversed()
        // The holder and the LiveData share the same new list.
        holder.videos = ArrayList(items)
        downloads.postValue(holder.videos)
    }
}
