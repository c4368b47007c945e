package player

import analytics.PlaybackAnalytics

/** The media period queue as its update task sees it: the analytics that track it. */
class QueueNotifier(@JvmField val analytics: PlaybackAnalytics)
