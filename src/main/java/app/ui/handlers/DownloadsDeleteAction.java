/*
 * A two-argument Kotlin function that a downloads list can call with an item and its position. It
 * casts both, checks the item and forwards them to DownloadsFragment.deleteItem on the captured
 * fragment, then returns Unit.
 */
package app.ui.handlers;

import app.fragment.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

public final class DownloadsDeleteAction extends Lambda implements Function2 {
    public final DownloadsFragment fragment;

    public DownloadsDeleteAction(DownloadsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        // A wrong type throws ClassCastException here. A null item passes the cast but fails the
        // check below, and a null position fails on unboxing.
        DownloadItem videoItem = (DownloadItem) item;
        int index = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        DownloadsFragment.deleteItem(this.fragment, videoItem, index);
        return Unit.INSTANCE;
    }
}
