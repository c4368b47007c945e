/*
 * Forwards pause, resume and delete actions from a download sheet to the in-progress fragment,
 * which owns the download list and queue storage.
 */
package app.ui.handlers;

import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues;

import listeners.DownloadSheetListener;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.InProgressFragment;

public final class InProgressCallbacks implements DownloadSheetListener {
    public final InProgressFragment fragment;

    public InProgressCallbacks(InProgressFragment inProgressFragment) {
        this.fragment = inProgressFragment;
    }

    @Override
    public void pause() {
        fragment.pauseDownload();
    }

    @Override
    public void delete(int position) {
        // The bounds check turns an out-of-range position into a no-op for the list, but the save,
        // the view refresh and the restart check still run.
        if (position < fragment.downloadsList.size()) {
            fragment.downloadsList.remove(position);
        }
        DownloadQueues downloadQueues = fragment.downloadQueues;
        if (downloadQueues != null) {
            downloadQueues.saveDownloads(fragment.getPendingDownloads());
        }
        fragment.updateViews();
        // Removing the head of the list triggers startNextDownload so the queue moves on; deleting
        // any other position, such as 2, leaves the running work alone.
        if (position == 0) {
            fragment.startNextDownload();
        }
    }

    @Override
    public void resume() {
        fragment.startNextDownload();
    }
}
