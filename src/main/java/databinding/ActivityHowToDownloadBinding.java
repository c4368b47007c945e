/*
 * Holds the guide screen's views as final fields, filled once by the constructor; the class has no
 * inflate or bind, so the caller passes in views it has already found.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import videodownloader.fbvideodownloader.fbdownloader.App_Utills.CustomViewPager;

/** The views of the how-to guide, as its screen binds them. */
public final class ActivityHowToDownloadBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adCard;
    public final TextView btnFinish;
    public final ImageView btnNext;
    public final TextView btnSkip;
    public final CustomViewPager viewpager;

    /**
     * Arguments come in the layout's alphabetical id order, so swapping two of one type, such as
     * btnFinish and btnSkip, still compiles.
     */
    public ActivityHowToDownloadBinding(ConstraintLayout rootView, FrameLayout adCard, TextView btnFinish, ImageView btnNext, TextView btnSkip, ConstraintLayout cl, ImageView ind1, CustomViewPager viewpager) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.btnFinish = btnFinish;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.viewpager = viewpager;
    }
}
