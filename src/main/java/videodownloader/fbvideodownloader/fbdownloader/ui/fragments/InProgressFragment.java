/*
 * Shows the saved download queue and, while its view exists, acts as the service's listener, so
 * finished, missing and failed downloads are routed to handler tasks here. A main-thread runnable
 * reruns InProgressNextTask in mode 1 every second to refresh progress. That loop starts on resume
 * unless paused and on startNextDownload, and is removed on pause and when the view is destroyed.
 * Pausing bumps the service's generation, so the running worker stops at its next buffer. The rows
 * are rebuilt from downloads.dat on each updateViews.
 */
package videodownloader.fbvideodownloader.fbdownloader.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.AdConfig;
import ads.NativeAdLoader;
import app.ads.ProgressDownloadAdapter;
import app.fragment.ApplicationAccessFragment;
import app.ui.handlers.InProgressAdInflater;
import app.ui.handlers.InProgressCallbacks;
import app.ui.handlers.InProgressNextTask;
import app.ui.handlers.InProgressPauseTask;
import app.ui.handlers.InProgressUpdateTask;
import databinding.FragmentInProgressBinding;
import downloads.DownloadItem;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.CompletedVideos;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.DownloadQueues;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.MyDownloadManagerClass;

/**
 * The download queue with its progress; pause, resume and delete go through InProgressCallbacks,
 * and the service's events through the InProgress tasks.
 */
public final class InProgressFragment extends ApplicationAccessFragment implements MyDownloadManagerClass.Listener {
    public FragmentInProgressBinding binding;
    public ArrayList<DownloadItem> downloadsList = new ArrayList<>();
    public DownloadQueues downloadQueues;
    public CompletedVideos completedVideos;
    public RecyclerView.Adapter adapter;
    public boolean isPaused;
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());
    /**
     * The runnable reschedules itself only while an activity is attached, so a detached fragment
     * ends the loop.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new InProgressNextTask(InProgressFragment.this, 1));
                refreshHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInProgressBinding.inflate(inflater, container, false);
        binding.rvInProgress.setLayoutManager(new LinearLayoutManager(requireContext()));
        Context context = requireContext();
        NativeAdLoader.load(context, 1, "InProgressNative", getString(R.string.native_id), getString(R.string.appLovinCustomNative),
                2, AdConfig.INSTANCE.getConfig(context), new InProgressAdInflater(this, context));
        // With a listener set, the service neither removes a finished head from the queue nor
        // records it as completed; it calls onFinished instead. Only a 404 head is still dropped
        // by the service.
        MyDownloadManagerClass.listener = this;
        updateViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViews();
        if (!isPaused) {
            // Removing before posting keeps repeated resumes from stacking loops; two copies would
            // each reschedule and refresh twice a second.
            refreshHandler.removeCallbacks(refresh);
            refreshHandler.post(refresh);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the refresh loop stops here; the service's download keeps running.
        stopCurrentDownload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCurrentDownload();
        // The listener is cleared only if it is still this fragment, so a newer fragment's
        // registration is not undone.
        if (MyDownloadManagerClass.listener == this) {
            MyDownloadManagerClass.listener = null;
        }
        binding = null;
    }

    @Override
    public void onFinished() {
        requireActivity().runOnUiThread(new InProgressNextTask(this, 0));
    }

    @Override
    public void onLinkNotFound() {
        requireActivity().runOnUiThread(new InProgressUpdateTask(this, 0));
    }

    @Override
    public void onFailed() {
        // A failure pauses instead of retrying. The partial file stays in place, so a later
        // non-chunked start resumes from its length with a Range header.
        pauseDownload();
    }

    /** Reloads the queue and shows its rows. */
    public void updateViews() {
        Context context = getContext();
        if (binding == null || context == null) {
            return;
        }
        downloadQueues = DownloadQueues.load(context);
        // The rows get their own copy, separate from the list held by the loaded queue object.
        downloadsList = new ArrayList<>(downloadQueues.items);
        adapter = new ProgressDownloadAdapter(new InProgressCallbacks(this), downloadsList, isPaused);
        binding.rvInProgress.setAdapter(adapter);
        binding.emptyView.setVisibility(downloadsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public List<DownloadItem> getPendingDownloads() {
        return downloadsList;
    }

    /** Starts the queue head and refreshes the rows every second while it runs. */
    public void startNextDownload() {
        // Emptiness is judged from the list as of the last updateViews.
        if (downloadsList.isEmpty() || getActivity() == null) {
            return;
        }
        // startHead reloads downloads.dat and starts its current head. The service's
        // onStartCommand bumps the generation, which stops any worker that is already running.
        MyDownloadManagerClass.startHead(requireContext());
        requireActivity().runOnUiThread(new InProgressPauseTask(this, 1));
        refreshHandler.removeCallbacks(refresh);
        refreshHandler.post(refresh);
    }

    public void pauseDownload() {
        if (!downloadsList.isEmpty() && getActivity() != null) {
            // The worker returns 0 at its next read, and report is never posted for a stale run,
            // so no listener event follows a pause.
            MyDownloadManagerClass.prepareDownload();
            requireActivity().runOnUiThread(new InProgressPauseTask(this, 0));
        }
    }

    public void stopCurrentDownload() {
        refreshHandler.removeCallbacks(refresh);
    }

    public void saveCompletedVideo(String url, String name, String path, String thumbnail) {
        completedVideos = CompletedVideos.getInstance(getContext());
        // add skips the save when an item with the same last argument, stored as the item's link,
        // is already listed.
        completedVideos.add(requireContext(), new File(path).getName(), path, thumbnail);
    }
}
