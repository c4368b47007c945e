/*
 * Requests a native ad through NativeAdLoader and shows the result in binding.mprogressBar, which
 * serves here as the ad container. The callback handles two shapes. A MaxNativeAdView is already
 * built and simply replaces the container's children. Any other non-null result must be a Google
 * NativeAd, which is bound into an inflated AdLayoutBinding. A null result leaves the container
 * untouched. For the Google ad, asset views are assigned first, each optional asset is filled or
 * made INVISIBLE, and setNativeAd registers the view last.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import ads.AdConfig
import ads.NativeAdLoader
import app.databinding.AdLayoutBinding
import helpers.AdIconBinder
import helpers.AdTextBinder
import helpers.ImageChildViewListener
import helpers.AdvertiserBinder
import helpers.BodyViewBinder
import helpers.CallToActionBinder
import helpers.NativeAdContainer
import helpers.NativeAdHeadlineBinder
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import videodownloader.fbvideodownloader.fbdownloader.R

/** Loads the "SplashScreenNative" ad and shows it in the holder's progress container. */
internal fun NativeAdViewHolder.setNativeAdData(context: Context) {
    // Loading and string lookups use itemView's context; the context parameter is used only to
    // inflate the Google ad layout.
    NativeAdLoader.load(
        itemView.context,
        1,
        "SplashScreenNative",
        itemView.context.getString(R.string.native_id),
        itemView.context.getString(R.string.appLovinCustomNative),
        2,
        AdConfig.getConfig(itemView.context)
    ) { nativeAd: Any? ->
        if (nativeAd != null) {
            if (nativeAd is MaxNativeAdView) {
                // Clearing first keeps a rebound holder from showing two ads at once.
                binding.mprogressBar.removeAllViews()
                binding.mprogressBar.addView(nativeAd)
            } else {
                AdLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    binding.mprogressBar,
                    false
                ).apply {

                    // The MaxNativeAdView check already ran, so this cast requires every other
                    // non-null result to be a NativeAd.
                    val ad = nativeAd as NativeAd
                    val adContainer = binding.mprogressBar
                    // The root was inflated without being attached, so it reaches the container
                    // only through this call.
                    NativeAdContainer.showAd(root, "adView.root", adContainer, root)

                    // The listener is set before adMedia becomes the mediaView, so it is already
                    // in place when the ad's media is added.
                    adMedia.setOnHierarchyChangeListener(ImageChildViewListener())
                    root.mediaView = adMedia
                    root.headlineView = adHeadline
                    root.bodyView = adBody
                    root.callToActionView = adCallToAction
                    root.iconView = ivAdIcon

                    // Body visibility follows what AdTextBinder.bindText returns for the ad and
                    // the headline view: null hides the body view, otherwise the body text is set
                    // from ad.body.
                    if (AdTextBinder.bindText(
                            ad,
                            NativeAdHeadlineBinder.bindHeadline(root, adBody, "null cannot be cast to non-null type android.widget.TextView") as TextView
                        ) == null
                    ) {
                        root.bodyView.visibility = View.INVISIBLE
                    } else {
                        (BodyViewBinder.bindBody(root, 0, "null cannot be cast to non-null type android.widget.TextView") as TextView)
                            .text = ad.body
                    }

                    // A missing call to action, icon or advertiser each turns INVISIBLE, so the
                    // layout keeps its slots instead of collapsing.
                    if (ad.callToAction == null) {
                        root.callToActionView.visibility = View.INVISIBLE
                    } else {
                        (CallToActionBinder.bindCallToAction(
                            root,
                            0,
                            "null cannot be cast to non-null type androidx.appcompat.widget.AppCompatButton"
                        ) as AppCompatButton).text = ad.callToAction
                    }

                    if (ad.icon == null) {
                        root.iconView.visibility = View.INVISIBLE
                    } else {
                        AdIconBinder.bindIcon(
                            ad,
                            root.iconView as ImageView,
                            root,
                            0
                        )
                    }

                    if (ad.advertiser == null) {
                        root.advertiserView.visibility = View.INVISIBLE
                    } else {
                        AdvertiserBinder.bindAdvertiser(
                            ad,
                            root.advertiserView as TextView,
                            root,
                            0
                        )
                    }

                    // Runs last, after every asset view above has been assigned or hidden.
                    root.setNativeAd(ad)
                }
            }
        }
    }
}
