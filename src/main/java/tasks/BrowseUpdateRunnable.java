/*
 * Must run on the main thread, since it changes views.
 */
package tasks;

import android.view.View;

import app.fragment.VideoHelper;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.models.MyVideoListModel;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.BrowseLinkFragment;

/** Shows the browse page's download button and saves the found list for the download sheet. */
public final class BrowseUpdateRunnable implements Runnable {
    public final BrowseLinkFragment fragment;

    public BrowseUpdateRunnable(BrowseLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // When the fragment's view is gone or the fragment is detached, binding or context is null
        // and nothing is done. This check also keeps requireContext below from throwing.
        if (fragment.binding == null || fragment.getContext() == null) {
            return;
        }
        fragment.binding.downloadButton.setImageResource(R.drawable.ic_download);
        fragment.binding.downloadButton.setVisibility(View.VISIBLE);
        // The holder's videos and title are read when this runs, not when the runnable was built.
        VideoHelper.INSTANCE.saveVideos(fragment.requireContext(), new MyVideoListModel(fragment.holder.videos, fragment.holder.title));
    }
}
