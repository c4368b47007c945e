/*
 * Reacts to each new list of downloads by rebuilding the downloads screen. A non-empty list hides
 * the empty view and spinner, stores the list on the fragment, and installs a fresh
 * DownloadsAdapter whose click, ad-click and delete handlers all call back into the same fragment.
 * An empty list shows the empty view and leaves the previous adapter and items in place.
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

public final class DownloadsListObserver implements Observer {
    public final DownloadsFragment fragment;

    public DownloadsListObserver(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    public final void onChanged(Object value) {
        // The cast requires the observed value to be an ArrayList; a null value throws at size().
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


            // A new adapter is built on every non-empty emission instead of updating the old one,
            // so the fragment's adapter field always matches the latest list.
            DownloadsAdapter adapter = new DownloadsAdapter(
                    downloads,
                    new DownloadsItemClickHandler(downloadsFragment),
                    new DownloadsItemClickAdHandler(downloadsFragment),
                    new DownloadsDeleteAction(downloadsFragment)
            );
            Intrinsics.checkNotNullParameter(adapter,"<set-?>");
            downloadsFragment.adapter = adapter;
            binding.recyclerView.setAdapter(adapter);
            return;
        }
        DownloadsBinding binding = downloadsFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }
}
