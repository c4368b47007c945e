/*
 * Inflates the trending page layout or wraps one already inflated, and bind resolves its progress
 * bar, error text, list, content view and ad card; both inflate overloads finish in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of the trending page (layout fragment_trending). */
public final class TrendingBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final TextView errorView;
    public final RecyclerView recyclerView;
    /**
     * Plain View, so the layout may use any widget or group here.
     */
    public final View contentView;
    public final FrameLayout adCard;

    private TrendingBinding(ConstraintLayout rootView, ProgressBar progressBar, TextView errorView, RecyclerView recyclerView, View contentView, FrameLayout adCard) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.adCard = adCard;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TrendingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrendingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent supplies the root's layout params without attaching it; addView below
        // attaches the root and throws if parent is null while attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_trending, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TrendingBinding bind(View view) {
        // The ad card is looked up under ad_card, unlike the camel-case style of the other ids
        // here, so renaming that layout id means changing this lookup too.
        return new TrendingBinding((ConstraintLayout) view,
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.errorView),
                view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.contentView),
                view.findViewById(R.id.ad_card));
    }
}
