/*
 * A three-argument function for the share action of a downloads list. It unboxes the item,
 * position and view, checks the item and view for null, and forwards the item and position to
 * DownloadsFragment.shareVideo on the captured fragment.
 */
package app.ui.handlers;

import android.view.View;

import app.fragment.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

public final class DownloadsShareAction extends Lambda implements Function3 {
    public final DownloadsFragment fragment;

    public DownloadsShareAction(DownloadsFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object position, Object itemView) {
        DownloadItem videoItem = (DownloadItem) item;
        int index = ((Number) position).intValue();
        View view = (View) itemView;
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        // The view must be non-null even though only the item and index reach shareVideo, so a
        // caller that passes no view fails here.
        Intrinsics.checkNotNullParameter(view, "view");
        DownloadsFragment.shareVideo(this.fragment, videoItem, index);
        return Unit.INSTANCE;
    }
}
