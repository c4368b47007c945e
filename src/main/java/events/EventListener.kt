package events

import playback.MediaInfo

/** Hears media info changes; a [Dispatcher] delivers them to one listener. */
interface EventListener {
    fun onMediaInfoChanged(info: MediaInfo)

    /**
     * Holds one listener, fixed at construction.
     */
    class Dispatcher(@JvmField val listener: EventListener)
}
