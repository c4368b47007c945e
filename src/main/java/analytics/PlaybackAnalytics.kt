package analytics

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource

/** Keeps the media period queue of a player and the timeline known for each queued period. */
class PlaybackAnalytics(@JvmField val player: Player) {
    /**
     * One scratch Period is shared by this state.
     */
    @JvmField
    val queueState = QueueState(Timeline.Period())

    class QueueState(@JvmField val periodInfo: Timeline.Period) {
        @JvmField
        var periods: List<*> = emptyList<Any?>()
        @JvmField
        var playingPeriod: MediaSource.MediaPeriodId? = null
        @JvmField
        var readingPeriod: MediaSource.MediaPeriodId? = null
        @JvmField
        var currentPeriod: MediaSource.MediaPeriodId? = null
        @JvmField
        var timelines: Map<MediaSource.MediaPeriodId, Timeline> = emptyMap()

        /** Gives each known period the preferred timeline when that timeline holds it, else its old one. */
        fun updateTimelines(preferred: Timeline) {
            val known = LinkedHashMap<MediaSource.MediaPeriodId, Timeline>()
            // With an empty queue, only the playing, reading and current periods count. Otherwise
            // the queue plus the current one counts. Nulls are dropped below.
            val keys = if (periods.isEmpty()) listOf(playingPeriod, readingPeriod, currentPeriod) else periods + currentPeriod
            for (key in keys) {
                // The type check skips nulls and foreign entries. The map check keeps the first
                // timeline when a period repeats.
                if (key !is MediaSource.MediaPeriodId || key in known) continue
                // If preferred no longer holds the uid (index -1), the old timeline is kept. A
                // period with neither is dropped.
                val timeline = if (preferred.getIndexOfPeriod(key.periodUid) != -1) preferred else timelines[key]
                if (timeline != null) known[key] = timeline
            }
            // The whole map is replaced, so periods no longer listed are forgotten.
            timelines = known
        }

        companion object {
            /** The queued period the player is in now, or the playing one when the queue is empty. */
            @JvmStatic
            fun findCurrentPeriod(
                player: Player, periods: List<*>, playing: MediaSource.MediaPeriodId?, period: Timeline.Period
            ): MediaSource.MediaPeriodId? {
                val timeline = player.currentTimeline
                // An empty timeline gives a null uid, and the result is then null.
                val uid = if (timeline.isEmpty) null else timeline.getUidOfPeriod(player.currentPeriodIndex)
                periods.firstOrNull { it is MediaSource.MediaPeriodId && it.periodUid == uid }?.let { return it as MediaSource.MediaPeriodId }
                // The playing period counts only when the queue is empty and it is the period the
                // player is in now.
                return if (periods.isEmpty() && playing != null && playing.periodUid == uid) playing else null
            }
        }
    }
}
