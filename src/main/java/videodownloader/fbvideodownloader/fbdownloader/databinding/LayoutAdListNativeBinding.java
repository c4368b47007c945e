/*
 * Keeps direct references to the views of the small native ad layout, found once in bind. inflate
 * creates the layout detached, adds it to parent only when asked, and then binds it.
 */
package videodownloader.fbvideodownloader.fbdownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of a small list native ad (layout layout_ad_list_native). */
public final class LayoutAdListNativeBinding {
    private final NativeAdView rootView;
    public final MediaView admobMediaView;
    public final TextView tvAdTitle;
    public final TextView tvAdBody;
    public final Button btnAdCallToAction;
    public final ImageView ivAdIcon;

    private LayoutAdListNativeBinding(NativeAdView rootView, MediaView admobMediaView, TextView tvAdTitle, TextView tvAdBody, Button btnAdCallToAction, ImageView ivAdIcon) {
        this.rootView = rootView;
        this.admobMediaView = admobMediaView;
        this.tvAdTitle = tvAdTitle;
        this.tvAdBody = tvAdBody;
        this.btnAdCallToAction = btnAdCallToAction;
        this.ivAdIcon = ivAdIcon;
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    public static LayoutAdListNativeBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not applied, and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    public static LayoutAdListNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the NativeAdView itself rather than parent.
        // When attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.layout_ad_list_native, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutAdListNativeBinding bind(View view) {
        // The root must be a NativeAdView, the container the Mobile Ads SDK uses for native ads,
        // or the cast throws. Any id that is not found leaves its field null.
        return new LayoutAdListNativeBinding((NativeAdView) view,
                view.findViewById(R.id.admobMediaView),
                view.findViewById(R.id.tvAdTitle),
                view.findViewById(R.id.tvAdBody),
                view.findViewById(R.id.btnAdCallToAction),
                view.findViewById(R.id.ivAdIcon));
    }
}
