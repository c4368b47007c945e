/*
 * Wraps one of ten jobs in a single Runnable so it can be posted to a Handler. Each public
 * constructor stores a numeric code and three arguments, and run() switches on the code, casts the
 * arguments back and does the work. Codes 0 to 4 forward to static methods on the player classes,
 * 5 rebuilds the analytics queue state from a builder of media period ids, and 6 and 7 replay DRM
 * and media-source events to a listener. Code 8 fetches a page and scans it for a video link,
 * posting the result to the main looper. On failure it posts a code-9 TaskRunnable there instead,
 * which re-enables the fragment's button, hides its progress and shows a toast.
 */
package app.async

import analytics.PlaybackAnalytics
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ui.handlers.FbLinkFragment
import callbacks.FetchResultRunnable
import collect.ArrayBackedList
import collect.FrozenList
import com.applovin.exoplayer2.af
import com.applovin.exoplayer2.v_2
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import player.QueueNotifier
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Objects
import kotlin.jvm.internal.Ref

/*
 * Runs one of several posted actions; the code picks the action and first, second and third carry
 * its arguments.
 */
class TaskRunnable private constructor(val code: Int, val first: Any?, val third: Any?, val second: Any?): Runnable {

    /**
     * Each constructor passes its arguments on in order; run() casts them back by code, so the two
     * must stay in step.
     */
    constructor(queue: QueueNotifier, builder: FrozenList.Builder<*>, readingPeriod: MediaSource.MediaPeriodId?) :
            this(5, queue, readingPeriod, builder)

    /**
     * The private constructor takes third before second, so here the s_2.a_2 argument is stored in
     * second and the p_2.a_2 argument in third, matching the casts in case 0.
     */
    constructor(player: af, first: com.applovin.exoplayer2.common.a.s_2.a_2, second: com.applovin.exoplayer2.h.p_2.a_2) :
            this(0, player, second, first)

    constructor(target: com.applovin.exoplayer2.b.g_2.a_2, format: v_2, evaluation: com.applovin.exoplayer2.c.h_2) :
            this(1, target, evaluation, format)

    constructor(target: com.applovin.exoplayer2.d.g_2.a_2, session: com.applovin.exoplayer2.d.g_2, error: Exception) :
            this(2, target, error, session)

    constructor(target: com.applovin.exoplayer2.h.q_2.a_2, listener: com.applovin.exoplayer2.h.q_2, data: com.applovin.exoplayer2.h.m_2) :
            this(3, target, data, listener)

    constructor(target: com.applovin.exoplayer2.m.n_2.a_2, format: v_2, evaluation: com.applovin.exoplayer2.c.h_2) :
            this(4, target, evaluation, format)

    constructor(fragment: FbLinkFragment, error: Exception, context: Context) :
            this(9, fragment, context, error)

    constructor(target: DrmSessionEventListener.EventDispatcher, listener: DrmSessionEventListener, error: Exception) :
            this(6, target, error, listener)

    constructor(fbUrl: String, fragment: FbLinkFragment, context: Context) :
            this(8, fbUrl, context, fragment)

    constructor(target: MediaSourceEventListener.EventDispatcher, listener: MediaSourceEventListener, data: MediaLoadData) :
            this(7, target, data, listener)

