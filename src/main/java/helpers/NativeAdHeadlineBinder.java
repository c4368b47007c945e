package helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class NativeAdHeadlineBinder {

   /**
    * Registers advertiserView as the advertiser view, then returns the headline view, throwing
    * NullPointerException with tag if none is set.
    */
   public static View bindHeadline(NativeAdView nativeAdView, TextView advertiserView, String tag) {
      nativeAdView.setAdvertiserView(advertiserView);
      return Objects.requireNonNull(nativeAdView.getHeadlineView(), tag);
   }
}
