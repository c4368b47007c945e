/*
 * Sets the visibility of the ad view's registered call-to-action view, then returns that same view
 * through a non-null check carrying message.
 */
package helpers;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class CallToActionBinder {

   public static View bindCallToAction(NativeAdView nativeAdView, int visibility, String message) {
      nativeAdView.getCallToActionView().setVisibility(visibility);
      return Objects.requireNonNull(nativeAdView.getCallToActionView(), message);
   }
}
