/*
 * Dispatches a button click to one of three actions, chosen by the constructor used and stored in
 * kind. Kind 0 takes a DailyMotionVideoPlayer and its bottom sheet: it checks the player's checked
 * video against the queued and completed lists, and if the video is new it adds it to the download
 * queues persisted in downloads.dat and starts the download service. Kind 1 dismisses an
 * AlertDialog. Kind 2 opens a share chooser for a text from a NotificationActivity. The kind 0
 * path reads mVideoList, checkedItem, videoDownloadQueues and alreadyCompletedVideos, which
 * ViewClickListener2 sets on the player before it attaches this listener to the sheet's download
 * button.
 */
package helpers

import app.ui.NotificationActivity
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream
import videodownloader.fbvideodownloader.fbdownloader.DailyMotionVideoPlayer
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.MyDownloadManagerClass
import videodownloader.fbvideodownloader.fbdownloader.models.MyApplication

class DialogClickListener : View.OnClickListener {
    // Selects which owner and action this listener serves
    val kind: Int
    /**
     * The object the action works on. Each constructor pairs it with a matching kind, and the
     * casts in onClick depend on that pairing.
     */
    val owner: Any
    /**
     * The constructor's second argument: the bottom sheet for kind 0, the AlertDialog for kind 1,
     * or the text to share for kind 2.
     */
    val extra: Any

    /**
     * The clicked view is not used; the branch is chosen only by kind.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dailymotionVideoPlayer = owner as DailyMotionVideoPlayer
                val bottomSheetDialog = extra as BottomSheetDialog
                val notSupportedMessage = "Youtube Video Not SUppported"
                val alreadyDownloadedMessage = "video already downloaded"
                Log.e("TAG", "showBottomSheet: " + dailymotionVideoPlayer.videoHolder?.videoCount())
                // The sheet is dismissed before any check runs, so it closes whether the click
                // ends in a toast or a new download.
                bottomSheetDialog.dismiss()
                // This takes the link of the entry at checkedItem in mVideoList, so checkedItem
                // must be a valid index there.
                val link = dailymotionVideoPlayer.mVideoList[dailymotionVideoPlayer.checkedItem].link
                // The match ignores case, so a link containing "YouTube" is also refused. No queue
                // lookup happens in that case.
                if (link.contains("youtube", true)) {
                    Toast.makeText(dailymotionVideoPlayer, notSupportedMessage, Toast.LENGTH_SHORT).show()
                } else {
                    // This scans the in-memory queue for an exact link match. An empty queue
                    // leaves alreadyDownloading false. The loop gives the same result as calling
                    // any on the items.
                    val downloadQueue = dailymotionVideoPlayer.videoDownloadQueues.items.iterator()
                    var alreadyDownloading: Boolean
                    while (true) {
                        if (downloadQueue.hasNext()) {
                            val item = downloadQueue.next()
                            if (item.link == link) {
                                alreadyDownloading = true
                                break
                            }
                        } else {
                            alreadyDownloading = false
                            break
                        }
                    }
                    if (alreadyDownloading) {
                        Toast.makeText(dailymotionVideoPlayer, "Video already downloading", Toast.LENGTH_SHORT).show()
                    } else {
                        // The completed list is scanned the same way, and only when the link is
                        // not already queued.
                        val iterator = dailymotionVideoPlayer.alreadyCompletedVideos.items.iterator()
                        var alreadyDownloaded: Boolean
                        while (true) {
                            if (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.link == link) {
                                    alreadyDownloaded = true
                                    break
                                }
                            } else {
                                alreadyDownloaded = false
                                break
                            }
                        }
                        if (alreadyDownloaded) {
                            Toast.makeText(dailymotionVideoPlayer, alreadyDownloadedMessage, Toast.LENGTH_SHORT).show()
                        } else {
                            val videoItem = dailymotionVideoPlayer.mVideoList[dailymotionVideoPlayer.checkedItem]
                            // The queues are read again from downloads.dat instead of using the
                            // player's videoDownloadQueues. If the file is missing, or reading it
                            // fails with an IOException or ClassNotFoundException, an empty
                            // DownloadQueues is used. That empty queue then receives the new item
                            // and is saved.
                            val file = File(dailymotionVideoPlayer.filesDir, "downloads.dat")
                            val downloadQueues =
                                if (file.exists()) {
                                    try {
                                        val fileInputStream = FileInputStream(file)
                                        val objectInputStream = ObjectInputStream(fileInputStream)
                                        val queues = objectInputStream.readObject() as DownloadQueues
                                        objectInputStream.close()
                                        fileInputStream.close()
                                        queues
                                    } catch (e: ClassNotFoundException) {
                                        e.printStackTrace()
                                        DownloadQueues()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        DownloadQueues()
                                    }
                                } else {
                                    DownloadQueues()
                                }
                            // This appends the checked video's metadata in the parameter order
                            // that DownloadQueues.add takes.
                            downloadQueues.add(
                                videoItem.size,
                                videoItem.type,
                                videoItem.link,
                                videoItem.title,
                                videoItem.page,
                                videoItem.chunked,
                                videoItem.website
                            )
                            // The updated queues are saved before the download service is started.
                            downloadQueues.save(dailymotionVideoPlayer)
                            // createItem may return null. Every putExtra uses a safe call, so a
                            // null item gives null extras and does not throw.
                            val createItem = downloadQueues.createItem()
                            val myApplication = MyApplication.instance
                            // If MyApplication.instance is null, no extras are set and no service
                            // starts. The "Downloading Start..." toast below is still shown.
                            val intentDownload = myApplication?.downloadIntent
                            MyDownloadManagerClass.prepareDownload()
                            intentDownload?.putExtra("link", createItem?.link)
                            intentDownload?.putExtra("name", createItem?.name)
                            intentDownload?.putExtra("type", createItem?.type)
                            intentDownload?.putExtra("size", createItem?.size)
                            intentDownload?.putExtra("page", createItem?.page)
                            intentDownload?.putExtra("chunked", createItem?.chunked)
                            intentDownload?.putExtra("website", createItem?.website)
                            myApplication?.startService(intentDownload)
                            val startedMessage = "Downloading Start..."
                            Toast.makeText(dailymotionVideoPlayer, startedMessage, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            1 -> {
                val activity = owner as Activity
                val dialog = extra as AlertDialog
                // The dialog is dismissed only while the activity is not finishing. Once the
                // activity is finishing, the dialog is left as it is.
                if (!activity.isFinishing) {
                    dialog.dismiss()
                }
            }
            else -> {
                // The constructors only ever produce kind 2 here, so this cast matches the
                // NotificationActivity constructor.
                val notificationActivity = owner as NotificationActivity
                val data = extra as String
                val intent = Intent()
                // The chooser lets the user pick the app that shares the text.
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, data)
                notificationActivity.startActivity(Intent.createChooser(intent, "Share via"))
            }
        }
    }

    /**
     * Kind 1: the Activity is checked for finishing before its AlertDialog is dismissed.
     */
    constructor(owner: Activity, extra: AlertDialog) {
        this.kind = 1
        this.owner = owner
        this.extra = extra
    }

    /**
     * Kind 2: the string becomes the EXTRA_TEXT of the share intent.
     */
    constructor(owner: NotificationActivity, extra: String) {
        this.kind = 2
        this.owner = owner
        this.extra = extra
    }

    /**
     * Kind 0: attached to the download button of the bottom sheet built in ViewClickListener2.
     */
    constructor(owner: DailyMotionVideoPlayer, extra: BottomSheetDialog) {
        this.kind = 0
        this.owner = owner
        this.extra = extra
    }
}
