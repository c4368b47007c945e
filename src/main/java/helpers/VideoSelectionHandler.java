/*
 * Two-argument callback that makes one video the only checked item in the player's list, refreshes
 * the list and then records the chosen index as the player's checkedItem. It reads the item count
 * from the player's videoHolder, which must be set before the first call or the null check throws.
 */
package helpers;

import app.fragment.BaseActivityHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.DailyMotionVideoPlayer;

public final class VideoSelectionHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final DailyMotionVideoPlayer player;

    @Override
    public Unit invoke(Object item, Object index) {
        video.VideoData.Item video = (video.VideoData.Item) item;
        // index arrives boxed as a Number, and position must be a valid index into mVideoList or
        // the get call throws.
        int position = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(video, "video");
        BaseActivityHolder baseActivityHolder = this.player.videoHolder;
        Intrinsics.checkNotNull(baseActivityHolder);
        // The loop clears only the first itemCount entries, so this count must not exceed the size
        // of mVideoList.
        int itemCount = baseActivityHolder.videoCount();
        // Clears the selection flag of every item before marking the chosen one
        if (itemCount > 0) {
            int i = 0;
            do {
                this.player.mVideoList.get(i).isChecked = false;
                i++;
            } while (i < itemCount);
        }
        this.player.mVideoList.get(position).isChecked = true;
        // checkedItem is updated after this call, so reads of it inside updateVideoList
        // see the previous position.
        this.player.updateVideoList();
        this.player.checkedItem = position;
        return Unit.INSTANCE;
    }

    public VideoSelectionHandler(DailyMotionVideoPlayer dailyMotionVideoPlayer) {
        // The value 2 is the arity passed to Lambda and matches the two-argument invoke.
        super(2);
        this.player = dailyMotionVideoPlayer;
    }
}
