/*
 * Holder for the video player activity. It only passes that player to the base holder constructor.
 */
package helpers;

import app.fragment.BaseActivityHolder;
import videodownloader.fbvideodownloader.fbdownloader.DailyMotionVideoPlayer;

public final class PlayerVideoHolder extends BaseActivityHolder {
    public PlayerVideoHolder(DailyMotionVideoPlayer context) {
        super(context);
    }
}
