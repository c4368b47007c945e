/*
 * Holds the views of the ad_layout row. inflate builds the layout and then calls bind, which casts
 * the root and looks up its five child views by id. The root must be a NativeAdView, or bind
 * throws ClassCastException. An id that is missing from the layout leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of a list row's native ad (layout ad_layout). */
public final class AdLayoutBinding {
    private final NativeAdView rootView;
    public final MediaView adMedia;
    public final TextView adHeadline;
    public final TextView adBody;
    public final AppCompatButton adCallToAction;
    public final ImageView ivAdIcon;

    private AdLayoutBinding(NativeAdView rootView, MediaView adMedia, TextView adHeadline, TextView adBody, AppCompatButton adCallToAction, ImageView ivAdIcon) {
        this.rootView = rootView;
        this.adMedia = adMedia;
        this.adHeadline = adHeadline;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.ivAdIcon = ivAdIcon;
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params declared on the root in XML are not applied to the
     * inflated view.
     */
    public static AdLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand keeps the parent's layout params.
        // It also returns the inflated row itself rather than the parent, which bind needs.
        View view = inflater.inflate(R.layout.ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AdLayoutBinding bind(View view) {
        // Each findViewById result is cast to its field's type, so a view of another class under
        // that id fails at run time.
        return new AdLayoutBinding((NativeAdView) view,
                view.findViewById(R.id.ad_media),
                view.findViewById(R.id.ad_headline),
                view.findViewById(R.id.ad_body),
                view.findViewById(R.id.ad_call_to_action),
                view.findViewById(R.id.iv_ad_icon));
    }
}
