/*
 * Item-click function for the downloads list that plays the chosen video. It uses the fragment's
 * shared playCount to decide whether playback goes straight to DownloadsFragment.playVideo or goes
 * through an interstitial, with a DownloadsPlayAction as the callback.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import ads.AdManager;
import app.fragment.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

public final class DownloadsItemClickAdHandler extends Lambda implements Function2 {
    public final DownloadsFragment fragment;

    public DownloadsItemClickAdHandler(DownloadsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        DownloadItem videoItem = (DownloadItem) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        FragmentActivity activity = this.fragment.getActivity();
        // Without an attached activity the click is dropped and playCount stays as it was.
        if (activity != null) {
            // From playCount 1, a click raises it to 2 and plays directly. The next click sees 2,
            // resets it to 1 and goes through the ad, so after that every second click shows one.
            if (this.fragment.playCount >= 2) {
                this.fragment.playCount = 1;
                AdManager.Companion.getInstance().showInterstitialAd(activity, new DownloadsPlayAction(this.fragment, videoItem));
            } else {
                DownloadsFragment downloadsFragment = this.fragment;
                downloadsFragment.playCount++;
                DownloadsFragment.playVideo(downloadsFragment, videoItem);
            }
        }
        return Unit.INSTANCE;
    }
}
