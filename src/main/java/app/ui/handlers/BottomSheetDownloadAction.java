/*
 * Runs as the interstitial's done callback for the pasted link. It dismisses the dialog, passes
 * the size as text, type mp4, the direct url, the trimmed title, the fragment's page url and
 * facebook.com to MyDownloadManagerClass.enqueue, toasts the message that enqueue returns, and
 * restores the fragment's controls.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.MyDownloadManagerClass;

/** After the interstitial: queues the pasted link's video and starts the download service. */
public final class BottomSheetDownloadAction implements Function0<Unit> {
    public final BottomSheetDialog dialog;
    public final FbLinkFragment fragment;
    public final String url;
    public final long size;
    public final String title;

    public BottomSheetDownloadAction(BottomSheetDialog dialog, FbLinkFragment fragment, String url, long size, String title) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.url = url;
        this.size = size;
        this.title = title;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        // The regex removes the last dot and everything after it, so "clip.final.mp4" becomes
        // "clip.final", and a title with no dot stays as it is.
        String message = MyDownloadManagerClass.enqueue(fragment.requireContext(), String.valueOf(size), "mp4", url, title.replaceFirst("\\.[^.]*$", ""),
                fragment.url, false, "facebook.com");
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        // The button, progress and layout are reset only while the fragment still holds a binding.
        if (fragment.binding != null) {
            fragment.binding.btnDownloadUrl.setEnabled(true);
            fragment.binding.mProgress.setVisibility(View.GONE);
            fragment.binding.ll.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
