package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import ads.AdManager;
import app.fragment.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

/**
 * Item-click callback taking (item, position). The position is only cast, so it must be a Number;
 * its value is ignored.
 */
public final class DownloadsItemClickHandler2 extends Lambda implements Function2 {
    public final DownloadsFragment fragment;

    public DownloadsItemClickHandler2(DownloadsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadItem videoItem = (DownloadItem) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        FragmentActivity activity = this.fragment.getActivity();
        // With no attached activity the click does nothing and the counter stays unchanged.
        if (activity != null) {
            // Alternates once the counter reaches 2. From 1, one click plays at once (1 to 2), and
            // the next goes through an interstitial and resets to 1.
            if (this.fragment.sortOrder >= 2) {
                this.fragment.sortOrder = 1;
                AdManager.Companion.getInstance().showInterstitialAd(activity, new DownloadsRetryAction(this.fragment, videoItem));
            } else {
                DownloadsFragment downloadsFragment = this.fragment;
                downloadsFragment.sortOrder++;
                DownloadsFragment.playVideo(downloadsFragment, videoItem);
            }
        }
        return Unit.INSTANCE;
    }
}
