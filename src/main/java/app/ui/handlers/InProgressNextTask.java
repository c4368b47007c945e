/*
 * A Runnable posted for the in-progress fragment, with kind choosing the job. Kind 0 finishes the
 * download at the head of the queue: it stops it, moves it from the pending list into completed
 * videos, saves the shorter queue, updates the adapter and views, and then starts the next
 * download. Any other kind only refreshes the views.
 */
package app.ui.handlers;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos;
import downloads.DownloadItem;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues;

import kotlin.jvm.internal.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.InProgressFragment;

public final class InProgressNextTask implements Runnable {

    public final InProgressFragment fragment;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InProgressFragment inProgressFragment = fragment;
                Intrinsics.checkNotNullParameter(inProgressFragment, "this$0");
                inProgressFragment.updateViews();
                inProgressFragment.stopCurrentDownload();
                Collection<DownloadItem> collection = inProgressFragment.downloadsList;
                // A null or empty list skips the move, but startNextDownload still runs
                // afterwards.
                if (!(collection == null || collection.isEmpty())) {
                    // The head's fields are copied before it is removed, because
                    // saveCompletedVideo is called only after the item has left the list.
                    String url = inProgressFragment.downloadsList.get(0).url;
                    String name = inProgressFragment.downloadsList.get(0).name;
                    String path = inProgressFragment.downloadsList.get(0).path;
                    String thumbnail = inProgressFragment.downloadsList.get(0).thumbnail;
                    // Fetches the completed-videos store lazily; when no Application is available,
                    // the context passed is null.
                    if (inProgressFragment.completedVideos == null) {
                        Application application = inProgressFragment.getApplicationInstance();
                        inProgressFragment.completedVideos = CompletedVideos.getInstance(application == null ? null : application.getApplicationContext());
                    }
                    // Removal, saving and notifyItemRemoved(0) run in this order so that the
                    // stored queue and the adapter both match the list once the head is dropped.
                    inProgressFragment.downloadsList.remove(0);
                    DownloadQueues downloadQueues = inProgressFragment.downloadQueues;
                    if (downloadQueues != null) {
                        downloadQueues.saveDownloads(inProgressFragment.getPendingDownloads());
                    }
                    RecyclerView.Adapter adapter = inProgressFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemRemoved(0);
                    }
                    inProgressFragment.saveCompletedVideo(url, name, path, thumbnail);
                    inProgressFragment.updateViews();
                }
                inProgressFragment.startNextDownload();
                return;
            default:
                InProgressFragment inProgressFragment2 = fragment;
                Intrinsics.checkNotNullParameter(inProgressFragment2, "this$0");
                inProgressFragment2.updateViews();
        }
    }

    public InProgressNextTask(InProgressFragment inProgressFragment, int kind) {
        this.kind = kind;
        this.fragment = inProgressFragment;
    }
}
