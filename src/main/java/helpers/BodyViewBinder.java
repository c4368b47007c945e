/*
 * Sets the visibility of the ad view's registered body view, then returns that same view through a
 * non-null check carrying message.
 */
package helpers;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class BodyViewBinder {

   public static View bindBody(NativeAdView nativeAdView, int visibility, String message) {
      nativeAdView.getBodyView().setVisibility(visibility);
      return Objects.requireNonNull(nativeAdView.getBodyView(), message);
   }
}
