package app.ui.handlers;

import android.view.View;

import app.fragment.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

/**
 * Three-argument callback (item, position, view) that shares the item through
 * DownloadsFragment.shareVideo. The view must be non-null but is not otherwise used.
 */
public final class DownloadsItemViewAction extends Lambda implements Function3 {
    public final DownloadsFragment fragment;

    public DownloadsItemViewAction(DownloadsFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DownloadItem videoItem = (DownloadItem) obj;
        int intValue = ((Number) obj2).intValue();
        View view = (View) obj3;
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        Intrinsics.checkNotNullParameter(view, "view");
        DownloadsFragment.shareVideo(this.fragment, videoItem, intValue);
        return Unit.INSTANCE;
    }
}
