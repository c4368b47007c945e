/*
 * Holds the views of the native_ad_item card that NativeAdCallback.showIn uses for an AdMob ad.
 * showIn inflates it with the ad card as parent but not attached, registers the media, headline,
 * body and call-to-action views on the root, sets their texts and the ad, then adds the root to
 * the card. bind requires the root to be a NativeAdView.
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

/** The views of a native ad card (layout native_ad_item). */
public final class NativeAdItemBinding {
    private final NativeAdView rootView;
    public final MediaView adMedia;
    public final TextView headlineView;
    public final TextView bodyView;
    public final AppCompatButton callToActionView;
    public final ImageView iconView;

    private NativeAdItemBinding(NativeAdView rootView, MediaView adMedia, TextView headlineView, TextView bodyView, AppCompatButton callToActionView, ImageView iconView) {
        this.rootView = rootView;
        this.adMedia = adMedia;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's XML layout params are dropped, so this form suits views that
     * get their params later.
     */
    public static NativeAdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout params while returning the card itself, so the
        // caller can choose when to add it, as showIn does.
        View view = inflater.inflate(R.layout.native_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NativeAdItemBinding bind(View view) {
        // findViewById results are cast to the field types, so changing a view's class in the
        // layout makes this throw.
        return new NativeAdItemBinding((NativeAdView) view,
                view.findViewById(R.id.ad_media),
                view.findViewById(R.id.headline_view),
                view.findViewById(R.id.body_view),
                view.findViewById(R.id.call_to_action_view),
                view.findViewById(R.id.icon_view));
    }
}
