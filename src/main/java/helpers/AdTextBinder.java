/*
 * Puts the ad headline into the given text view and returns the ad body text for the caller to
 * place.
 */
package helpers;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdTextBinder {

   public static String bindText(NativeAd nativeAd, TextView adHeadline) {
      adHeadline.setText(nativeAd.getHeadline());
      return nativeAd.getBody();
   }
}
