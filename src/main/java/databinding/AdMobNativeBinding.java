/*
 * Inflates or wraps a native-ad layout and exposes its media, headline, body, call-to-action
 * button and icon views, all resolved by id in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.MediaView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of an AdMob native ad in the download sheet (layout ad_mob_native). */
public final class AdMobNativeBinding {
    /**
     * Held as a plain View, so the layout's top element may be any view type.
     */
    private final View rootView;
    /**
     * This MediaView is the Google Mobile Ads type, not the com.facebook.ads one used by
     * FbNativeAdBinding.
     */
    public final MediaView adMedia;
    public final TextView headline;
    public final TextView body;
    public final Button callToAction;
    public final ImageView icon;

    private AdMobNativeBinding(View rootView, MediaView adMedia, TextView headline, TextView body, Button callToAction, ImageView icon) {
        this.rootView = rootView;
        this.adMedia = adMedia;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public View getRoot() {
        return rootView;
    }

    public static AdMobNativeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdMobNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params, and the false flag defers attaching to the
        // addView below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.ad_mob_native, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AdMobNativeBinding bind(View view) {
        // The (View) cast cannot fail; only a missing id matters, and it leaves that field null.
        return new AdMobNativeBinding((View) view,
                view.findViewById(R.id.ad_media),
                view.findViewById(R.id.headline),
                view.findViewById(R.id.body),
                view.findViewById(R.id.call_to_action),
                view.findViewById(R.id.icon));
    }
}
