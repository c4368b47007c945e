/*
 * One listener type serves two screens. The constructor that ran fixes kind, and onClick casts
 * owner and extra back to that constructor's types, so extra holds the notification text for kind
 * 0 and the dialog for kind 1.
 */
package listeners;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.NotificationActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.SettingsActivity;

/** Kind 0 copies the notification text to the clipboard; kind 1 dismisses the disclaimer. */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public MultiClickListener(NotificationActivity activity, String text) {
        this.kind = 0;
        this.owner = activity;
        this.extra = text;
    }

    public MultiClickListener(SettingsActivity activity, AlertDialog dialog) {
        this.kind = 1;
        this.owner = activity;
        this.extra = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 is the disclaimer. Its dialog is dismissed only while the settings
        // activity is not finishing, so a dialog whose window is being torn down is left alone.
        if (kind == 0) {
            NotificationActivity activity = (NotificationActivity) owner;
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // This replaces whatever the clipboard held before.
            clipboard.setPrimaryClip(ClipData.newPlainText("notification", (String) extra));
            Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
        } else if (!((SettingsActivity) owner).isFinishing()) {
            ((AlertDialog) extra).dismiss();
        }
    }
}
