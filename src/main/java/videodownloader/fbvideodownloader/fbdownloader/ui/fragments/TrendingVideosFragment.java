/*
 * Shows the trending list with a native ad. The list arrives through FbLinkViewModel's LiveData,
 * which is handed to TrendingVideosObserver. A fetch runs on a background thread when no value has
 * been posted yet or when the error view is tapped, and the progress bar is shown before each
 * fetch.
 */
package videodownloader.fbvideodownloader.fbdownloader.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.TrendingAdapter;
import ads.AdConfig;
import ads.NativeAdLoader;
import app.fragment.ApplicationAccessFragment;
import app.ui.handlers.TrendingAdInflater;
import app.ui.handlers.TrendingVideosObserver;
import app.viewmodel.FragmentViewModelKt;
import databinding.TrendingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import videodownloader.fbvideodownloader.fbdownloader.R;
import viewmodel.FbLinkViewModel;

/** The trending videos list; tapping one opens it in the player. The error view retries. */
public final class TrendingVideosFragment extends ApplicationAccessFragment {
    public TrendingBinding binding;
    public TrendingAdapter adapter;
    public int clickCount = 1;

    public TrendingAdapter getAdapter() {
        // A missing adapter raises Kotlin's uninitialized-property exception instead of returning
        // null.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TrendingBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.progressBar.setVisibility(View.VISIBLE);
        Context context = requireContext();
        NativeAdLoader.load(context, 1, "TrendingNative", getString(R.string.native_id), getString(R.string.appLovinCustomNative),
                2, AdConfig.INSTANCE.getConfig(context), new TrendingAdInflater(this, context));
        FbLinkViewModel viewModel = (FbLinkViewModel) FragmentViewModelKt.fragmentViewModel(this, null, Reflection.getOrCreateKotlinClass(FbLinkViewModel.class), null);
        // Observing with the view's lifecycle drops the observer with the view, so a recreated
        // view does not add a second one.
        viewModel.trendingVideos.observe(getViewLifecycleOwner(), new TrendingVideosObserver(this));
        binding.errorView.setOnClickListener(v -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            // loadData blocks on network I/O, so it runs off the main thread; it posts its result
            // with postValue.
            new Thread(viewModel::loadData).start();
        });
        // A failed fetch posts null, so a recreated view fetches again. A loaded list is reused
        // without a new request.
        if (viewModel.trendingVideos.getValue() == null) {
            new Thread(viewModel::loadData).start();
        }
        return binding.getRoot();
    }
}
