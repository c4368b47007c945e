/*
 * Builds an intent for the video player screen carrying one trending video's address and title,
 * and hands it to the trending fragment to start; the three fields are fixed at construction and
 * invoke has no other effect.
 */
package app.ui.handlers;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import videodownloader.fbvideodownloader.fbdownloader.DailyMotionVideoPlayer;
import videodownloader.fbvideodownloader.fbdownloader.models.TrendingVideoListContent;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.TrendingVideosFragment;

/** After the interstitial: opens the player on the tapped trending video. */
public final class TrendingVideoAdCallback implements Function0<Unit> {
    public final FragmentActivity activity;
    public final TrendingVideoListContent video;
    public final TrendingVideosFragment fragment;

    public TrendingVideoAdCallback(FragmentActivity activity, TrendingVideoListContent video, TrendingVideosFragment fragment) {
        this.activity = activity;
        this.video = video;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(activity, DailyMotionVideoPlayer.class);
        // The extra keys are plain strings, so any reader of this intent must use exactly these
        // spellings.
        intent.putExtra("TRENDING_VIDEO_URL", video.getUrl());
        intent.putExtra("TRENDING_VIDEO_TITLE", video.getTitle());
        TrendingVideoClickAction.startFragmentActivity(fragment, intent);
        // Unit.INSTANCE is the value a Kotlin Function0<Unit> must return.
        return Unit.INSTANCE;
    }
}
