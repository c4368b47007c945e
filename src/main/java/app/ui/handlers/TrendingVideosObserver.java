package app.ui.handlers;

import android.util.Log;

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

    public final void onChanged(Object obj) {
        TrendingVideoResponse trendingVideoResponse = (TrendingVideoResponse) obj;
        TrendingVideosFragment trendingVideosFragment = this.fragment;
        Intrinsics.checkNotNullParameter(trendingVideosFragment, "this$0");
        // A null response is treated as failure: the list is hidden, the error view shown and the
        // progress bar removed.
        if (trendingVideoResponse != null) {
            TrendingBinding binding = trendingVideosFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.progressBar.setVisibility(8);
            TrendingBinding binding2 = trendingVideosFragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.errorView.setVisibility(8);
            TrendingBinding binding3 = trendingVideosFragment.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.recyclerView.setVisibility(0);
            TrendingBinding binding4 = trendingVideosFragment.binding;

            Intrinsics.checkNotNull(binding4);
            binding4.contentView.setVisibility(0);
            ArrayList<TrendingVideoListContent> list_data = (ArrayList<TrendingVideoListContent>) trendingVideoResponse.getList_data();
            TrendingVideoClickAction trendingVideoClickAction = new TrendingVideoClickAction(trendingVideosFragment);
            String string = trendingVideosFragment.getString(R.string.native_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.native_id)");
            String string2 = trendingVideosFragment.getString(R.string.fb_native_ad);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.fb_native_ad)");
            // A new adapter is attached on every emission, and its item list is rebuilt below.
            TrendingAdapter trendingAdapter = new TrendingAdapter(list_data, trendingVideoClickAction, string, string2);
            Intrinsics.checkNotNullParameter(trendingAdapter, "<set-?>");
            trendingVideosFragment.adapter = trendingAdapter;
            TrendingAdapter adapter = trendingVideosFragment.getAdapter();

            TrendingBinding binding5 = trendingVideosFragment.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.recyclerView.setAdapter(adapter);
            TrendingAdapter listAdapter = trendingVideosFragment.getAdapter();
            ArrayList<TrendingVideoListContent> list_data2 = (ArrayList<TrendingVideoListContent>) trendingVideoResponse.getList_data();
            Intrinsics.checkNotNullParameter(list_data2, "packsList");
            // Cleared first so a repeated emission rebuilds the list instead of appending
            // duplicates.
            listAdapter.items.clear();
            listAdapter.packsList = list_data2;
            Intrinsics.checkNotNull(list_data2);
            StringBuilder sb = new StringBuilder();
            sb.append("setData: ");
            sb.append(list_data2.size());
            Log.e("TAG", sb.toString());
            Iterator<TrendingVideoListContent> it = list_data2.iterator();
            int i4 = 0;
            while (it.hasNext()) {
                TrendingVideoListContent next = it.next();
                // Ads precede videos at indexes 2, 8, 14 and so on. Nine videos give v0 v1 ad v2
                // v3 v4 v5 v6 v7 ad v8, eleven items.
                int i5 = i4 + 1;

                if (i4 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                } else if (i4 == 2) {
                    listAdapter.items.add(new TrendingAdapter.AdItem(null));
                } else if (i4 != 0) {
                    // After the third video, an ad goes before every sixth one.
                    int i6 = i4 - 2;
                    if (i6 % 6 == 0) {
                        listAdapter.items.add(new TrendingAdapter.AdItem(null));
                    }
                }
                listAdapter.items.add(new TrendingAdapter.VideoItem(next));
                i4 = i5;
            }
            listAdapter.notifyDataSetChanged();
            return;
        }
        TrendingBinding binding6 = trendingVideosFragment.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.recyclerView.setVisibility(8);
        binding6.errorView.setVisibility(0);
        binding6.progressBar.setVisibility(8);
    }
}
