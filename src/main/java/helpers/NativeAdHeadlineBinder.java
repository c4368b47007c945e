package helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class NativeAdHeadlineBinder {

   /**
    * Registers adHeadline as the advertiser view, then returns the headline view, throwing
    * NullPointerException with tag if none is set.
    */
   public static View bindHeadline(NativeAdView nativeAdView, TextView adHeadline, String tag) {
      nativeAdView.setAdvertiserView(adHeadline);
      return (View)Objects.requireNonNull(nativeAdView.getHeadlineView(), tag);
   }
}
