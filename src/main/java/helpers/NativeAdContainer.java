/*
 * Replaces whatever the container frame holds with the given view, after a non-null check on
 * nativeAdView that reports tag if it fails.
 */
package helpers;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdContainer {

   public static void showAd(NativeAdView nativeAdView, String tag, FrameLayout adContainerView, NativeAdView view) {
      Intrinsics.checkNotNullExpressionValue(nativeAdView, tag);
      adContainerView.removeAllViews();
      adContainerView.addView(view);
   }
}
