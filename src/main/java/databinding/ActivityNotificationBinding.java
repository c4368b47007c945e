/*
 * Keeps eight of the notification screen's views as final fields, filled once by a constructor
 * that the caller feeds with views it has already found, with no lookup done here.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the notification screen, as its screen binds them. */
public final class ActivityNotificationBinding {
    public final ConstraintLayout rootView;
    /**
     * A FrameLayout, so an ad view can be placed into it as a child.
     */
    public final FrameLayout adCard;
    public final ImageView backButtonIv;
    public final ImageView copyBtn;
    public final TextView headingTv;
    public final ImageView notificationImage;
    public final TextView notifyDetailTv;
    public final ImageView shareBtn;

    /**
     * Arguments follow the layout's alphabetical id order, so neighbours of one type, such as
     * backButtonIv and copyBtn, can be swapped without a compile error.
     */
    public ActivityNotificationBinding(ConstraintLayout rootView, FrameLayout adCard, ConstraintLayout appDetailsLayout, TextView appTitleTV, ImageView backButtonIv, ImageView copyBtn, CardView dataLayout, TextView favoriteDelteText, TextView headingTv, CheckBox menuCheckbox, ImageView menuDelete, ImageView notificationImage, TextView notifyDetailTv, TextView selectAllCheckboxText, ImageView shareBtn) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.backButtonIv = backButtonIv;
        this.copyBtn = copyBtn;
        this.headingTv = headingTv;
        this.notificationImage = notificationImage;
        this.notifyDetailTv = notifyDetailTv;
        this.shareBtn = shareBtn;
    }
}
