/*
 * Handles a tap that opens a bottom sheet. It asks the shared ad manager to show an interstitial
 * for the fragment's activity and passes a BottomSheetDownloadAction that carries the dialog,
 * fragment, URL, duration and title. All five values are fixed at construction, so one listener
 * always reopens the same item.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetOpenClickListener implements View.OnClickListener {
    public final FbLinkFragment owner;
    public final BottomSheetDialog dialog;
    public final String url;
    public final long duration;
    public final String title;

    public BottomSheetOpenClickListener(FbLinkFragment fragment, BottomSheetDialog dialog, String url, long duration, String title) {
        this.owner = fragment;
        this.dialog = dialog;
        this.url = url;
        this.duration = duration;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        FbLinkFragment owner = this.owner;
        BottomSheetDialog dialog = this.dialog;
        String url = this.url;
        long duration = this.duration;
        String title = this.title;
        int initialClicks = FbLinkFragment.INITIAL_CLICKS;
        // The four object fields are checked and throw if null. Duration is a primitive long, so
        // it needs no check.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(title, "$name");
        // Null is appended to the fixed text, so this log line never includes the URL or title.
        Log.e("TAG", Intrinsics.stringPlus("showBottomSheet: ", null));
        FragmentActivity activity = owner.getActivity();
        // With no attached activity the click does nothing: no ad is shown and no action is built.
        if (activity != null) {
            AdManager.Companion.getInstance().showInterstitialAd(activity, new BottomSheetDownloadAction(dialog, owner, url, duration, title));
        }
    }
}
