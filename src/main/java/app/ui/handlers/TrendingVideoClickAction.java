/*
 * Item-click function for a trending list that opens the chosen video in a player activity, with
 * its URL and title as extras. It shares the fragment's clickCount to alternate between starting
 * the player directly and showing an interstitial first, in which case TrendingVideoAdCallback
 * gets the activity, video and fragment. Direct starts go through startFragmentActivity, which
 * writes a fixed line to the SafeDK logger before calling the fragment's startActivity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.safedk.android.utils.Logger;

import ads.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.DailyMotionVideoPlayer;
import videodownloader.fbvideodownloader.fbdownloader.models.TrendingVideoListContent;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.TrendingVideosFragment;

public final class TrendingVideoClickAction extends Lambda implements Function1 {
    public final TrendingVideosFragment trendingFragment;

    public TrendingVideoClickAction(TrendingVideosFragment trendingFragment) {
        super(1);
        this.trendingFragment = trendingFragment;
    }

    @Override
    public final Object invoke(Object item) {
        TrendingVideoListContent trendingVideo = (TrendingVideoListContent) item;
        Intrinsics.checkNotNullParameter(trendingVideo, "trendingVideo");
        Log.e("TAG", Intrinsics.stringPlus("onCreateView: video url in fragment", trendingVideo.getUrl()));
        FragmentActivity activity = this.trendingFragment.getActivity();
        // Without an attached activity nothing starts and clickCount stays unchanged.
        if (activity != null) {
            TrendingVideosFragment trendingVideosFragment = this.trendingFragment;
            // From clickCount 1, a click raises it to 2 and opens the player. The next click sees
            // 2, resets it to 1 and shows the ad, so every second click goes through an
            // interstitial.
            if (trendingVideosFragment.clickCount >= 2) {
                trendingVideosFragment.clickCount = 1;
                AdManager.Companion.getInstance().showInterstitialAd(activity, new TrendingVideoAdCallback(activity, trendingVideo, trendingVideosFragment));
            } else {
                trendingVideosFragment.clickCount++;
                Intent intent = new Intent(activity, DailyMotionVideoPlayer.class);
                // These two extra keys are how the started activity receives the item's URL and
                // title; the values are passed as given, null included.
                intent.putExtra("TRENDING_VIDEO_URL", trendingVideo.getUrl());
                intent.putExtra("TRENDING_VIDEO_TITLE", trendingVideo.getTitle());
                // Starts through the fragment rather than the activity, via the logging helper
                // below.
                startFragmentActivity(trendingVideosFragment, intent);
            }
        }
        return Unit.INSTANCE;
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns after the log line, so the log is written even when nothing
        // starts.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
