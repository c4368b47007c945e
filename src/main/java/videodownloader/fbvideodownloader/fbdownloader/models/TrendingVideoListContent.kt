package videodownloader.fbvideodownloader.fbdownloader.models

import androidx.annotation.Keep

/** One trending video. */
@Keep
data class TrendingVideoListContent(
    val allow_embed: Boolean?,
    val thumbnail_720_url: String?,
    val title: String?,
    val url: String?,
    val embed_url: String?
)
