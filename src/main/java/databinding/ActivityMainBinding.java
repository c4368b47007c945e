/*
 * Inflates the main screen layout, or wraps a view already inflated, and looks up its pager, four
 * tab labels and three toolbar icons once in bind, so callers reach them as fields and every id
 * lookup for this screen sits in one place.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import videodownloader.fbvideodownloader.fbdownloader.App_Utills.CustomViewPager;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of the main screen (layout activity_main). */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final CustomViewPager mainViewPager;
    public final TextView navHome;
    public final TextView navTrending;
    public final TextView navProgress;
    public final TextView navDownloads;
    public final ImageView btnFacebook;
    public final ImageView btnSettings;
    public final ImageView btnNotification;
    /** The last value handed to BindingValueSetter. */
    public Object value;

    /**
     * Private, so instances come only from bind.
     */
    private ActivityMainBinding(LinearLayout rootView, CustomViewPager mainViewPager, TextView navHome, TextView navTrending, TextView navProgress, TextView navDownloads, ImageView btnFacebook, ImageView btnSettings, ImageView btnNotification) {
        this.rootView = rootView;
        this.mainViewPager = mainViewPager;
        this.navHome = navHome;
        this.navTrending = navTrending;
        this.navProgress = navProgress;
        this.navDownloads = navDownloads;
        this.btnFacebook = btnFacebook;
        this.btnSettings = btnSettings;
        this.btnNotification = btnNotification;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root, so its layout_
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root by the parent's rules
        // without attaching it; attaching happens next, and a true flag with a null parent makes
        // addView throw.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View view) {
        // findViewById returns null for an id the layout lacks, and bind stores that null as is;
        // the root cast throws if the layout's top element is not a LinearLayout.
        return new ActivityMainBinding((LinearLayout) view,
                view.findViewById(R.id.mainViewPager),
                view.findViewById(R.id.nav_home),
                view.findViewById(R.id.nav_trending),
                view.findViewById(R.id.nav_progress),
                view.findViewById(R.id.nav_downloads),
                view.findViewById(R.id.btnFacebook),
                view.findViewById(R.id.btnSettings),
                view.findViewById(R.id.btnNotification));
    }
}
