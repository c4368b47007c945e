/*
 * Inflates the in-progress layout or wraps one already inflated, and resolves the ad container,
 * list and empty-state text in bind, which both inflate overloads route through.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of the in-progress page (layout fragment_in_progress). */
public final class FragmentInProgressBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final RecyclerView rvInProgress;
    public final TextView emptyView;

    private FragmentInProgressBinding(LinearLayout rootView, FrameLayout adContainer, RecyclerView rvInProgress, TextView emptyView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rvInProgress = rvInProgress;
        this.emptyView = emptyView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent gives the root its layout params, and the false flag leaves attaching to
        // addView below, which throws when asked to attach to a null parent.
        View view = inflater.inflate(R.layout.fragment_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentInProgressBinding bind(View view) {
        // Ids that are not found leave nulls in the fields, and a root other than LinearLayout
        // fails the cast.
        return new FragmentInProgressBinding((LinearLayout) view,
                view.findViewById(R.id.adContainer),
                view.findViewById(R.id.rvInProgress),
                view.findViewById(R.id.emptyView));
    }
}
