/*
 * Runs after the interstitial as the step before playback. It closes the sheet if it is still
 * shown and then starts ExoplayerActivity from the stored context.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import videodownloader.fbvideodownloader.fbdownloader.ExoplayerActivity;

/** After the interstitial: closes the sheet and streams the link in the player. */
public final class BottomSheetShowCallback implements Function0<Unit> {
    public final BottomSheetDialog dialog;
    public final Context context;
    public final FbLinkFragment fragment;

    public BottomSheetShowCallback(BottomSheetDialog dialog, Context context, FbLinkFragment fragment) {
        this.dialog = dialog;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The sheet may already be closed when this callback runs, so it is dismissed only if it
        // is still showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Starting an activity without FLAG_ACTIVITY_NEW_TASK needs an Activity context, so
        // context must be one.
        context.startActivity(new Intent(context, ExoplayerActivity.class));
        return Unit.INSTANCE;
    }
}
