/*
 * Keeps the downloads page's root, ad card, list, empty-state layout and progress bar as final
 * fields, set once from views the caller has already found.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the downloads page, as its screen binds them. */
public final class DownloadsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adCard;
    public final RecyclerView recyclerView;
    public final ConstraintLayout emptyView;
    public final ProgressBar progressBar;

    /**
     * root and emptyView share the ConstraintLayout type, so swapping those two arguments still
     * compiles.
     */
    public DownloadsBinding(ConstraintLayout root, FrameLayout adCard, RecyclerView recyclerView, LinearLayout ii, ConstraintLayout emptyView, ProgressBar progressBar, TextView tt) {
        this.root = root;
        this.adCard = adCard;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }
}
