/*
 * Inflates or wraps the layout for a com.facebook.ads native ad and resolves its ad-choices
 * container, headline, body, media view, icon and call-to-action button in bind, where every id
 * lookup for it happens.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of a Facebook native ad (layout fb_native_ad). */
public final class FbNativeAdBinding {
    private final View rootView;
    /**
     * A LinearLayout, so an ad-choices view can be added into it as a child.
     */
    public final LinearLayout adChoicesContainer;
    public final TextView fbAdHeadline;
    public final TextView fbAdBody;
    /**
     * Fully qualified because this is the com.facebook.ads MediaView, a different class from the
     * Google Mobile Ads MediaView that the AdMob bindings import.
     */
    public final com.facebook.ads.MediaView fbAdMedia;
    public final ImageView fbAdAppIcon;
    public final Button fbAdCallToAction;

    private FbNativeAdBinding(View rootView, LinearLayout adChoicesContainer, TextView fbAdHeadline, TextView fbAdBody, com.facebook.ads.MediaView fbAdMedia, ImageView fbAdAppIcon, Button fbAdCallToAction) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.fbAdHeadline = fbAdHeadline;
        this.fbAdBody = fbAdBody;
        this.fbAdMedia = fbAdMedia;
        this.fbAdAppIcon = fbAdAppIcon;
        this.fbAdCallToAction = fbAdCallToAction;
    }

    public View getRoot() {
        return rootView;
    }

    public static FbNativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FbNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent shapes the root's layout params, while attaching waits for the addView
        // below, which needs a non-null parent when the flag is true.
        View view = inflater.inflate(R.layout.fb_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FbNativeAdBinding bind(View view) {
        // The (View) cast always succeeds, and a missing id leaves that field null without any
        // error here.
        return new FbNativeAdBinding((View) view,
                view.findViewById(R.id.ad_choices_container),
                view.findViewById(R.id.fb_ad_headline),
                view.findViewById(R.id.fb_ad_body),
                view.findViewById(R.id.fb_ad_media),
                view.findViewById(R.id.fb_ad_app_icon),
                view.findViewById(R.id.fb_ad_call_to_action));
    }
}
