/*
 * Holds two ad helpers. getConfig builds a MaxNativeAdView whose binder maps each native ad part
 * to its view id in the applovin_splash_native layout. loadNativeAd loads an ad for the given id
 * and hands it to the listener.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.nativead.NativeAd
import videodownloader.fbvideodownloader.fbdownloader.R

/** The native ad templates and the plain AdMob native load. */
object AdConfig {
    fun getConfig(context: Context): MaxNativeAdView = MaxNativeAdView(
        MaxNativeAdViewBinder.Builder(R.layout.applovin_splash_native)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.txtAdvertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.applovin_media)
            .setOptionsContentViewGroupId(R.id.adOptionView)
            .setCallToActionButtonId(R.id.actionBtn)
            .build(), context
    )

    fun loadNativeAd(screenName: String, activity: Activity, admobId: String, configType: Int, listener: NativeAdCallback) {
        val ad = NativeAd.load(activity, admobId)
        // Posting to the main looper means the listener runs on the main thread even when
        // loadNativeAd is called elsewhere. A null ad given to a kind 0 NativeAdCallback hides its
        // ad card.
        Handler(Looper.getMainLooper()).post { listener.invoke(ad) }
    }
}