    /**
     * Each branch reads first, second and third as the types its constructor stored. Any code
     * without its own branch falls into else and is handled as the code-9 error report.
     */
    override fun run() {
        when (code) {
            0 -> af.a(
                first as af,
                second as com.applovin.exoplayer2.common.a.s_2.a_2,
                third as com.applovin.exoplayer2.h.p_2.a_2
            )

            1 -> com.applovin.exoplayer2.b.g_2.a_2.f(
                first as com.applovin.exoplayer2.b.g_2.a_2,
                second as v_2,
                third as com.applovin.exoplayer2.c.h_2
            )

            2 -> com.applovin.exoplayer2.d.g_2.a_2.a(
                first as com.applovin.exoplayer2.d.g_2.a_2,
                second as com.applovin.exoplayer2.d.g_2,
                third as Exception
            )

            3 -> com.applovin.exoplayer2.h.q_2.a_2.c(
                first as com.applovin.exoplayer2.h.q_2.a_2,
                second as com.applovin.exoplayer2.h.q_2,
                third as com.applovin.exoplayer2.h.m_2
            )

            4 -> com.applovin.exoplayer2.m.n_2.a_2.c(
                first as com.applovin.exoplayer2.m.n_2.a_2,
                second as v_2,
                third as com.applovin.exoplayer2.c.h_2
            )

            // The queue state is rebuilt from the builder's period ids; readingPeriod is the id
            // that constructor stored in third.
            5 -> {
                val queue = first as QueueNotifier
                val builder = second as FrozenList.Builder<*>
                val readingPeriod = third as MediaSource.MediaPeriodId?
                val analytics = queue.analytics
                // the builder's array is handed to the list, so it is marked as shared
                builder.shared = true
                val items = builder.items
                val count = builder.count
                // Zero items give the shared ArrayBackedList.EMPTY; otherwise the builder's array
                // is wrapped together with its count.
                val periods: List<*> = if (count == 0) {
                    ArrayBackedList.EMPTY
                } else {
                    ArrayBackedList<Any?>(items, count)
                }
                val queueState = analytics.queueState
                val player = analytics.player
                queueState.periods = FrozenList.copyOf(periods)
                // Only a non-empty list sets the playing period to the first id and sets
                // readingPeriod. If readingPeriod is null, requireNonNull throws
                // NullPointerException here, while an empty list leaves both fields as they were.
                if (!periods.isEmpty()) {
                    queueState.playingPeriod = periods[0] as MediaSource.MediaPeriodId
                    Objects.requireNonNull(readingPeriod)
                    queueState.readingPeriod = readingPeriod
                }
                // currentPeriod is computed only while it is still null, from the player, the new
                // period list, the playing period and periodInfo; an existing value is kept.
                if (queueState.currentPeriod == null) {
                    queueState.currentPeriod = PlaybackAnalytics.QueueState.findCurrentPeriod(
                        player, queueState.periods, queueState.playingPeriod, queueState.periodInfo
                    )
                }
                // Runs on every pass, whether the list is empty or not, so the timelines always
                // follow the player's current timeline.
                queueState.updateTimelines(player.currentTimeline)
            }

            6 -> {
                val target = first as DrmSessionEventListener.EventDispatcher
                val listener = second as DrmSessionEventListener
                val error = third as Exception
                // Passes the error to the listener along with the dispatcher's window index and
                // media period id.
                listener.onDrmSessionManagerError(target.windowIndex, target.mediaPeriodId, error)
            }

            7 -> {
                val target = first as MediaSourceEventListener.EventDispatcher
                val listener = second as MediaSourceEventListener
                val data = third as MediaLoadData
                // Passes the load data to the listener along with the dispatcher's window index
                // and media period id.
                listener.onDownstreamFormatChanged(target.windowIndex, target.mediaPeriodId, data)
            }

            // The page at fbUrl is read line by line, and the first line holding the marker ends
            // the loop by posting its link. Any exception, including the one thrown at the end of
            // the page, is posted as a code-9 TaskRunnable for this fragment.
            8 -> {
                val fbUrl = first as String
                var context = third as Context
                (second as FbLinkFragment).apply {
                    try {
                        (URL(fbUrl).openConnection() as HttpURLConnection).run {
                            connect()
                            // Closing the reader on every way out releases the connection.
                            BufferedReader(InputStreamReader(inputStream)).use { it.run {
                                // urlData is a Ref holder, so FetchResultRunnable receives the
                                // holder object that this loop fills in.
                                val urlData = Ref.ObjectRef<String>()
                                urlData.element = "No URL"
                                var line: String
                                // reads the page until the og:video:secure_url line; the end of the page throws
                                while (true) {
                                    // At the end of the page readLine() gives null, which throws
                                    // IllegalStateException "it must not be null"; the catch below
                                    // turns it into the not-supported message.
                                    line = readLine() ?: throw IllegalStateException("it must not be null")
                                    // The line is cut so that it starts at the marker, which means
                                    // the title and link are looked for only after it.
                                    if (line.contains("og:video:secure_url")) {
                                        line =
                                            line.substring(line.indexOf("og:video:secure_url"))
                                        if (line.contains("og:title")) {
                                            val title = line.substring(line.indexOf("og:title"))
                                            // the title is cut out but not used further
                                            title.substring(indexOfNth(title, "\"", 1) + 1, indexOfNth(title, "\"", 2))
                                        }
                                        // Takes the text from one past the position indexOfNth
                                        // returns for 1 up to the position it returns for 2.
                                        var videoUrl = line.substring(
                                            indexOfNth(
                                                line,
                                                "\"", 1
                                            ) + 1, indexOfNth(line, "\"", 2)
                                        )
                                        // Turns HTML-escaped "&amp;" into "&" in the query string.
                                        if (videoUrl.contains("amp;"))
                                            videoUrl = videoUrl.replace("amp;", "")
                                        urlData.element = if (!videoUrl.contains("https"))
                                            videoUrl.replace("http", "https")
                                        else videoUrl
                                        // The filled holder goes back to the fragment through
                                        // FetchResultRunnable on the main looper.
                                        Handler(Looper.getMainLooper()).post(
                                            FetchResultRunnable(
                                                urlData,
                                                this@apply
                                            )
                                        )
                                        // Because apply, use and run are inline, this return
                                        // leaves run() itself, and use still closes the reader on
                                        // the way out.
                                        return
                                    }
                                    // Each line without the marker resets the holder and logs it,
                                    // so the log gets one entry for every line read before the
                                    // marker.
                                    urlData.element = "No URL"
                                    Log.e("TAG", "fetchingFacebookUrl: ${urlData.element}")
                                }
                            } }
                        }

                    } catch (e: Exception) {
                        // The code-9 constructor stores (fragment, error, context), so this report
                        // reaches the else branch with the context taken from third.
                        Handler(Looper.getMainLooper()).post(TaskRunnable(this, e, context))
                    }
                }

            }

            else -> {
                // Reached for code 9, which case 8's catch posts. binding is asserted non-null, so
                // a fragment whose binding has been cleared throws here.
                val fragment = (first as FbLinkFragment)
                var error = second as Exception
                var context = third as Context
                //update ui
                fragment.binding!!.btnDownloadUrl.isEnabled = true
                fragment.binding!!.mProgress.visibility = View.GONE
                // Only the exact text of case 8's end-of-page IllegalStateException gives the long
                // not-supported toast. Network, URL or substring errors give the short retry
                // toast.
                if (error.toString() == "java.lang.IllegalStateException: it must not be null") {
                    Toast.makeText(context, "Video Is Not Supported", Toast.LENGTH_LONG).show()
                }else{
                    Toast.makeText(context, "Error Try Again", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
}
