/*
 * Shows a bottom sheet for the detected videos. onCreateView loads the saved video list, marks its
 * first entry as selected, restores the download queues from a serialized file and fills the list
 * adapter. It then previews the first video with Glide, shows its title and size, and wires the
 * buttons to listener objects that are given this fragment, which exposes videos, selectedIndex
 * and binding as internal. Last, it places whichever native ad the shared view model holds into
 * the ad container and notifies the hosting MainActivity; onDestroy empties that container and
 * drops the binding.
 */
package app.download.sheet

import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream

import helpers.AdTextBinder
import helpers.ImageChildViewListener
import helpers.AdvertiserBinder
import helpers.ViewClickListener
import helpers.PlayClickListener

import videodownloader.fbvideodownloader.fbdownloader.R
import videodownloader.fbvideodownloader.fbdownloader.models.MyVideoListModel
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity

import databinding.AdMobNativeBinding
import databinding.DownloadDialogBinding
import databinding.FbNativeAdBinding

import video.VideoData
import app.fragment.VideoHelper
import viewmodel.DownloadViewModel
import app.ads.VideoListAdapter
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos

class DownloadBottomSheet : BottomSheetDialogFragment() {

    private var _binding: DownloadDialogBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroy; reading it
     * while _binding is null throws.
     */
    internal val binding get() = _binding!!

    /**
     * Working copy of the loaded videos, shown by the adapter; each entry's isChecked flag marks
     * the current choice.
     */
    internal var videos: ArrayList<VideoData.Item> = arrayListOf()
    private var videoListModel: MyVideoListModel? = null

    /**
     * The lazy initializer is the provider object itself (a Function0), so the view model is
     * looked up on first access; NONE skips locking because access stays on the main thread.
     */
    private val viewModel: DownloadViewModel by lazy(LazyThreadSafetyMode.NONE, SharedViewModelProvider(this, null, null))
    private lateinit var availableAdapter: VideoListAdapter
    private lateinit var downloadsStore: CompletedVideos
    private var downloadQueues: DownloadQueues? = null

    /**
     * Position in videos of the checked entry, reset to 0 whenever the list is rebuilt.
     */
    internal var selectedIndex = 0

