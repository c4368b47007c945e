package app.ads;

import android.view.View;

import helpers.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.models.TrendingVideoListContent;

/**
 * Forwards a click to the adapter's onItemClick with the video captured at creation. Both captured
 * references must be non-null, or the click throws.
 */
public final class TrendingVideoClickListener implements View.OnClickListener {
    public final TrendingVideoAdapter trendingAdapter;
    public final TrendingVideoListContent videos;

    public TrendingVideoClickListener(TrendingVideoAdapter trendingAdapter, TrendingVideoListContent videos) {
        this.trendingAdapter = trendingAdapter;
        this.videos = videos;
    }

    @Override
    public final void onClick(View v) {
        TrendingVideoAdapter trendingAdapter = this.trendingAdapter;
        TrendingVideoListContent videos = this.videos;
        Intrinsics.checkNotNullParameter(trendingAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videos, "$videos");
        trendingAdapter.onItemClick.invoke(videos);
    }
}
