/*
 * Writes the ad's advertiser name into the given text view, then sets the visibility of whichever
 * view the ad view has registered as its advertiser view.
 */
package helpers;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdvertiserBinder {

   public static void bindAdvertiser(NativeAd nativeAd, TextView adAdvertiser, NativeAdView nativeAdView, int visibility) {
      adAdvertiser.setText(nativeAd.getAdvertiser());
      nativeAdView.getAdvertiserView().setVisibility(visibility);
   }
}
