/*
 * Click listener for a dialog button that reports true to a stored callback and then dismisses the
 * dialog while its activity is still running. The kind field selects a branch, but kind 0 and
 * every other value run the same steps and differ only in the parameter names given to the null
 * checks.
 */
package helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final Activity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Function1 exitCallback = callback;
                Activity exitActivity = activity;
                AlertDialog exitDialog = dialog;
                Intrinsics.checkNotNullParameter(exitCallback, "$callback");
                Intrinsics.checkNotNullParameter(exitActivity, "$this_showExitDialog");
                exitCallback.invoke(Boolean.TRUE);
                // The callback runs before the dismiss, so it sees the dialog still showing. The
                // isFinishing check means that a click arriving while the activity is closing
                // calls no dismiss.
                if (!exitActivity.isFinishing()) {
                    exitDialog.dismiss();
                }
                return;
            default:
                Function1 deleteCallback = callback;
                Activity deleteActivity = activity;
                AlertDialog deleteDialog = dialog;
                Intrinsics.checkNotNullParameter(deleteCallback, "$callback");
                Intrinsics.checkNotNullParameter(deleteActivity, "$this_ShowDeleteDialog");
                deleteCallback.invoke(Boolean.TRUE);
                if (!deleteActivity.isFinishing()) {
                    deleteDialog.dismiss();
                }
                return;
        }
    }

    public DialogButtonListener(Function1 callback, Activity activity, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.activity = activity;
        this.dialog = dialog;
    }
}
