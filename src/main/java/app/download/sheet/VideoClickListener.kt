package app.download.sheet

import android.text.format.Formatter
import video.VideoData

/** Selects the tapped video of the download sheet and shows its size. */
class VideoClickListener(private val sheet: DownloadBottomSheet) : (VideoData.Item, Int) -> Unit {
    override fun invoke(item: VideoData.Item, position: Int) {
        // Clearing every flag first leaves exactly one video checked.
        sheet.videos.forEach { it.isChecked = false }
        // Uses position, not item, so the two must refer to the same entry.
        sheet.videos[position].isChecked = true
        sheet.selectedIndex = position
        // A null or non-numeric size leaves the previous size text in place.
        item.size?.toLongOrNull()?.let { sheet.binding.sdVideoSizeTv.text = Formatter.formatShortFileSize(sheet.context, it) }
        sheet.refreshVideoList()
    }
}
