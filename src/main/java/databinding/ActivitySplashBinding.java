/*
 * Inflates the splash layout or wraps one already inflated, resolving six child views by id in
 * bind; both inflate overloads end in bind, so that is the one place to change when an id changes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of the splash screen (layout activity_splash). */
public final class ActivitySplashBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adCard;
    public final ImageView ivLogo;
    /**
     * bottomCard, animationView and nextBtn are typed as plain View, so the layout may use any
     * widget there, and callers needing widget methods must cast.
     */
    public final View bottomCard;
    public final View animationView;
    public final TextView tv;
    public final View nextBtn;

    private ActivitySplashBinding(ConstraintLayout rootView, FrameLayout adCard, ImageView ivLogo, View bottomCard, View animationView, TextView tv, View nextBtn) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.ivLogo = ivLogo;
        this.bottomCard = bottomCard;
        this.animationView = animationView;
        this.tv = tv;
        this.nextBtn = nextBtn;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from the parent when one is given, while attaching is
        // left to the next step; attachToParent true with a null parent throws in addView.
        View view = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySplashBinding bind(View view) {
        // Each lookup yields null if the layout has no such id, and the root must be a
        // ConstraintLayout or the cast throws.
        return new ActivitySplashBinding((ConstraintLayout) view,
                view.findViewById(R.id.ad_card),
                view.findViewById(R.id.iv_logo),
                view.findViewById(R.id.bottom_card),
                view.findViewById(R.id.animation_view),
                view.findViewById(R.id.tv),
                view.findViewById(R.id.next_btn));
    }
}
