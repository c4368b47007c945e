/*
 * Fills the trending videos page's ad card from the ad loader's callback result. There are two
 * kinds of result. An AppLovin MaxNativeAdView replaces the card's children as it is. A Google
 * NativeAd is laid out from NativeAdItemBinding, and its NativeAdView root goes to
 * NativeAdContainer.showAd along with the card. The media, headline, body, call to action and icon
 * views are then registered on that root, each optional asset is filled or left invisible, and
 * setNativeAd is called last. A null result changes nothing.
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
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.TrendingVideosFragment

internal class TrendingAdInflater(
    private val fragment: TrendingVideosFragment,
    private val context: Context
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(ad: Any?) {
        if (ad != null) {
            if (ad is MaxNativeAdView) {
                // Removing existing children first keeps at most one ad in the card across
                // repeated callbacks.
                fragment.binding.adCard.removeAllViews()
                fragment.binding.adCard.addView(ad)
            } else {
                // The card gives only layout params here; attachToParent is false, so the view is
                // not yet a child of the card.
                val binding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(context),
                    fragment.binding.adCard,
                    false
                )
                // Every non-null value that is not a MaxNativeAdView is cast here, and anything
                // other than a NativeAd throws ClassCastException.
                val nativeAd = ad as NativeAd
                val adContainer = fragment.binding.adCard
                val adView = binding.root
                NativeAdContainer.showAd(adView, "adView.root", adContainer, adView)
                val adMedia = binding.adMedia

                // This page uses ImageChildAdjustListener on the media view. It is set before the
                // ad is registered.
                adMedia.setOnHierarchyChangeListener(ImageChildAdjustListener())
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

                // A null result from bindText makes the body invisible. Its space in the layout is
                // kept.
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

                if (nativeAd.icon == null) {
                    adView.iconView.visibility = View.INVISIBLE
                } else {
                    val iconImageView = adView.iconView as ImageView
                    AdIconBinder.bindIcon(nativeAd, iconImageView, adView, 0)
                }

                // Missing advertiser text hides the advertiser view. Otherwise AdvertiserBinder
                // writes it into the TextView.
                if (nativeAd.advertiser == null) {
                    adView.advertiserView.visibility = View.INVISIBLE
                } else {
                    val advertiserText = adView.advertiserView as TextView
                    AdvertiserBinder.bindAdvertiser(nativeAd, advertiserText, adView, 0)
                }

                // Registration comes only after every asset view has been assigned and filled.
                adView.setNativeAd(nativeAd)
            }
        }
    }
}
