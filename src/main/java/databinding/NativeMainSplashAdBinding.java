/*
 * Inflates or wraps the splash native-ad layout, whose root is itself the Google Mobile Ads
 * NativeAdView, and resolves its media, title, body, action and icon views in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import videodownloader.fbvideodownloader.fbdownloader.R;

/** The views of the splash screen's native ad (layout native_main_splash_ad). */
public final class NativeMainSplashAdBinding {
    /**
     * Because the root is the NativeAdView, callers can register the child views below and the ad
     * on it directly, with no extra wrapper.
     */
    private final NativeAdView rootView;
    public final MediaView splashMediaView;
    public final TextView tvAdmobTitle;
    public final TextView adBody;
    /**
     * Typed as plain View, so any widget can serve as the action control.
     */
    public final View actionBtn;
    public final ImageView adAppIcon;

    private NativeMainSplashAdBinding(NativeAdView rootView, MediaView splashMediaView, TextView tvAdmobTitle, TextView adBody, View actionBtn, ImageView adAppIcon) {
        this.rootView = rootView;
        this.splashMediaView = splashMediaView;
        this.tvAdmobTitle = tvAdmobTitle;
        this.adBody = adBody;
        this.actionBtn = actionBtn;
        this.adAppIcon = adAppIcon;
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    public static NativeMainSplashAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeMainSplashAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root its layout params, while attaching waits for addView
        // below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.native_main_splash_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NativeMainSplashAdBinding bind(View view) {
        // The cast throws unless the layout's top element is a NativeAdView, and missing ids leave
        // null fields.
        return new NativeMainSplashAdBinding((NativeAdView) view,
                view.findViewById(R.id.splash_media_view),
                view.findViewById(R.id.tv_admob_title),
                view.findViewById(R.id.ad_body),
                view.findViewById(R.id.action_btn),
                view.findViewById(R.id.ad_app_icon));
    }
}
