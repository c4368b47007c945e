package app.ui.handlers;

import android.view.View;

import app.fragment.DownloadItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

import kotlin.Unit;

/**
 * Click callback for the downloads list. It forwards the video and its position to the fragment.
 */
public final class DownloadsItemClickHandler extends Lambda implements Function3 {
    public final DownloadsFragment fragment;

    public DownloadsItemClickHandler(DownloadsFragment downloadsFragment) {
        super(3);
        this.fragment = downloadsFragment;
    }

    /**
     * Arguments arrive as video, position and view. The position is unboxed from any Number, and
     * the view is not passed on.
     */
    @Override // ia.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        DownloadItem videoItem = (DownloadItem) obj;
        int intValue = ((Number) obj2).intValue();
        View view = (View) obj3;
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        Intrinsics.checkNotNullParameter(view, "view");
        DownloadsFragment.onVideoItemClicked(fragment, videoItem, intValue);
        return Unit.INSTANCE;
    }
}
