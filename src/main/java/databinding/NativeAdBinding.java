/*
 * Inflates or wraps the list ad row layout and resolves its two FrameLayout children in bind, the
 * only place their ids are looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of a list ad row (layout native_ad). */
public final class NativeAdBinding {
    private final FrameLayout rootView;
    /**
     * Typed as FrameLayout, so only container and View methods apply to it.
     */
    public final FrameLayout mprogressBar;
    public final FrameLayout listAdContainer;

    private NativeAdBinding(FrameLayout rootView, FrameLayout mprogressBar, FrameLayout listAdContainer) {
        this.rootView = rootView;
        this.mprogressBar = mprogressBar;
        this.listAdContainer = listAdContainer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent given, the root's layout params come from it; attaching is left to addView
        // below and needs a non-null parent.
        View view = inflater.inflate(R.layout.native_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NativeAdBinding bind(View view) {
        // A root that is not a FrameLayout fails the cast, and missing ids leave nulls.
        return new NativeAdBinding((FrameLayout) view,
                view.findViewById(R.id.mprogressBar),
                view.findViewById(R.id.list_ad_container));
    }
}
