/*
 * Routes a click to one of six actions, chosen by the constructor. Kind 0 builds and shows the
 * download bottom sheet for a DailyMotionVideoPlayer. Kind 1 dismisses a bottom sheet, kind 2
 * syncs HowToDownloadActivity's buttons and pager with the shared counter, kind 3 goes back from
 * NotificationActivity, kind 4 starts link extraction in FbLinkFragment, and kind 5 shows a
 * DownloadBottomSheet from InfoFragment. In kind 0 the videos are saved through VideoHelper and
 * loaded back. The completed videos and the persisted download queues are then loaded onto the
 * player, and quality labels and sizes are derived for Dailymotion links. Finally the list goes to
 * a VideoListAdapter whose selections feed the DialogClickListener wired to the download button.
 */
package helpers

import app.ui.NotificationActivity
import app.ads.VideoListAdapter
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.handlers.FbLinkFragment
import app.ui.handlers.InfoFragment
import app.download.sheet.DownloadBottomSheet
import app.async.TaskRunnable
import app.fragment.VideoHelper
import video.VideoData.Item as VideoItem
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream
import videodownloader.fbvideodownloader.fbdownloader.counter
import videodownloader.fbvideodownloader.fbdownloader.isNetworkReachable
import videodownloader.fbvideodownloader.fbdownloader.DailyMotionVideoPlayer
import videodownloader.fbvideodownloader.fbdownloader.R
import videodownloader.fbvideodownloader.fbdownloader.databinding.BottomSheetLayoutForTrendingBinding
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues
import videodownloader.fbvideodownloader.fbdownloader.models.MyVideoListModel
import videodownloader.fbvideodownloader.fbdownloader.ui.HowToDownloadActivity

class ViewClickListener2 : View.OnClickListener {
    // Selects which owner and action this listener serves
    val kind: Int
    /**
     * The object the action works on. Its runtime type always matches kind, because both are set
     * together by one constructor.
     */
    val owner: Any

