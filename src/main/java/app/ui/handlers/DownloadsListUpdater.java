/*
 * Rebuilds the downloads screen whenever a new list of downloads is observed. It works like the
 * list observer, except that the adapter's first callback is DownloadsShareAction instead of the
 * item click handler. A non-empty list hides the empty view and spinner, saves the list on the
 * fragment and installs a fresh adapter. An empty list shows the empty view and keeps the previous
 * adapter and items.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.ads.DownloadsAdapter;

import databinding.DownloadsBinding;

import kotlin.jvm.internal.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment;

public final class DownloadsListUpdater implements Observer {

    public final DownloadsFragment fragment;

    public DownloadsListUpdater(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    public final void onChanged(Object value) {
        ArrayList downloads = (ArrayList) value;
        DownloadsFragment downloadsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(downloadsFragment, "this$0");
        StringBuilder sb = new StringBuilder();
        sb.append("onCreateView: ");
        sb.append(downloads.size());
        Log.e("TAG", sb.toString());
        if (downloads.size() > 0) {
            DownloadsBinding binding = downloadsFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.emptyView.setVisibility(View.GONE);

            Intrinsics.checkNotNullParameter(downloads,"<set-?>");
            downloadsFragment.items = downloads;
            binding.progressBar.setVisibility(View.GONE);


            // The second argument fills the callback slot that the other observer gives to item
            // clicks, so that callback here goes to the share action.
            DownloadsAdapter adapter = new DownloadsAdapter(
                    downloads,
                    new DownloadsShareAction(downloadsFragment),
                    new DownloadsItemClickAdHandler(downloadsFragment),
                    new DownloadsDeleteAction(downloadsFragment)
            );
            Intrinsics.checkNotNullParameter(adapter,"<set-?>");
            downloadsFragment.adapter = adapter;
            binding.recyclerView.setAdapter(adapter);
            return;
        }
        // Reached only for an empty list. The spinner is hidden on this branch as well, so both
        // outcomes end the loading state.
        DownloadsBinding binding = downloadsFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }
}
