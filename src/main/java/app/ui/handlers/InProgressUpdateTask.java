/*
 * A Runnable that either drops the head of the in-progress queue and moves on, or clears the
 * paused flag, depending on kind. Kind 0 stops the current download, removes the first item,
 * refreshes the views and starts the next download. Other kinds only set isPaused to false.
 */
package app.ui.handlers;

import downloads.DownloadItem;

import kotlin.jvm.internal.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.InProgressFragment;

public final class InProgressUpdateTask implements Runnable {
    public final InProgressFragment fragment;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InProgressFragment inProgressFragment = fragment;
                Intrinsics.checkNotNullParameter(inProgressFragment, "this$0");
                inProgressFragment.stopCurrentDownload();
                if (!inProgressFragment.downloadsList.isEmpty()) {
                    DownloadItem downloadItem = inProgressFragment.downloadsList.get(0);
                    Intrinsics.checkNotNullExpressionValue(downloadItem, "downloadsList[0]");
                    DownloadItem downloadItem2 = downloadItem;
                    // Unlike the completion task, the removed item is not recorded as completed
                    // and the shorter queue is not saved here.
                    inProgressFragment.downloadsList.remove(0);
                    inProgressFragment.updateViews();
                }
                // startNextDownload runs even when the list was already empty.
                inProgressFragment.startNextDownload();
                return;
            default:
                InProgressFragment inProgressFragment2 = fragment;
                Intrinsics.checkNotNullParameter(inProgressFragment2, "this$0");
                inProgressFragment2.isPaused = false;
        }
    }

    public InProgressUpdateTask(InProgressFragment inProgressFragment, int kind) {
        this.kind = kind;
        this.fragment = inProgressFragment;
    }
}
