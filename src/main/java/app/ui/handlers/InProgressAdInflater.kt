/*
 * Shows an ad in the in-progress page's ad container whenever the ad loader delivers one to this
 * callback. Unlike the other screens, the fragment's binding can be null here, so the container is
 * reached through safe calls. A MaxNativeAdView is swapped into the container directly. A Google
 * NativeAd is inflated into a NativeItem layout, and its root NativeAdView is shown through
 * NativeAdContainer.showAd. Its asset views are then registered, and each asset is bound or hidden
 * before setNativeAd. If the binding is gone, the AppLovin path does nothing and the Google path
 * stops before anything is shown.
 */
package app.ui.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import helpers.AdIconBinder
import helpers.AdTextBinder
import helpers.AdvertiserBinder
import helpers.BodyViewBinder
import helpers.CallToActionBinder
import helpers.NativeAdContainer
import helpers.NativeAdHeadlineBinder
import app.databinding.NativeAdItemBinding
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.InProgressFragment

internal class InProgressAdInflater(
    private val fragment: InProgressFragment,
    private val context: Context
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(ad: Any?) {
        if (ad != null) {
            if (ad is MaxNativeAdView) {
                // With a null binding both safe calls are skipped, and the ad view is silently
                // left unattached.
                fragment.binding?.adContainer?.removeAllViews()
                fragment.binding?.adContainer?.addView(ad)
            } else {
                // The parent may be null here; inflation still works, and the container is only
                // used for layout params since attachToParent is false.
                val binding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(context),
                    fragment.binding?.adContainer,
                    false
                )
                val nativeAd = ad as NativeAd
                // An ad that arrives after the page's view is gone is dropped.
                val adContainer = fragment.binding?.adContainer ?: return
                val adView = binding.root
                // The container is known to be non-null from here on, because a missing binding
                // returned just above.
                NativeAdContainer.showAd(adView, "adView.root", adContainer, adView)
                val adMedia = binding.adMedia

                // ImageViewHierarchyListener is set on the media view before the ad is registered,
                // so it sees children added later.
                adMedia.setOnHierarchyChangeListener(ImageViewHierarchyListener())
                adView.mediaView = adMedia
                adView.headlineView = binding.headlineView
                adView.bodyView = binding.bodyView
                adView.callToActionView = binding.callToActionView
                adView.iconView = binding.iconView

                val headLine = NativeAdHeadlineBinder.bindHeadline(
                    adView,
                    binding.bodyView,
                    "null cannot be cast to non-null type android.widget.TextView"
                ) as TextView

                // When bindText gives null, the body slot is hidden rather than removed, so the
                // card keeps its height.
                if (AdTextBinder.bindText(nativeAd, headLine) == null) {
                    adView.bodyView.visibility = View.INVISIBLE
                } else {
                    val bodyView = BodyViewBinder.bindBody(
                        adView,
                        0,
                        "null cannot be cast to non-null type android.widget.TextView"
                    ) as TextView
                    bodyView.text = nativeAd.body
                }

                if (nativeAd.callToAction == null) {
                    adView.callToActionView.visibility = View.INVISIBLE
                } else {
                    val button = CallToActionBinder.bindCallToAction(
                        adView,
                        0,
                        "null cannot be cast to non-null type androidx.appcompat.widget.AppCompatButton"
                    ) as AppCompatButton
                    button.text = nativeAd.callToAction
                }

                // An ad without an icon leaves an invisible placeholder. Otherwise AdIconBinder
                // binds the icon into the image view.
                if (nativeAd.icon == null) {
                    adView.iconView.visibility = View.INVISIBLE
                } else {
                    val iconImageView = adView.iconView as ImageView
                    AdIconBinder.bindIcon(nativeAd, iconImageView, adView, 0)
                }

                if (nativeAd.advertiser == null) {
                    adView.advertiserView.visibility = View.INVISIBLE
                } else {
                    val advertiserText = adView.advertiserView as TextView
                    AdvertiserBinder.bindAdvertiser(nativeAd, advertiserText, adView, 0)
                }

                // The ad is registered only after all asset views are assigned and their contents
                // set.
                adView.setNativeAd(nativeAd)
            }
        }
    }
}
