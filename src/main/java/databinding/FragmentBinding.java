/*
 * Keeps seven of the paste-link tab's views as final fields set once from views the caller has
 * already found; FetchResultRunnable reads btnDownloadUrl, mProgress and ll through it to restore
 * the tab after an unsupported link.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the paste-a-link tab, as its screen binds them. */
public final class FragmentBinding {
    public final ConstraintLayout root;
    public final FrameLayout adCard;
    /**
     * A LinearLayout acting as the button, so enabling it enables the whole container.
     */
    public final LinearLayout btnDownloadUrl;
    public final TextView btnPaste;
    public final EditText edtPasteUrl;
    public final LinearLayout ll;
    public final ProgressBar mProgress;

    /**
     * After root, arguments follow the layout's alphabetical id order, so same-typed arguments
     * such as btnDownloadUrl and btnTryNow can be swapped without a compile error.
     */
    public FragmentBinding(ConstraintLayout root, TextView adBody, FrameLayout adCard, ConstraintLayout adContainer, ImageView adMedia, TextView adTitle, ConstraintLayout bl, LinearLayout btnDownloadUrl, TextView btnPaste, LinearLayout btnTryNow, EditText edtPasteUrl, ConstraintLayout fbLinkRoot, View guideline, LinearLayout ll, ProgressBar mProgress, ConstraintLayout sv, TextView tv, TextView tv1, TextView tv2, TextView tv3) {
        this.root = root;
        this.adCard = adCard;
        this.btnDownloadUrl = btnDownloadUrl;
        this.btnPaste = btnPaste;
        this.edtPasteUrl = edtPasteUrl;
        this.ll = ll;
        this.mProgress = mProgress;
    }
}
