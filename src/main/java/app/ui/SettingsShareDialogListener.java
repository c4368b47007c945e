/*
 * Serves two settings clicks, chosen by kind. Kind 0 sends a plain-text share intent through a
 * chooser, with the app name as its subject and a recommendation line plus a store link as its
 * text. Any other value shows a dialog inflated from the disclaimer layout and attaches a
 * MultiClickListener holding that dialog to its btnGotIt button. Starting the chooser goes through
 * startActivityLogged, which logs a debug line, then starts the intent unless it is null.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

import listeners.MultiClickListener;

import videodownloader.fbvideodownloader.fbdownloader.R;
import videodownloader.fbvideodownloader.fbdownloader.ui.SettingsActivity;

public final class SettingsShareDialogListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsShareDialogListener(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; every other value shows the dialog.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.app_name));
                // trimIndent drops the leading blank line, and because the first text line has no
                // indent, the rest keeps its spacing: the recommendation line, one empty line,
                // then the link with its surrounding spaces.
                intent.putExtra(Intent.EXTRA_TEXT, kotlin.text.StringsKt.trimIndent(Intrinsics.stringPlus("\nLet me recommend you this application\n\n", " https://play.google.com/store/apps/details?id=videodownloader.fbvideodownloader.fbdownloader ")));
                try {
                    // Any exception from starting the chooser is printed and swallowed, so the
                    // click ends quietly.
                    startActivityLogged(this.activity, Intent.createChooser(intent, "choose one"));
                    // Both the try and the catch end with break, so case 0 never falls through
                    // into the dialog branch.
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                // Inflated without a parent because the dialog takes the view through setView.
                View viewInflate = layoutInflater.inflate(R.layout.disclaimar_dialouge, null);
                builder.setView(viewInflate);
                AlertDialog alertDialogCreate = builder.create();
                // Touches outside the dialog do not close it; the button wired below holds the
                // dialog.
                alertDialogCreate.setCanceledOnTouchOutside(false);
                // The dialog is not shown while the activity is finishing, but the button listener
                // is still attached below.
                if (!this.activity.isFinishing()) {
                    alertDialogCreate.show();
                }
                ((TextView) viewInflate.findViewById(R.id.btnGotIt)).setOnClickListener(new MultiClickListener(this.activity, alertDialogCreate));
                break;
        }
    }

    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no intent is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
