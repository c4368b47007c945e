/*
 * Fills the holder's list ad container with a freshly inflated native ad layout and binds a Google
 * Mobile Ads NativeAd to it. Any other value, null included, is ignored and leaves the container
 * and progress bar as they were. Each optional asset that is null hides its view rather than
 * leaving old content, and registering the ad comes only after every asset view is assigned.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import helpers.AdIconBinder
import helpers.ImageChildViewListener
import helpers.CallToActionBinder
import com.google.android.gms.ads.nativead.NativeAd
import videodownloader.fbvideodownloader.fbdownloader.databinding.LayoutAdListNativeBinding

/** Shows a loaded AdMob native ad in the holder's list ad container. */
internal fun NativeAdViewHolder.inflate(nativeAd: Any?) {
    if (nativeAd is NativeAd) {
        binding.mprogressBar.visibility = View.GONE
        // Inflated without attaching; the container is cleared before the root is added, so a
        // rebound holder shows one ad, not a stack.
        LayoutAdListNativeBinding.inflate(
            LayoutInflater.from(binding.listAdContainer.context),
            binding.listAdContainer,
            false
        ).apply {
            val container = binding.listAdContainer
            binding.mprogressBar.visibility = View.GONE
            container.removeAllViews()
            container.addView(root)

            // Asset views are registered on the NativeAdView before setNativeAd, so the SDK can
            // fill the media and track clicks on them.
            root.mediaView = admobMediaView
            admobMediaView.setOnHierarchyChangeListener(ImageChildViewListener())
            root.headlineView = tvAdTitle
            root.callToActionView = btnAdCallToAction
            root.iconView = ivAdIcon

            (root.headlineView as TextView).text = nativeAd.headline

            // A missing call to action uses INVISIBLE and keeps its space, while a missing icon or
            // body below uses GONE and collapses.
            if (nativeAd.callToAction == null) {
                root.callToActionView.visibility = View.INVISIBLE
            } else {
                (CallToActionBinder.bindCallToAction(
                    root,
                    0,
                    "null cannot be cast to non-null type android.widget.Button"
                ) as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                root.iconView.visibility = View.GONE
            } else {
                AdIconBinder.bindIcon(nativeAd, root.iconView as ImageView, root, 0)
            }

            if (nativeAd.body != null) {
                tvAdBody.visibility = View.VISIBLE
                tvAdBody.text = nativeAd.body
            } else {
                tvAdBody.visibility = View.GONE
            }

            // Comes after all asset views are assigned, so the ad is registered against a fully
            // wired view.
            root.setNativeAd(nativeAd)
            root.visibility = View.VISIBLE
        }
    }
}
