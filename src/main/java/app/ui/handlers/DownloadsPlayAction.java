/*
 * A zero-argument callback that plays the captured downloaded video through
 * DownloadsFragment.playVideo when invoked. DownloadsItemClickAdHandler passes it to the ad
 * manager's showInterstitialAd on its ad path.
 */
package app.ui.handlers;

import app.fragment.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

public final class DownloadsPlayAction extends Lambda implements Function0 {
    public final DownloadsFragment fragment;
    public final DownloadItem videoItem;

    public DownloadsPlayAction(DownloadsFragment fragment, DownloadItem videoItem) {
        super(0);
        this.fragment = fragment;
        this.videoItem = videoItem;
    }

    @Override
    public final Object invoke() {
        DownloadsFragment.playVideo(this.fragment, videoItem);
        return Unit.INSTANCE;
    }
}
