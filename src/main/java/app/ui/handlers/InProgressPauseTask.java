/*
 * A Runnable whose kind chooses between pausing downloads and clearing the paused flag on the
 * in-progress fragment. Kind 0 stops the current download, sets isPaused, shows a short toast when
 * a context is available and refreshes the views. Any other kind only sets isPaused to false and
 * starts nothing.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.InProgressFragment;

public final class InProgressPauseTask implements Runnable {
    public final InProgressFragment fragment;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InProgressFragment inProgressFragment = fragment;
                Intrinsics.checkNotNullParameter(inProgressFragment, "this$0");
                inProgressFragment.stopCurrentDownload();
                inProgressFragment.isPaused = true;
                Context context = inProgressFragment.getContext();
                // getContext returns null once the fragment is detached, and the toast is then
                // skipped.
                if (context != null) {
                    Toast.makeText(context, "Downloading pause", Toast.LENGTH_SHORT).show();
                }
                inProgressFragment.updateViews();
                return;
            default:
                InProgressFragment inProgressFragment2 = fragment;
                Intrinsics.checkNotNullParameter(inProgressFragment2, "this$0");
                inProgressFragment2.isPaused = false;
        }
    }

    public InProgressPauseTask(InProgressFragment inProgressFragment, int kind) {
        this.kind = kind;
        this.fragment = inProgressFragment;
    }
}
