/*
 * A single click listener that serves two settings actions, chosen by kind. Kind 0 opens
 * HowToDownloadActivity, and any other value asks EmailHelper to compose a message with a fixed
 * address, subject and body. Starting the activity goes through startActivityLogged, which writes
 * a debug line and then starts the intent unless it is null.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

import mail.EmailHelper;

import videodownloader.fbvideodownloader.fbdownloader.ui.HowToDownloadActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched explicitly, so every other value, negative ones included, takes the email
     * branch.
     */
    public final int kind;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Fails with an exception straight away if the listener was built with a null
                // activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                SettingsActivity settingsActivity = this.activity;
                startActivityLogged(settingsActivity, new Intent(settingsActivity, HowToDownloadActivity.class));
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                try {
                    EmailHelper.sendEmail(this.activity, "feedback@mail.example", "FB Downloader Feedback", "Please share your feedback");
                } catch (ActivityNotFoundException e) {
                    e.getStackTrace();
                }
                break;
        }
    }

    public static void startActivityLogged(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
