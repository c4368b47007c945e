package app.ui.handlers;

import app.fragment.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

/**
 * Forwards (item, position) to DownloadsFragment.deleteItem. A non-Number position throws
 * ClassCastException before the null check on the item.
 */
public final class DownloadsItemActionInvoker extends Lambda implements Function2 {
    public final DownloadsFragment fragment;

    public DownloadsItemActionInvoker(DownloadsFragment fragment) {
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
