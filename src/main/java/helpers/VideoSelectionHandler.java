package helpers;

import app.fragment.BaseActivityHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.DailyMotionVideoPlayer;

public final class VideoSelectionHandler extends Lambda implements Function2 {
    public final DailyMotionVideoPlayer player;

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        video.VideoData.Item video = (video.VideoData.Item) obj;
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(video, "video");
        BaseActivityHolder baseActivityHolder = this.player.adapter;
        // Throws if the player has no adapter yet.
        Intrinsics.checkNotNull(baseActivityHolder);
        int itemCount = baseActivityHolder.getVideoCount();
        // Clears the selection flag of every item before marking the chosen one
        if (itemCount > 0) {
            int i = 0;
            do {
                this.player.downloadlinks.get(i).isChecked = false;
                i++;
            } while (i < itemCount);
        }
        this.player.downloadlinks.get(position).isChecked = true;
        // selectedPosition is updated after this call, so reads of it inside onSelectionChanged
        // see the previous position.
        this.player.onSelectionChanged();
        this.player.selectedPosition = position;
        return Unit.INSTANCE;
    }

    public VideoSelectionHandler(DailyMotionVideoPlayer dailyMotionVideoPlayer) {
        super(2);
        this.player = dailyMotionVideoPlayer;
    }
}
