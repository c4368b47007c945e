/*
 * Click listener that dismisses a stored dialog without invoking any callback, and skips the
 * dismiss once the owning activity has started finishing.
 */
package helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity exitActivity = activity;
        AlertDialog exitDialog = dialog;
        Intrinsics.checkNotNullParameter(exitActivity, "$this_showExitDialog");
        // A click that arrives after the activity has begun finishing does nothing.
        if (!exitActivity.isFinishing()) {
            exitDialog.dismiss();
        }
    }

    public DismissOnClickListener(Activity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }
}
