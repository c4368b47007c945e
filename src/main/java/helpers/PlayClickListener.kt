/*
 * Handles the SD button on the download sheet.
 */
package helpers

import android.view.View
import android.widget.Toast
import app.download.sheet.DownloadBottomSheet
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.MyDownloadManagerClass

/** The download sheet's SD button: queues the selected video and starts the download service. */
class PlayClickListener(private val sheet: DownloadBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        // selectedIndex must lie within videos, or this throws.
        val video = sheet.videos[sheet.selectedIndex]
        val context = sheet.requireContext()
        // A link containing youtube in any letter case is refused. Otherwise the toast shows
        // whatever text enqueue returns, and the sheet closes in both cases.
        val message = if (video.link.contains("youtube", true)) {
            "Youtube Video Not SUppported"
        } else {
            MyDownloadManagerClass.enqueue(context, video.size, video.type, video.link, video.title, video.page, video.chunked, video.website)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        sheet.dismiss()
    }
}
