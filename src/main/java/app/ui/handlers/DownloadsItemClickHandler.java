/*
 * Adapts a three-argument Kotlin function, called with a download item, its position and its view,
 * into a click on a download row: it casts the arguments, checks that the item and view are not
 * null, and forwards the item and index to the downloads fragment.
 */
package app.ui.handlers;

import android.view.View;

import app.fragment.DownloadItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

import kotlin.Unit;

public final class DownloadsItemClickHandler extends Lambda implements Function3 {
    public final DownloadsFragment fragment;

    public DownloadsItemClickHandler(DownloadsFragment downloadsFragment) {
        super(3);
        this.fragment = downloadsFragment;
    }

    @Override
    public Object invoke(Object item, Object position, Object itemView) {
        DownloadItem videoItem = (DownloadItem) item;
        // The position arrives boxed, so it is read as a Number before being narrowed to int.
        int index = ((Number) position).intValue();
        View view = (View) itemView;
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is checked but not passed on; the fragment gets the item and index.
        DownloadsFragment.onVideoItemClicked(fragment, videoItem, index);
        return Unit.INSTANCE;
    }
}
