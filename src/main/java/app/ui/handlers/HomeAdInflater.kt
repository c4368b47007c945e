/*
 * Fills the ad card of the FbLinkFragment screen with the object the ad loader passes to this
 * callback. A MaxNativeAdView is placed into the card as it comes. A Google NativeAd needs more
 * work: a NativeItem layout is inflated, its NativeAdView root is handed to
 * NativeAdContainer.showAd with the card, and the media, headline, body, call to action and icon
 * views are registered. Each text or image asset is then bound, or its view is made invisible when
 * the ad does not supply it. Binding ends with setNativeAd. Null input does nothing.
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

internal class HomeAdInflater(
    private val owner: FbLinkFragment, private val context: Context
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(ad: Any?) {
        if (ad != null) {
            if (ad is MaxNativeAdView) {
                // Removing the old children before adding keeps repeated loads from stacking ads
                // in the card.
                owner.binding.adCard.removeAllViews()
                owner.binding.adCard.addView(ad)
            } else {
                // The card is passed only for layout params; the inflated view is not attached at
                // this point.
                val binding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(context),
                    owner.binding.adCard,
                    false
                )
                // Reached for every non-null value that is not a MaxNativeAdView, so any other
                // type throws ClassCastException.
                val nativeAd = ad as NativeAd
                val adContainer = owner.binding.adCard
                val adView = binding.root
                NativeAdContainer.showAd(adView, "adView.root", adContainer, adView)
                val adMedia = binding.adMedia

                // This screen's media-view listener is ImageChildFitListener. It is attached
                // before any ad content is registered.
                adMedia.setOnHierarchyChangeListener(ImageChildFitListener())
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
                    adView.bodyView.visibility = View.INVISIBLE
                } else {
                    val bodyView = BodyViewBinder.bindBody(
                        adView,
                        0,
                        "null cannot be cast to non-null type android.widget.TextView"
                    ) as TextView
                    bodyView.text = nativeAd.body
                }

                // A null call to action hides the button but keeps its space, as INVISIBLE does
                // not collapse the layout.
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

                // Called last, once every asset view is set and filled, to tie the ad to this
                // view.
                adView.setNativeAd(nativeAd)
            }
        }
    }
}
