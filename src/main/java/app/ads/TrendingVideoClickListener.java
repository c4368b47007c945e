/*
 * Click handler for a trending-video row. It holds the adapter and the video it was built for, and
 * on click passes that video to the adapter's onItemClick function, so the real handling lives
 * wherever onItemClick was set. A null adapter or video throws before the call.
 */
package app.ads;

import adapters.TrendingAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.models.TrendingVideoListContent;

public final class TrendingVideoClickListener implements View.OnClickListener {
    public final TrendingAdapter trendingAdapter;
    public final TrendingVideoListContent video;

    public TrendingVideoClickListener(TrendingAdapter trendingAdapter, TrendingVideoListContent video) {
        this.trendingAdapter = trendingAdapter;
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        TrendingAdapter trendingAdapter = this.trendingAdapter;
        TrendingVideoListContent video = this.video;
        Intrinsics.checkNotNullParameter(trendingAdapter, "this$0");
        Intrinsics.checkNotNullParameter(video, "$video");
        trendingAdapter.onItemClick.invoke(video);
    }
}
