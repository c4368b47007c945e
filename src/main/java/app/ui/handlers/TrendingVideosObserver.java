/*
 * Fills the trending screen from each observed API response. A non-null response hides the spinner
 * and error view and builds a TrendingAdapter with a click action and two native ad unit ids from
 * string resources. It then rebuilds the adapter's item list by mixing ad placeholders in with the
 * videos, followed by a single full refresh. A null response hides the list and spinner and shows
 * the error view.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;

import adapters.TrendingAdapter;

import databinding.TrendingBinding;

import kotlin.jvm.internal.Intrinsics;

import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.models.TrendingVideoListContent;
import videodownloader.fbvideodownloader.fbdownloader.models.TrendingVideoResponse;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.TrendingVideosFragment;

public final class TrendingVideosObserver implements Observer {
    public final TrendingVideosFragment fragment;

    public TrendingVideosObserver(TrendingVideosFragment trendingVideosFragment) {
        this.fragment = trendingVideosFragment;
    }

    public final void onChanged(Object value) {
        TrendingVideoResponse trendingVideoResponse = (TrendingVideoResponse) value;
        TrendingVideosFragment trendingVideosFragment = this.fragment;
        Intrinsics.checkNotNullParameter(trendingVideosFragment, "this$0");
        if (trendingVideoResponse != null) {
            TrendingBinding binding = trendingVideosFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.progressBar.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentView.setVisibility(View.VISIBLE);
            // The cast requires getList_data to return an ArrayList; a null list throws at the
            // checks further down, before any iteration.
            ArrayList<TrendingVideoListContent> videoList = (ArrayList<TrendingVideoListContent>) trendingVideoResponse.getList_data();
            TrendingVideoClickAction trendingVideoClickAction = new TrendingVideoClickAction(trendingVideosFragment);
            String nativeId = trendingVideosFragment.getString(R.string.native_id);
            Intrinsics.checkNotNullExpressionValue(nativeId, "getString(R.string.native_id)");
            String fbNativeId = trendingVideosFragment.getString(R.string.fb_native_ad);
            Intrinsics.checkNotNullExpressionValue(fbNativeId, "getString(R.string.fb_native_ad)");
            TrendingAdapter trendingAdapter = new TrendingAdapter(videoList, trendingVideoClickAction, nativeId, fbNativeId);
            Intrinsics.checkNotNullParameter(trendingAdapter, "<set-?>");
            // The adapter is stored on the fragment and attached to the RecyclerView before its
            // items are filled; the refresh after the loop makes the content appear.
            trendingVideosFragment.adapter = trendingAdapter;
            binding.recyclerView.setAdapter(trendingAdapter);
            Intrinsics.checkNotNullParameter(videoList, "videoList");
            // Clearing first makes each response replace the previous rows instead of appending to
            // them.
            trendingAdapter.items.clear();
            trendingAdapter.videoList = videoList;
            Intrinsics.checkNotNull(videoList);
            StringBuilder sb = new StringBuilder();
            sb.append("setData: ");
            sb.append(videoList.size());
            Log.e("TAG", sb.toString());
            Iterator<TrendingVideoListContent> it = videoList.iterator();
            int index = 0;
            while (it.hasNext()) {
                TrendingVideoListContent video = it.next();
                int nextIndex = index + 1;

                // Guards against the counter wrapping negative on a list longer than
                // Integer.MAX_VALUE.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                } else if (index == 2) {
                    trendingAdapter.items.add(new TrendingAdapter.AdItem(null));
                } else if (index != 0) {
                    // After the third video, an ad goes before every sixth one.
                    if ((index - 2) % 6 == 0) {
                        trendingAdapter.items.add(new TrendingAdapter.AdItem(null));
                    }
                }
                trendingAdapter.items.add(new TrendingAdapter.VideoItem(video));
                index = nextIndex;
            }
            // One notifyDataSetChanged after the loop redraws everything, since the inserted ads
            // shift every later position.
            trendingAdapter.notifyDataSetChanged();
            return;
        }
        // A null response means the load failed, so the error view replaces the list.
        TrendingBinding binding = trendingVideosFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }
}
