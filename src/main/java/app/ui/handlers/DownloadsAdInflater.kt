/*
 * Puts an ad into the downloads page's ad card, using a one-argument callback that the ad loader
 * calls with its result. An AppLovin MaxNativeAdView arrives already built and simply replaces
 * whatever the card holds. Any other non-null value is treated as a Google NativeAd. It is drawn
 * into a newly inflated NativeAdItemBinding, whose root is the NativeAdView. The asset views are
 * registered on that root first, then each optional asset is either filled or hidden, and
 * setNativeAd runs last. A null result leaves the card untouched.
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
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment

internal class DownloadsAdInflater(
    private val fragment: DownloadsFragment,
    private val context: Context
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(ad: Any?) {
        if (ad != null) {
            if (ad is MaxNativeAdView) {
                // Clearing the card first means it holds a single ad even if the callback fires
                // more than once.
                fragment.binding.adCard.removeAllViews()
                fragment.binding.adCard.addView(ad)
            } else {
                // With attachToParent set to false, the card only supplies layout params. The view
                // is attached later, through NativeAdContainer.showAd.
                val binding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(context),
                    fragment.binding.adCard,
                    false
                )
                // A value that is neither a MaxNativeAdView nor a NativeAd fails here with
                // ClassCastException.
                val nativeAd = ad as NativeAd
                val adContainer = fragment.binding.adCard
                val adView = binding.root
                NativeAdContainer.showAd(adView, "adView.root", adContainer, adView)
                val adMedia = binding.adMedia

                // The listener is set before setNativeAd, so it is in place before the media view
                // gets any content.
                adMedia.setOnHierarchyChangeListener(ImageChildScaleListener())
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

                if (AdTextBinder.bindText(nativeAd, headLine) == null) {
                    // INVISIBLE keeps the slot's space, so the layout does not shift when the ad
                    // has no text here. The call to action, icon and advertiser branches below do
                    // the same.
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

                // The ad is registered with the view only after every asset view has been assigned
                // and filled.
                adView.setNativeAd(nativeAd)
            }
        }
    }
}
