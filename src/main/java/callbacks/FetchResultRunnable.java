package callbacks;

import android.view.View;
import android.widget.Toast;

import app.ui.handlers.FbLinkFragment;
import kotlin.jvm.internal.Ref;

/**
 * Posted on the main thread with the video address the page fetch found. "No URL" re-enables the
 * download button; otherwise the paste-link sheet task runs on a worker thread.
 */
public final class FetchResultRunnable implements Runnable {
    public final Ref.ObjectRef<String> urlData;
    public final FbLinkFragment fragment;

    public FetchResultRunnable(Ref.ObjectRef<String> urlData, FbLinkFragment fragment) {
        this.urlData = urlData;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Exact, case-sensitive match on "No URL". A null element goes on to the task.
        if ("No URL".equals(urlData.element)) {
            // The view may already be destroyed. The form is restored only while it exists.
            if (fragment.binding != null) {
                fragment.binding.btnDownloadUrl.setEnabled(true);
                fragment.binding.mProgress.setVisibility(View.GONE);
                fragment.binding.ll.setVisibility(View.VISIBLE);
            }
            // getContext is null once the fragment is detached, so no toast is shown then.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), "Video Is Not Supported", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The task gets the same Ref and runs on a new thread, not the main one.
        new Thread(new app.tasks.TaskRunnable(urlData, fragment)).start();
    }
}
