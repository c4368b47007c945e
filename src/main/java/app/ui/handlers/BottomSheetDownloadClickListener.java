/*
 * Handles a tap on a bottom-sheet download button. It stores the URL as the current value and then
 * asks the shared ad manager to show an interstitial for the fragment's activity, passing a
 * BottomSheetShowCallback built from the dialog, context and fragment. The four fields are fixed
 * at construction and copied into locals on each click.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import videodownloader.fbvideodownloader.fbdownloader.ContextUtilsKt;

public final class BottomSheetDownloadClickListener implements View.OnClickListener {
    public final String url;
    public final FbLinkFragment owner;
    public final BottomSheetDialog dialog;
    public final Context context;

    public BottomSheetDownloadClickListener(String url, FbLinkFragment fragment, BottomSheetDialog dialog, Context context) {
        this.url = url;
        this.owner = fragment;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        String url = this.url;
        FbLinkFragment owner = this.owner;
        BottomSheetDialog dialog = this.dialog;
        Context context = this.context;
        int initialClicks = FbLinkFragment.INITIAL_CLICKS;
        // Each check throws if its field is null, so a missing URL, fragment, dialog or context
        // stops the click before anything is stored.
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(context, "$mContext");
        // The URL is stored before the activity check, so it is recorded even when no ad or
        // callback follows.
        ContextUtilsKt.setCurrentValue(url);
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            AdManager.Companion.getInstance().showInterstitialAd(activity, new BottomSheetShowCallback(dialog, context, owner));
        }
    }
}
