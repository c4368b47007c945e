package app.fragment

import android.content.Context
import androidx.annotation.StringRes
import com.google.gson.Gson
import video.VideoData
import videodownloader.fbvideodownloader.fbdownloader.R
import videodownloader.fbvideodownloader.fbdownloader.models.MyApplication
import videodownloader.fbvideodownloader.fbdownloader.models.MyVideoListModel

/** Keeps the found-video list for the download sheets, and reads Dailymotion links. */
object VideoHelper {
    private const val KEY = "foundVideos"

    /**
     * commit() writes to disk before it returns, so this blocks the caller. Its success flag is
     * dropped.
     */
    fun saveVideos(context: Context, model: MyVideoListModel) {
        context.getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE).edit()
            .putString(KEY, Gson().toJson(model)).commit()
    }

    /** The list saved last, or null when none was saved. */
    fun loadVideos(context: Context): MyVideoListModel? {
        // Same file and key as saveVideos. An absent key gives null, and nothing is parsed then.
        val json = context.getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE).getString(KEY, null)
        return json?.let { Gson().fromJson(it, MyVideoListModel::class.java) }
    }

    /**
     * Case-insensitive prefix match on the base plus "/". A null page gives false.
     */
    fun isDailyMotion(item: VideoData.Item): Boolean =
        item.page?.startsWith(getResString(R.string.dailymotion_url) + "/", true) == true

    /** The thumbnail address: "thumbnail" inserted after the Dailymotion base of the page. */
    fun resolveLink(item: VideoData.Item): String {
        val base = getResString(R.string.dailymotion_url) + "/"
        // Call only when isDailyMotion is true, since a page shorter than the base throws. With
        // base "B/" and page "B/v/1" this gives "B/thumbnail/v/1".
        return item.page.substring(0, base.length) + "thumbnail" + item.page.substring(base.length - 1)
    }

    fun getResString(@StringRes id: Int): String = MyApplication.instance.getString(id)
}
