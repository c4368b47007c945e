/*
 * Packs one of twelve receiver-and-argument pairs into a Runnable so the work can be handed to an
 * executor or handler and run later, with an integer tag set by whichever constructor built it.
 * run() switches on that tag, casts both stored objects back to the types that constructor
 * accepted and performs the matching action: a listener call, a static call on the receiver's
 * class, a state update, a surface swap for a player, an insertion into a deferred set, a UI
 * update on a video player screen, or, for the link fragment, probing a remote video and then
 * showing a download bottom sheet. The constructors are the only place the tag is set, so a tag
 * value and its casts in run() must always be changed together.
 */
package app.tasks

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.applovin.exoplayer2.m.n_2
import com.applovin.exoplayer2.r_2
import com.applovin.exoplayer2.s_2
import com.bumptech.glide.RequestBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.handlers.FbLinkFragment
import app.ui.handlers.BottomSheetDownloadClickListener
import app.ui.handlers.BottomSheetOpenClickListener
import events.EventListener
import kotlin.jvm.internal.Ref
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.UUID
import helpers.ViewClickListener
import com.google.android.exoplayer2.Player
import playback.MediaInfo
import registry.DeferredSet
import render.SurfaceRenderer
import sources.ValueSource
import state.StateHolder
import com.google.android.exoplayer2.decoder.DecoderCounters
import videodownloader.fbvideodownloader.fbdownloader.DailyMotionVideoPlayer
import videodownloader.fbvideodownloader.fbdownloader.R
import videodownloader.fbvideodownloader.fbdownloader.databinding.FbLinkDownloadDialogLayoutBinding

class TaskRunnable : Runnable {
    /**
     * Holds the constructor's first parameter; run() casts it back by tag, so it must stay the
     * exact type the constructor paired with that tag.
     */
    val target: kotlin.Any
    /**
     * Tag from 0 to 11, one per constructor, that selects the branch in run(); tag 11 is not
     * listed there and falls into the else branch.
     */
    val kind: kotlin.Int
    /**
     * Holds the constructor's second parameter, cast back in run() next to the target.
     */
    val argument: kotlin.Any

    /**
     * Tag 11: the reference's element must hold a URL string, since run() casts it to String
     * before opening a connection.
     */
    constructor(receiver: Ref.ObjectRef<*>, value: FbLinkFragment) {
        kind = 11
        target = receiver
        argument = value
    }

    constructor(receiver: StateHolder.Change, value: StateHolder) {
        kind = 6
        target = receiver
        argument = value
    }

    constructor(receiver: com.google.android.exoplayer2.video.d_2.a_2, value: DecoderCounters) {
        kind = 8
        target = receiver
        argument = value
    }

    constructor(receiver: r_2, value: s_2.d_2) {
        kind = 4
        target = receiver
        argument = value
    }

    constructor(receiver: n_2.a_2, value: kotlin.Exception) {
        kind = 3
        target = receiver
        argument = value
    }

    constructor(receiver: com.applovin.exoplayer2.d.g_2.a_2, value: com.applovin.exoplayer2.d.g_2) {
        kind = 2
        target = receiver
        argument = value
    }

    constructor(receiver: com.applovin.exoplayer2.b.g_2.a_2, value: com.applovin.exoplayer2.c.e_2) {
        kind = 1
        target = receiver
        argument = value
    }

    constructor(receiver: EventListener.Dispatcher, value: MediaInfo) {
        kind = 5
        target = receiver
        argument = value
    }

    constructor(receiver: BitmapLoader, value: Bitmap) {
        kind = 0
        target = receiver
        argument = value
    }

    constructor(receiver: SurfaceRenderer, value: SurfaceTexture) {
        kind = 7
        target = receiver
        argument = value
    }

    constructor(receiver: DeferredSet, value: ValueSource) {
        kind = 9
        target = receiver
        argument = value
    }

    constructor(receiver: DailyMotionVideoPlayer.VideoFoundHandler, value: DailyMotionVideoPlayer) {
        kind = 10
        target = receiver
        argument = value
    }

