package videodownloader.fbvideodownloader.fbdownloader.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of the trending list. */
@Keep
data class TrendingVideoResponse(
    @SerializedName("list") val list_data: ArrayList<TrendingVideoListContent>?,
    val page: Int = 0,
    val limit: Int = 0,
    val total: Int = 0,
    val has_more: Boolean = false
)
