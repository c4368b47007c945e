package ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import videodownloader.fbvideodownloader.fbdownloader.hasActiveNetwork
import videodownloader.fbvideodownloader.fbdownloader.isPurchased

/** Loads a native ad and hands it on, on the main thread; purchased or offline gives null at once. */
object NativeAdLoader {
    @JvmStatic
    fun load(
        context: Context, configType: Int, screenName: String, facebookId: String, applovinId: String,
        adSize: Int, admobBinding: MaxNativeAdView?, onResult: (Any?) -> Unit
    ) {
        // This branch reports null synchronously, while the other reports later from the main
        // looper. Callers must handle both.
        if (context.isPurchased() || !context.hasActiveNetwork()) {
            onResult(null)
            return
        }
        // The load is keyed by facebookId alone.
        val ad = NativeAd.load(context, facebookId)
        Handler(Looper.getMainLooper()).post { onResult(ad) }
    }
}
