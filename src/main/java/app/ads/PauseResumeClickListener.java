/*
 * Click handler for a download row's pause button. The paused flag, fixed at construction, picks
 * the action: resume when true, pause otherwise. Because of this, the row's bind installs a new
 * instance each time.
 */
package app.ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import listeners.DownloadSheetListener;

public final class PauseResumeClickListener implements View.OnClickListener {
    public PauseResumeClickListener(boolean paused, DownloadSheetListener downloadClick) {
        this.paused = paused;
        this.downloadClick = downloadClick;
    }

    public final boolean paused;
    public final DownloadSheetListener downloadClick;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(downloadClick, "$downloadClick");
        if (paused) {
            downloadClick.resume();
        } else {
            downloadClick.pause();
        }
    }
}
