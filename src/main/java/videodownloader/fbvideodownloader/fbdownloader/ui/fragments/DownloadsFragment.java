/*
 * Shows the list of downloaded videos with a native ad slot and an empty-state view, and offers
 * static helpers to delete, play and share one DownloadItem. onCreateView binds the layout, asks
 * NativeAdLoader for an ad handled by DownloadsAdInflater, and observes the shared
 * FbLinkViewModel's downloads. onResume reloads that list in a ResumeCoroutine on the IO
 * dispatcher and makes a DownloadsListUpdater the only observer. items and adapter hold the shown
 * state; adapter is not set here, and getAdapter throws while it is unset. Playing passes the file
 * path to ExoplayerActivity through ContextUtilsKt.setCurrentValue, not through the intent.
 */
package videodownloader.fbvideodownloader.fbdownloader.ui.fragments;

import app.ads.DownloadsAdapter;

import ads.AdConfig;
import ads.NativeAdLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.fragment.ApplicationAccessFragment;
import app.fragment.DownloadItem;

import com.safedk.android.utils.Logger;

import databinding.DownloadsBinding;

import app.viewmodel.ViewModelStoreOwnerKt;

import app.ui.handlers.DownloadsAdInflater;
import app.ui.handlers.DownloadsListObserver;
import app.ui.handlers.DownloadsListUpdater;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import videodownloader.fbvideodownloader.fbdownloader.ContextUtilsKt;
import videodownloader.fbvideodownloader.fbdownloader.ExoplayerActivity;
import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;

import viewmodel.FbLinkViewModel;

public final class DownloadsFragment extends ApplicationAccessFragment {

    /**
     * Starts empty; deleteItem removes from it by equals before notifying the adapter.
     */
    public ArrayList<DownloadItem> items;
    public DownloadsBinding binding;

    /**
     * Resolved under a lock on the first getValue through viewModelFromOwner; onCreateView,
     * onResume and ResumeCoroutine all reach the same FbLinkViewModel through getViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (() ->
        ViewModelStoreOwnerKt.viewModelFromOwner(
                this, null, Reflection.getOrCreateKotlinClass(FbLinkViewModel.class), null)
        ));

    public static final int DEFAULT_INDEX=0;
    public int playCount=1;
    
    public DownloadsFragment() {
        
        this.items = new ArrayList();
    
    }
    
    /**
     * Looks up six child views in order, setting missingId before each lookup so the thrown
     * message names the first one absent; only when all six exist does it build the binding, start
     * the ad load and attach the downloads observer.
     */
    @Override
    @SuppressLint("RestrictedApi")
    @RequiresApi(Build.VERSION_CODES.O)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Turns off every StrictMode thread-policy check for the calling thread, and the setting
        // stays in effect after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        
        // Inflated with no parent; the binding below casts the layout's root to ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.fragment_downloads, null, false);