    /**
     * The clicked view is not used; the branch is chosen only by kind.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val player = owner as DailyMotionVideoPlayer
                // videoHolder is forced non-null here. When it holds no videos, only the "No
                // Network" toast is shown and no sheet is built.
                if (player.videoHolder!!.videoCount() > 0) {
                    val videoHelper = VideoHelper
                    // The holder's videos and title are saved, then read back by loadVideos below.
                    // The sheet is therefore built from the loaded model, not directly from the
                    // holder.
                    videoHelper.saveVideos(
                        player, MyVideoListModel(
                            player.videoHolder?.videos!!, player.videoHolder?.title!!
                        )
                    )
                    val bottomSheetDialog = BottomSheetDialog(player)
                    val newBinding = BottomSheetLayoutForTrendingBinding.inflate(
                        player.layoutInflater,
                        null,
                        false
                    )
                    // The binding is stored on the player and read back from there, both here and
                    // again when the thumbnail and buttons are set up.
                    player.bottomSheetBinding = newBinding
                    bottomSheetDialog.setContentView(newBinding.root)
                    val binding = player.bottomSheetBinding!!
                    Log.e("TAG", "getVideosList:1 ")
                    val videoListModel = videoHelper.loadVideos(player)
                    player.videoListModel = videoListModel
                    Log.e("TAG", "getVideosList: found video list size ${videoListModel?.videos?.size}")
                    // If loadVideos returns null, the completed list, the queues and the video
                    // list are not refreshed.
                    if (player.videoListModel != null) {
                        player.alreadyCompletedVideos = CompletedVideos.load(player)
                        // The queue loading follows the same rule as DialogClickListener: a
                        // missing or unreadable downloads.dat gives an empty DownloadQueues. The
                        // result is stored on the player, where the download button's duplicate
                        // check reads it.
                        val file = File(player.filesDir, "downloads.dat")
                        val downloadQueues =
                            if (file.exists()) {
                                try {
                                    val fileInputStream = FileInputStream(file)
                                    val objectInputStream =
                                        ObjectInputStream(fileInputStream)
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
                        player.videoDownloadQueues = downloadQueues
                        // The available videos are laid out in a grid of three columns.
                        binding.rvVideosAvailable.layoutManager =
                            GridLayoutManager(
                                player.applicationContext, 3
                            )
                        val videoList = ArrayList<VideoItem>()
                        val myCallback = VideoSelectionHandler(player)
                        // The adapter gets a new empty list and a VideoSelectionHandler for the
                        // player. The player's mVideoList is filled below, and then
                        // updateVideoList is called.
                        val videoListAdapter = VideoListAdapter(
                            videoList,
                            player, myCallback
                        )
                        player.videoListAdapter = videoListAdapter
                        binding.rvVideosAvailable.adapter = videoListAdapter
                        // Clearing the list first means that opening the sheet again replaces the
                        // entries instead of adding to them.
                        player.mVideoList.clear()
                        for (video in player.videoListModel!!.videos) {
                            val qualityHelper = VideoHelper
                            if (qualityHelper.isDailyMotion(video)) {
                                Log.e("TAG", "addVideoList: dailymotionLink")
                                // Only Dailymotion links where "_mp4_h264_aac" is found after
                                // index 0 are relabelled. The suffix runs from that marker to the
                                // end of the link. For example, a link ending in
                                // "abc_mp4_h264_aac_hd.ts" gives the suffix "_mp4_h264_aac_hd.ts"
                                // and the p720 label. A link without the marker keeps its quality
                                // and size.
                                val indexOf = video.link.indexOf("_mp4_h264_aac")
                                if (indexOf > 0) {
                                    val substring = video.link.subSequence(indexOf, video.link.length)
                                    Log.e(
                                        "TAG",
                                        "addVideoList: dailymotion formate url -> $substring"
                                    )
                                    // Nine exact suffixes map to five labels, and each "_17"
                                    // variant shares the label of its plain form. Any other suffix
                                    // gets R.string.empty.
                                    video.quality =
                                        if (substring == "_mp4_h264_aac_l2.ts") {
                                            qualityHelper.getResString(R.string.p144)
                                        } else if (substring == "_mp4_h264_aac_ld.ts") {
                                            qualityHelper.getResString(R.string.p240)
                                        } else if (substring == "_mp4_h264_aac.ts") {
                                            qualityHelper.getResString(R.string.p360)
                                        } else if (substring == "_mp4_h264_aac_hq.ts") {
                                            qualityHelper.getResString(R.string.p480)
                                        } else if (substring == "_mp4_h264_aac_hd.ts") {
                                            qualityHelper.getResString(R.string.p720)
                                        } else if (substring == "_mp4_h264_aac_hq_17.ts") {
                                            qualityHelper.getResString(R.string.p480)
                                        } else if (substring == "_mp4_h264_aac_17.ts") {
                                            qualityHelper.getResString(R.string.p360)
                                        } else if (substring == "_mp4_h264_aac_ld_17.ts") {
                                            qualityHelper.getResString(R.string.p240)
                                        } else if (substring == "_mp4_h264_aac_l2_17.ts") {
                                            qualityHelper.getResString(R.string.p144)
                                        } else {
                                            qualityHelper.getResString(R.string.empty)
                                        }
                                    // Scale the reported size by a factor that depends on the quality
                                    val size = video.size
                                    // The size string is parsed as a Long and multiplied by the
                                    // factor for the matched label. For example, a size of "10"
                                    // labelled p144 becomes "750". A size that does not parse
                                    // throws and is kept unchanged, and so is the size of a video
                                    // with any other label.
                                    video.size =
                                        try {
                                            when (video.quality) {
                                                qualityHelper.getResString(R.string.p144) -> (size.toLong() * 75).toString()
                                                qualityHelper.getResString(R.string.p240) -> (size.toLong() * 100).toString()
                                                qualityHelper.getResString(R.string.p360) -> (size.toLong() * 120).toString()
                                                qualityHelper.getResString(R.string.p480) -> (size.toLong() * 200).toString()
                                                qualityHelper.getResString(R.string.p720) -> (size.toLong() * 240).toString()
                                                else -> size
                                            }
                                        } catch (e2: Exception) {
                                            size
                                        }
                                }
                            }
                            // Every video is unchecked as it is added. Afterwards only the entry
                            // at checkedItem is marked checked, which requires checkedItem to be
                            // within the rebuilt list.
                            video.isChecked = false
                            player.mVideoList.add(video)
                        }
                        player.mVideoList[player.checkedItem].isChecked = true
                        player.updateVideoList()
                    }
                    // The sheet's title and thumbnail come from the first video of the loaded
                    // model.
                    val title = player.videoListModel!!.videos.get(0).title
                    val videoItem = player.videoListModel!!.videos.get(0)
                    Log.e("TAG", "showBottomSheet: video link " + videoItem.link)
                    Log.e("TAG", "showBottomSheet: video url" + videoItem.url)
                    Log.e("TAG", "showBottomSheet: " + player.videoListModel)
                    // Dailymotion videos have their image source resolved through
                    // VideoHelper.resolveLink. Other videos pass their link to Coil unchanged.
                    val resolveLink = if (VideoHelper.isDailyMotion(videoItem)) {
                        VideoHelper.resolveLink(videoItem)
                    } else videoItem.link
                    val bottomSheetBinding = player.bottomSheetBinding!!
                    val imageView = bottomSheetBinding.imageView
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val builder = ImageRequest.Builder(imageView.context)
                    builder.data(resolveLink)
                    builder.target(ImageViewTarget(imageView))
                    // Coil loads the image asynchronously and delivers it to the sheet's ImageView
                    // through the ImageViewTarget.
                    imageLoader.enqueue(builder.build())
                    bottomSheetBinding.videoNameTv.text = title
                    bottomSheetBinding.btnCancel.setOnClickListener(ViewClickListener(bottomSheetDialog))
                    // The download button's DialogClickListener reads the mVideoList, checkedItem,
                    // videoDownloadQueues and alreadyCompletedVideos prepared above.
                    bottomSheetBinding.btnDownload.setOnClickListener(DialogClickListener(player, bottomSheetDialog))
                    bottomSheetDialog.show()
                } else {
                    Toast.makeText(player, "No Network", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                (owner as BottomSheetDialog).dismiss()
            }
            2 -> {
                val pageAdapter = owner as HowToDownloadActivity
                // counter is a top-level value. At 2 or more, Next is hidden and Finish is shown;
                // otherwise the reverse. For example, with counter 2 the pager moves to page index
                // 2 and shows Finish.
                if (counter >= 2) {
                    pageAdapter.binding.btnNext.visibility = View.GONE
                    pageAdapter.binding.btnFinish.visibility = View.VISIBLE
                } else {
                    pageAdapter.binding.btnNext.visibility = View.VISIBLE
                    pageAdapter.binding.btnFinish.visibility = View.GONE
                }
                pageAdapter.binding.viewpager.currentItem = counter
            }
            3 -> {
                (owner as NotificationActivity).onBackPressed()
            }
            4 -> {
                val fragment = owner as FbLinkFragment
                // Reachability is checked before the URL, so with no network the message is always
                // the connection warning.
                val knetworkReachable = fragment.requireContext().isNetworkReachable()
                val message: String
                val toastContext: Context
                if (knetworkReachable) {
                    // The check is a plain substring test, so any URL containing "facebook" or
                    // "fb.watch" is accepted.
                    if (fragment.url.contains("facebook") || fragment.url.contains("fb.watch")) {
                        val videoUrl = fragment.url
                        // If the fragment has no context, the method returns with no toast and no
                        // change to the views.
                        val context = fragment.context ?: return
                        // The progress bar is shown, the layout ll is hidden and the download
                        // button is disabled before the worker starts. While the button stays
                        // disabled, it cannot start a second run.
                        fragment.binding!!.mProgress.visibility = View.VISIBLE
                        fragment.binding!!.ll.visibility = View.GONE
                        fragment.binding!!.btnDownloadUrl.isEnabled = false
                        // TaskRunnable runs on a new background thread. The return skips the toast
                        // at the end.
                        Thread(TaskRunnable(videoUrl, fragment, context)).start()
                        return
                    }
                    // This branch is reached when the network is available but the URL matches
                    // neither "facebook" nor "fb.watch".
                    toastContext = fragment.requireContext()
                    message = "Url not supported"
                } else {
                    toastContext = fragment.requireContext()
                    message = "Check Internet Connection!"
                }
                // One toast reports both failures, using whichever context and message the branch
                // above set.
                Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Only the InfoFragment constructor sets kind 5, so this else branch always
                // receives an InfoFragment.
                val infoFragment = owner as InfoFragment
                val supportFragmentManager = infoFragment.requireActivity().supportFragmentManager
                val bottomSheet = DownloadBottomSheet()
                // A new DownloadBottomSheet is created on every click and shown through the
                // activity's fragment manager.
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            }
        }
    }

    /**
     * Kind 0: builds the download sheet from the player's current videoHolder.
     */
    constructor(owner: DailyMotionVideoPlayer) {
        this.kind = 0
        this.owner = owner
    }

    /**
     * Kind 4: validates the fragment's url and starts the TaskRunnable.
     */
    constructor(owner: FbLinkFragment) {
        this.kind = 4
        this.owner = owner
    }

    /**
     * Kind 2: aligns the pager and the Next and Finish buttons with counter.
     */
    constructor(owner: HowToDownloadActivity) {
        this.kind = 2
        this.owner = owner
    }

    /**
     * Kind 3: triggers back navigation on the NotificationActivity.
     */
    constructor(owner: NotificationActivity) {
        this.kind = 3
        this.owner = owner
    }

    /**
     * Kind 5: opens a DownloadBottomSheet over the fragment's activity.
     */
    constructor(owner: InfoFragment) {
        this.kind = 5
        this.owner = owner
    }

    /**
     * Kind 1: only dismisses the given bottom sheet.
     */
    constructor(owner: BottomSheetDialog) {
        this.kind = 1
        this.owner = owner
    }
}
