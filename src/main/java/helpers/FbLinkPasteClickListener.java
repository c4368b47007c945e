/*
 * One listener type serves three screens. The constructor that ran fixes kind, and onClick casts
 * owner back to that constructor's type, so the two fields must stay paired. The splash branch
 * keeps its first-run flag in the MyVideoPlayer preferences file, the same file that
 * PreferenceStore wraps.
 */
package helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.handlers.FbLinkFragment;
import videodownloader.fbvideodownloader.fbdownloader.SplashActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.HowToDownloadActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;

/**
 * Kind 0: the splash screen's Next opens the how-to guide on the first run, else the main screen.
 * Kind 1: the guide's Skip opens the main screen when the guide is the task root. Kind 2: Paste
 * puts the clipboard text into the link field and the fragment's url.
 */
public final class FbLinkPasteClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this, to 0, 1 or 2, and onClick's final else branch handles 2.
     */
    public final int kind;
    public final Object owner;

    public FbLinkPasteClickListener(SplashActivity activity) {
        this.kind = 0;
        this.owner = activity;
    }

    public FbLinkPasteClickListener(HowToDownloadActivity activity) {
        this.kind = 1;
        this.owner = activity;
    }

    public FbLinkPasteClickListener(FbLinkFragment fragment) {
        this.kind = 2;
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            SplashActivity activity = (SplashActivity) owner;
            android.content.SharedPreferences prefs = activity.getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE);
            // A missing flag reads as true, so the first click after install sees a first run. The
            // flag is then written false, so every later click skips the guide.
            boolean firstRun = prefs.getBoolean("firstRun", true);
            prefs.edit().putBoolean("firstRun", false).apply();
            // MainActivity is started before the guide, so the guide lands above it in the task
            // and finishing the guide returns there.
            activity.startActivity(new Intent(activity, MainActivity.class));
            if (firstRun) {
                activity.startActivity(new Intent(activity, HowToDownloadActivity.class));
            }
            // The splash finishes in both cases, so Back never returns to it.
            activity.finish();
        } else if (kind == 1) {
            HowToDownloadActivity activity = (HowToDownloadActivity) owner;
            // When nothing lies below the guide in its task, MainActivity is opened first, so
            // finishing the guide does not leave the task empty.
            if (activity.isTaskRoot()) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
            activity.finish();
        } else {
            FbLinkFragment fragment = (FbLinkFragment) owner;
            ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            // An empty clip, or a first item that holds no text, gives null and is then handled
            // like empty text.
            CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
            if (text == null || text.length() == 0) {
                Toast.makeText(fragment.requireContext(), "Nothing to paste", Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.binding.edtPasteUrl.setText(text);
            // The field shows the text as pasted, while url keeps it trimmed; for example, "  abc
            // " is shown with its spaces, but url holds "abc".
            fragment.url = text.toString().trim();
        }
    }
}
