/*
 * Wires the back button to finish, and four rows to two listener classes. Each listener is built
 * with this activity and a number, 0 or 1, that selects between two actions.
 */
package videodownloader.fbvideodownloader.fbdownloader.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SettingsClickListener;
import app.ui.SettingsShareDialogListener;
import videodownloader.fbvideodownloader.fbdownloader.R;

/** Settings: the how-to guide, feedback, sharing the app and the disclaimer. */
public final class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        // Each listener class serves two rows, which are told apart only by the number passed in.
        findViewById(R.id.rowHowTo).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.rowFeedback).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.rowShare).setOnClickListener(new SettingsShareDialogListener(this, 0));
        findViewById(R.id.rowDisclaimer).setOnClickListener(new SettingsShareDialogListener(this, 1));
    }
}
