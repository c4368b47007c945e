package app.ui.handlers;

import app.fragment.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

/**
 * Callback taking (item, position) that deletes through DownloadsFragment.deleteItem. The position
 * must be a Number or the cast throws.
 */
public final class DownloadsItemIndexAction extends Lambda implements Function2 {
    public final DownloadsFragment fragment;

    public DownloadsItemIndexAction(DownloadsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadItem videoItem = (DownloadItem) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        DownloadsFragment.deleteItem(this.fragment, videoItem, intValue);
        return Unit.INSTANCE;
    }
}