    /**
     * Hands the adapter the same list reference and redraws every row, so any change made to
     * videos shows up after this call.
     */
    fun refreshVideoList() {
        availableAdapter.items = videos
        availableAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DownloadDialogBinding.inflate(layoutInflater)

        videoListModel = VideoHelper.loadVideos(requireContext())
        Log.e("TAG", "getVideosList: found video list size ${videoListModel?.videos?.size}")

        // Only when a video list was loaded are the stores, the adapter and the selection set up.
        videoListModel?.let {
            downloadsStore = CompletedVideos.load(requireContext())
            val file = File(requireContext()?.filesDir, "downloads.dat")
            // A missing file or any read or class failure yields a fresh empty DownloadQueues
            // instead of aborting the sheet.
            downloadQueues = if (file.exists()) {
                try {
                    val fis = FileInputStream(file)
                    val ois = ObjectInputStream(fis)
                    val queues = ois.readObject() as DownloadQueues
                    ois.close()
                    fis.close()
                    queues
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace(); DownloadQueues()
                } catch (e: IOException) {
                    e.printStackTrace(); DownloadQueues()
                }
            } else {
                DownloadQueues()
            }

            availableAdapter = VideoListAdapter(arrayListOf(), requireContext(), VideoClickListener(this))
            binding.rvVideosAvailable.adapter = availableAdapter

            // Clears every flag while copying, then checks only the first entry, so exactly one
            // item starts selected; this needs at least one video, or the index access throws.
            videoListModel!!.videos.forEach { it.isChecked = false; videos.add(it) }
            videos[0].isChecked = true
            selectedIndex = 0
            refreshVideoList()
        }

        // The header always describes the first video, matching the initial selection of index 0.
        val name = videoListModel!!.videos[0].title
        val item = videoListModel!!.videos[0]

        // Dailymotion items need their link resolved before Glide can load a preview; other items
        // use their url directly.
        val videoPath = if (VideoHelper.isDailyMotion(item)) {
            VideoHelper.resolveLink(item)
        } else {
            item.url
        }

        Glide.with(requireContext())
            .load(videoPath)
            .placeholder(R.drawable.ic_video_progress_dafualt)
            .into(binding.imageView)

        // Size is stored as a string and parsed to bytes, then shown in a short human-readable
        // unit.
        val filesize = Formatter.formatShortFileSize(context, item.size!!.toLong())

        binding.hdVideoTv.text = ""
        binding.sdVideoSizeTv.text = filesize
        binding.videoNameTv.text = name

        // setOnClickListener replaces any earlier listener, so the assignment further down is the
        // one btnPlay ends up with.
        binding.btnPlay.setOnClickListener(PlaceholderClickListener)
        // The second argument selects the variant handled by DownloadClickListener; btnHdVideo
        // passes 0 and btnPlay passes 1.
        binding.btnHdVideo.setOnClickListener(DownloadClickListener(this, 0))
        binding.videoNameTv.text = name
        binding.btnCancel.setOnClickListener(ViewClickListener(this))
        binding.btnSdVideo.setOnClickListener(PlayClickListener(this))
        binding.btnPlay.setOnClickListener(DownloadClickListener(this, 1))

        // The native ad may come from Facebook Audience Network, AppLovin MAX or AdMob
        val nativeAd = viewModel.nativeAd
        val container = binding.downloadAdContainer
        if (nativeAd == null) {
            // No ad loaded means the container takes no space at all.
            container?.visibility = View.GONE
        } else {
            when {
                // Branches are tried in order: an Audience Network ad, a ready MAX view, and
                // otherwise the ad is cast to an AdMob NativeAd, which throws for any other type.
                // A null container skips all three.
                nativeAd is NativeAd && container != null -> {
                    val adBinding = FbNativeAdBinding.inflate(LayoutInflater.from(container.context), container, false)
                    val adRoot = adBinding.root as NativeAdLayout
                    container.removeAllViews()
                    container.addView(adRoot)
                    // Detaches the ad from views it was bound to earlier, before it is registered
                    // on the new layout.
                    nativeAd.unregisterView()
                    val adChoicesContainer = adBinding.adChoicesContainer
                    val adHeadline = adBinding.fbAdHeadline
                    val adBody = adBinding.fbAdBody
                    val adMedia = adBinding.fbAdMedia
                    val adIcon = adBinding.fbAdAppIcon
                    val adCallToAction = adBinding.fbAdCallToAction
                    val adOptionsView = AdOptionsView(context, nativeAd, adRoot)
                    adChoicesContainer.removeAllViews()
                    // The ad-choices view goes first in its holder so it sits before any other
                    // child.
                    adChoicesContainer.addView(adOptionsView, 0)
                    adHeadline.text = nativeAd.adHeadline
                    adBody.text = nativeAd.adBodyText
                    if (nativeAd.hasCallToAction()) {
                        adCallToAction.visibility = View.VISIBLE
                    } else {
                        adCallToAction.visibility = View.GONE
                    }
                    adCallToAction.text = nativeAd.adCallToAction
                    val clickableViews: MutableList<View> = ArrayList()
                    clickableViews.add(adMedia)
                    clickableViews.add(adIcon)
                    clickableViews.add(adHeadline)
                    clickableViews.add(adCallToAction)
                    // Only these four views respond to taps on the ad; the media and icon views
                    // are also handed to the SDK to render.
                    nativeAd.registerViewForInteraction(adRoot, adMedia, adIcon, clickableViews)
                    container.visibility = View.VISIBLE
                }
                nativeAd is MaxNativeAdView && container != null -> {
                    container.removeAllViews()
                    // A MAX view arrives already rendered, so it is inserted as is.
                    container.addView(nativeAd)
                }
                container != null -> {
                    val adMobBinding = AdMobNativeBinding.inflate(LayoutInflater.from(container.context), container, false)
                    val admobNativeAd = (nativeAd as com.google.android.gms.ads.nativead.NativeAd)
                    // Without a context the asset binding is skipped, yet the container is still
                    // made visible below.
                    if (context != null) {
                        val adView = adMobBinding.root as NativeAdView

                        val adMedia = adMobBinding.adMedia
                        adMedia.setOnHierarchyChangeListener(ImageChildViewListener())
                        adView.mediaView = adMedia

                        adView.headlineView = adMobBinding.headline
                        adView.bodyView = adMobBinding.body
                        adView.callToActionView = adMobBinding.callToAction
                        adView.iconView = adMobBinding.icon
                        adView.advertiserView = adMobBinding.body

                        // The body text is shown only when binding the headline returns non-null;
                        // otherwise the view keeps its space but is hidden.
                        if (AdTextBinder.bindText(admobNativeAd, adMobBinding.headline) == null) {
                            adMobBinding.body.visibility = View.INVISIBLE
                        } else {
                            adMobBinding.body.visibility = View.VISIBLE
                            adMobBinding.body.text = admobNativeAd.body
                        }
                        if (admobNativeAd.callToAction == null) {
                            adMobBinding.callToAction.visibility = View.INVISIBLE
                        } else {
                            adMobBinding.callToAction.visibility = View.VISIBLE
                            adMobBinding.callToAction.text = admobNativeAd.callToAction
                        }
                        if (admobNativeAd.icon == null) {
                            adMobBinding.icon.visibility = View.INVISIBLE
                        } else {
                            adMobBinding.icon.setImageDrawable(admobNativeAd.icon?.drawable)
                            adMobBinding.icon.visibility = View.VISIBLE
                        }

                        // INVISIBLE rather than GONE keeps the layout size stable when an asset is
                        // absent.
                        if (admobNativeAd.advertiser == null) {
                            adView.advertiserView?.visibility = View.INVISIBLE
                        } else {
                            AdvertiserBinder.bindAdvertiser(admobNativeAd, adView.advertiserView as TextView, adView, 0)
                        }

                        // Called after all asset views are assigned, so the SDK can match them to
                        // the ad.
                        adView.setNativeAd(admobNativeAd)

                        container.removeAllViews()
                        container.addView(adView)
                    }
                    container.visibility = View.VISIBLE
                }
            }
        }

        (context as MainActivity).onDownloadDialogShown()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the ad views before the binding reference is released.
        binding.downloadAdContainer.removeAllViews()
        _binding = null
    }
}