    override fun run() {
      val targetContent = target;
      // These copies are read only by the else branch; the other branches read the fields
      // directly.
      var argumentContent = argument;

        when (kind) {
            0 -> {
                val loader = target as BitmapLoader
                val bitmap = argument as Bitmap
                loader.listener.onBitmapLoaded(bitmap)
            }

            1 -> {
                val dispatcher = target as com.applovin.exoplayer2.b.g_2.a_2
                val event = argument as com.applovin.exoplayer2.c.e_2
                // Tags 1 to 4 each just pass the receiver and argument, in that order, to a static
                // method on the receiver's class.
                com.applovin.exoplayer2.b.g_2.a_2.h(dispatcher, event)
            }

            2 -> {
                val dispatcher = target as com.applovin.exoplayer2.d.g_2.a_2
                val event = argument as com.applovin.exoplayer2.d.g_2
                com.applovin.exoplayer2.d.g_2.a_2.e(dispatcher, event)
            }

            3 -> {
                val dispatcher = target as n_2.a_2
                val exception = argument as kotlin.Exception
                n_2.a_2.a(dispatcher, exception)
            }

            4 -> {
                val player = target as r_2
                val event = argument as s_2.d_2
                r_2.r(player, event)
            }

            5 -> {
                val dispatcher = target as EventListener.Dispatcher
                val info = argument as MediaInfo

                val listener = dispatcher.listener
                listener.onMediaInfoChanged(info)
            }

            6 -> {
                val change = target as StateHolder.Change
                val holder = argument as StateHolder
                // Applies the two values carried by the change to the holder, first then second.
                holder.update(change.first, change.second)
            }

            7 -> {
                val renderer = target as SurfaceRenderer
                val texture = argument as SurfaceTexture

                val oldTexture = renderer.texture
                val oldSurface = renderer.surface
                // The new texture and surface are stored and attached before the old ones are
                // released, so the player is never left pointing at a surface that has already
                // been released.
                renderer.texture = texture
                val surface = Surface(texture)
                renderer.surface = surface
                val videoSink = renderer.videoSink
                if (videoSink != null) {
                    (videoSink as Player).setVideoSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }

            8 -> {
                val dispatcher = target as com.google.android.exoplayer2.video.d_2.a_2
                val stats = argument as DecoderCounters
                // Entering and leaving the counters' monitor makes writes that other threads made
                // under that lock visible here before the counters are passed on.
                synchronized(stats) { }
                dispatcher.b.onVideoDisabled(stats)
            }

            9 -> {
                val deferredSet = target as DeferredSet
                val source = argument as ValueSource
                var element: kotlin.Any? = source
                // The null check and the add run under one lock on the set, so no other block that
                // locks the same object can run between them.
                synchronized(deferredSet) {
                    val values: MutableSet<kotlin.Any?>
                    // Before the values are resolved the source itself is queued
                    if (deferredSet.resolved == null) {
                        values = deferredSet.pending as MutableSet<kotlin.Any?>
                    } else {
                        values = deferredSet.resolved as MutableSet<kotlin.Any?>
                        // Once resolved values exist, the source is read at once and its value is
                        // added instead of the source.
                        element = source.get()
                    }
                    values.add(element)
                }
            }

            10 -> {
                val handler = target as DailyMotionVideoPlayer.VideoFoundHandler
                val activity = argument as DailyMotionVideoPlayer

                Log.e("VIDEOCONTENTSEARCH", "onVideoFoundHandler:  ")

                // The button may be absent, so it is shown and given the download icon only when
                // it exists; the full-video progress bar is hidden in every case.
                if (activity.downloadButton != null) {
                    activity.downloadButton!!.setVisibility(View.VISIBLE)
                }
                if (activity.downloadButton != null) activity.downloadButton!!.setImageResource(R.drawable.ic_download);
                activity.progressBarFullVideo.setVisibility(View.GONE);

            }

            else -> {
                val urlData = targetContent as Ref.ObjectRef<*>
                val fragment = argumentContent as FbLinkFragment
                Log.e("TAG", "fetchingFacebookUrl1: " + urlData.element)
                // A non-String element fails with a ClassCastException here, before any network
                // call is made.
                val url = URL(urlData.element as String)
                var urlConnection: HttpURLConnection? = null
                var headFileSize: Long? = null
                try {
                    urlConnection = url.openConnection() as HttpURLConnection
                    // A HEAD request asks for headers only, so the length can be read without the
                    // video body being downloaded.
                    urlConnection.requestMethod = "HEAD"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On API levels below N the HEAD step leaves the size null, and the block
                        // below falls back to the int contentLength widened to Long.
                        headFileSize = urlConnection.contentLengthLong
                    }
                } catch (e: IOException) {
                    // the size is read again from the connection below
                } finally {
                    urlConnection?.disconnect()
                }
                // The size from the HEAD request is used when present; otherwise it is read again
                // from the same connection object.
                val fileSize: Long = headFileSize
                    ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        urlConnection!!.contentLengthLong
                    } else {
                        urlConnection!!.contentLength.toLong()
                    }
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                    mediaMetadataRetriever.setDataSource(urlData.element as String, HashMap())
                    // The time is in microseconds, so 1000000 × 1 asks for the sync frame nearest
                    // to the one-second mark.
                    val frame: Bitmap? = mediaMetadataRetriever.getFrameAtTime(
                        1000000L * 1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                    // When no frame is returned or the retriever throws, the fragment keeps its
                    // earlier thumbnail.
                    if (frame != null) {
                        fragment.thumbnail = frame
                    }
                } catch (e2: Exception) {
                } finally {
                    // Releasing in finally frees the retriever whether or not a frame was read.
                    mediaMetadataRetriever.release()
                }

                val urlString = urlData.element as String
                // The URL is passed as both the URL and the content disposition, and the MIME type
                // comes from the content resolver, so the guessed name is built from the URL text
                // alone.
                val guessFileName = URLUtil.guessFileName(
                    urlString,
                    urlString,
                    fragment.requireActivity().contentResolver.getType(Uri.parse(urlString))
                )
                val fileUrl = urlData.element as String
                val thumbnail = fragment.thumbnail
                // Context and thumbnail are read on this thread, before the post, and the
                // main-thread block uses those captured values.
                val context: Context? = fragment.context
                // A null context means the fragment is no longer attached, so no views are touched
                // and no dialog is shown. The views are set up on the main thread.
                if (context != null) Handler(Looper.getMainLooper()).post {
                    val fragmentBinding =
                        fragment.binding!!
                    // Hides the fragment's progress indicator, shows its content and enables the
                    // download button again, whether or not the dialog later manages to show.
                    fragmentBinding.mProgress.setVisibility(View.GONE)
                    fragmentBinding.ll.setVisibility(View.VISIBLE)
                    fragmentBinding.btnDownloadUrl.setEnabled(true)
                    val dialog: BottomSheetDialog = BottomSheetDialog(context)
                    val binding: FbLinkDownloadDialogLayoutBinding =
                        FbLinkDownloadDialogLayoutBinding.inflate(
                            fragment.layoutInflater
                        )
                    dialog.setContentView(binding.getRoot())
                    val imageView = binding.imageView
                    val videoNameTv = binding.videoNameTv
                    val request: RequestBuilder<*>
                    // Without a thumbnail only the placeholder drawable is loaded; with one, the
                    // bitmap is loaded without disk caching and the placeholder shows until it is
                    // ready.
                    if (thumbnail == null) {
                        val builder: RequestBuilder<*> = Glide.with(fragment).asDrawable()
                        val placeholderRequest = builder.load(R.drawable.ic_video_progress_dafualt)
                        request = placeholderRequest
                    } else {
                        request = Glide.with(fragment).asDrawable()
                            .load(thumbnail)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .placeholder(R.drawable.ic_video_progress_dafualt) as RequestBuilder<*>
                    }
                    request.into(imageView)
                    // Turns the byte count into a short human-readable size for the SD label; the
                    // HD label is cleared to an empty string.
                    val formatShortFileSize = Formatter.formatShortFileSize(
                        context,
                        fileSize
                    )
                    Log.e(fragment.logTag, "showBottomSheet: $fileSize")
                    binding.hdVideoSizeTv.setText("")
                    binding.sdVideoSizeTv.setText(
                        formatShortFileSize
                    )
                    videoNameTv.setText(guessFileName)
                    binding.btnHdVideo.setOnClickListener(ViewClickListener(context))
                    binding.btnCancel.setOnClickListener(ViewClickListener(dialog))
                    // The SD button gets the open listener with the URL, size and guessed name,
                    // while the play button below gets the download listener.
                    binding.btnSdVideo.setOnClickListener(
                        BottomSheetOpenClickListener(
                            fragment,
                            dialog,
                            fileUrl,
                            fileSize,
                            guessFileName
                        )
                    )
                    binding.btnPlay.setOnClickListener(BottomSheetDownloadClickListener(fileUrl, fragment, dialog, context))
                    try {
                        // show() throws BadTokenException when the window the dialog would attach
                        // to is no longer valid; it is caught and logged so the app does not
                        // crash.
                        dialog.show()
                    } catch (e3: WindowManager.BadTokenException) {
                        e3.printStackTrace()
                    }
                }
            }
        }
    }
}
