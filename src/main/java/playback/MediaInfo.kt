package playback

/** What is known of the media being played. */
class MediaInfo
