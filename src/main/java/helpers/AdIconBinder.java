/*
 * Copies the native ad's icon drawable into the given image view, then sets the visibility of
 * whichever view the ad view has registered as its icon view.
 */
package helpers;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdIconBinder {

   public static void bindIcon(NativeAd nativeAd, ImageView adIcon, NativeAdView nativeAdView, int visibility) {
      adIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
      nativeAdView.getIconView().setVisibility(visibility);
   }
}
