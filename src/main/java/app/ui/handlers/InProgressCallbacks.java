package app.ui.handlers;

import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues;

import listeners.DownloadSheetListener;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.InProgressFragment;

/**
 * Translates bottom-sheet actions into queue changes on the fragment.
 */
public final class InProgressCallbacks implements DownloadSheetListener {
    public final InProgressFragment fragment;

    public InProgressCallbacks(InProgressFragment inProgressFragment) {
        this.fragment = inProgressFragment;
    }

    @Override // listeners.DownloadSheetListener
    public void pause() {
        fragment.pauseDownload();
    }

    @Override // listeners.DownloadSheetListener
    public void delete(int i) {
        // An index at or beyond the size skips the removal but still saves and refreshes. A
        // negative index is not guarded.
        if (i < fragment.downloadsList.size()) {
            fragment.downloadsList.remove(i);
        }
        DownloadQueues downloadQueues = fragment.downloadQueues;
        if (downloadQueues != null) {
            downloadQueues.saveDownloads(fragment.getPendingDownloads());
        }
        fragment.updateViews();
        // Index 0 is the head of the queue, so removing it starts the next download.
        if (i == 0) {
            fragment.startNextDownload();
        }
    }

    @Override // listeners.DownloadSheetListener
    public void resume() {
        fragment.startNextDownload();
    }
}