        int missingId = R.id.ad_card;
        FrameLayout adCard = ViewBindings.findChildViewById(view, R.id.ad_card);
        if (adCard != null) {
            missingId = R.id.downloadsRv;
            RecyclerView downloadsRv = ViewBindings.findChildViewById(view, R.id.downloadsRv);
            if (downloadsRv != null) {
                missingId = R.id.ii;
                LinearLayout ii = ViewBindings.findChildViewById(view, R.id.ii);
                if (ii != null) {
                    missingId = R.id.noProgressFound;
                    ConstraintLayout noProgressFound = ViewBindings.findChildViewById(view, R.id.noProgressFound);
                    if (noProgressFound != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.tt;
                            TextView tt = ViewBindings.findChildViewById(view, R.id.tt);
                            if (tt != null) {
                                binding = new DownloadsBinding((ConstraintLayout)view, adCard, downloadsRv, ii, noProgressFound, progressBar, tt);
                                
                           

                                // The ad is requested only when both a context and an activity are
                                // present; without them the view is still returned, just with no
                                // ad request.
                                Context requireContext = getContext();
                                if (requireContext != null) {

                                    FragmentActivity activity = getActivity();
                                    if (activity != null) {
                                        String nativeId = getString(R.string.native_id);
                                        Intrinsics.checkNotNullExpressionValue(nativeId, "getString(R.string.native_id)");
                                        String customNativeId = getString(R.string.appLovinCustomNative);
                                        Intrinsics.checkNotNullExpressionValue(customNativeId, "getString(R.string.appLovinCustomNative)");
                                        // AdConfig supplies the configuration for this context,
                                        // and DownloadsAdInflater, built from the fragment and
                                        // context, is the callback handed to the loader.
                                        NativeAdLoader.load(
                                                activity, 1, "SplashScreenNative", nativeId, customNativeId, 2,
                                                AdConfig.INSTANCE.getConfig(requireContext),
                                                new DownloadsAdInflater(DownloadsFragment.this, requireContext));
                                    }
                                }

                                // Tied to the view lifecycle owner, so this observer is removed
                                // when the view is destroyed; onResume replaces it earlier.
                                this.getViewModel().downloads.observe(getViewLifecycleOwner(),
                                        new DownloadsListObserver(DownloadsFragment.this));
                                
                               

                                DownloadsBinding downloadsBinding = binding;

                                Intrinsics.checkNotNull(downloadsBinding);
                                ConstraintLayout root = downloadsBinding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Deletes the file named item.fileName from the activity's private files directory, drops the
     * item from items, then notifies the adapter; position should be the item's index in the
     * adapter, and getAdapter throws if no adapter is set.
     */
    public static final void deleteItem(DownloadsFragment fragment, DownloadItem item, int position) {
        fragment.requireActivity().deleteFile(item.fileName);
        fragment.items.remove(item);
        fragment.getAdapter().notifyDataSetChanged();
        fragment.getAdapter().notifyItemRemoved(position);
    
    }
    
    /**
     * Resolves item.fileName against the activity's files directory, for example "a.mp4" becomes
     * that directory's path plus "/a.mp4", stores the absolute path through setCurrentValue and
     * starts ExoplayerActivity with an intent that carries no extras. With no MainActivity the
     * parent is null, so File treats the name as a relative path and resolves it against the
     * process working directory.
     */
    public static final void playVideo(DownloadsFragment fragment, DownloadItem item) {
        MainActivity activity = fragment.getMainActivity();
        String filesDirPath = activity == null ? null : ContextUtilsKt.getFilesDirPath(activity);
        File file = new File(filesDirPath, item.fileName);
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        ContextUtilsKt.setCurrentValue(absolutePath);
      
        safeStartActivity(fragment, new Intent(fragment.requireContext(), ExoplayerActivity.class));
    }
    
    public static final void shareVideo(DownloadsFragment fragment, DownloadItem item, int position) {
        File file = new File(item.filePath);
    
     final Uri uri =  FileProvider.getUriForFile(
                fragment.requireContext()
                , fragment.requireActivity().getApplicationContext().getPackageName() + ".provider"
                , file);
        
        

        Intent intent = new Intent(Intent.ACTION_SEND);
        // setFlags replaces any flags with just the read grant, letting the receiving app open the
        // URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
       
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("video/*");
        safeStartActivity(fragment, intent);
    
    }

    /**
     * Clicking an item shares it rather than playing it.
     */
    public static final void onVideoItemClicked(DownloadsFragment fragment, DownloadItem item, int position) {
        shareVideo(fragment, item, position);
    }

    /**
     * Must be set before deleteItem or getAdapter runs; while it is null getAdapter throws.
     */
    public DownloadsAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the downloads list in a background coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumeCoroutine(this, null));

        
        // Each resume replaces the view's observers, the DownloadsListObserver from onCreateView
        // among them, with one DownloadsListUpdater, so they do not pile up.
        this.getViewModel().downloads.removeObservers(this.getViewLifecycleOwner());
        // getViewLifecycleOwner throws when the fragment has no view, so this relies on
        // onCreateView having returned one before the resume.
        this.getViewModel().downloads.observe(this.getViewLifecycleOwner(), new DownloadsListUpdater(this));
  
       
    }

    @Override
    public void onStart() {
        super.onStart();
      
        // Besides the default start handling this only writes a log line.
        Log.e("TAG", "onStart: ");
        
     
    }

    /**
     * The first call creates or fetches the view model through the lazy; later calls return that
     * same instance.
     */
    public final FbLinkViewModel getViewModel() {
          return (FbLinkViewModel)this.viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming "adapter" while none is set; control
     * never reaches the throw null after it.
     */
    public final DownloadsAdapter getAdapter() {
        DownloadsAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return currentAdapter;
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safeStartActivity(Fragment MainActivity,Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached to
        // a host.
        MainActivity.startActivity(intent);
    }

}
