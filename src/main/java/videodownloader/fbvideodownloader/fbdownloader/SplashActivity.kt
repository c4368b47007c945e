/*
 * Splash screen that loads a native ad into a card when a network is reachable and the purchase
 * flag is false, and shows a logo otherwise. The ad callback handles two kinds of result: a
 * prebuilt AppLovin MaxNativeAdView that is inserted as it is, or an AdMob NativeAd whose
 * headline, body, call to action, icon and advertiser are bound into an inflated layout. Meanwhile
 * the view model loads data on a background scope. Seven seconds after that finishes, the main
 * thread restyles the bottom card and reveals the next button, whose clicks go to
 * FbLinkPasteClickListener.
 */
package videodownloader.fbvideodownloader.fbdownloader

import ads.AdManager
import ads.NativeAdLoader
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.nativead.NativeAd
import databinding.ActivitySplashBinding
import databinding.NativeMainSplashAdBinding
import helpers.AdIconBinder
import helpers.AdTextBinder
import helpers.AdvertiserBinder
import helpers.BodyViewBinder
import helpers.CallToActionBinder
import helpers.FbLinkPasteClickListener
import helpers.ImageChildViewListener
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.FbLinkViewModel
import app.viewmodel.ViewModelStoreOwnerKt.viewModelFromOwner

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    /**
     * Created on first access, with this activity as the owner; the synchronized lazy makes sure
     * concurrent first reads get the same instance.
     */
    private val viewModel: FbLinkViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        viewModelFromOwner(this, null, FbLinkViewModel::class, null)
    }

    companion object {
        const val NO_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AdManager is prepared before the layout is inflated.
        AdManager.instance.prepare(2, this, true)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both checks must pass for the ad card to appear; if either fails, the logo takes the
        // card's place.
        if (isNetworkReachable() && !isPurchased()) {
            binding.adCard.visibility = View.VISIBLE
            binding.ivLogo.visibility = View.GONE
            NativeAdLoader.load(
                context = this@SplashActivity,
                configType = 1,
                screenName = "SplashScreenNative",
                facebookId = getString(R.string.splash_native_id),
                applovinId = getString(R.string.appLovinCustomNative),
                adSize = 2,
                admobBinding = MaxNativeAdView(
                    MaxNativeAdViewBinder.Builder(R.layout.applovin_splash_native)
                        .setTitleTextViewId(R.id.ad_headline)
                        .setBodyTextViewId(R.id.ad_body)
                        .setAdvertiserTextViewId(R.id.txtAdvertiser)
                        .setIconImageViewId(R.id.ad_app_icon)
                        .setMediaContentViewGroupId(R.id.applovin_media)
                        .setOptionsContentViewGroupId(R.id.adOptionView)
                        .setCallToActionButtonId(R.id.actionBtn)
                        .build(), this
                )
            ) {
                // A null result adds nothing, so the card stays visible but empty.
                if (it != null) {
                    // A MaxNativeAdView arrives already bound and replaces the card's contents
                    // directly; any other non-null result is cast to an AdMob NativeAd and bound
                    // by hand below.
                    if (it is MaxNativeAdView) {
                        binding.adCard.removeAllViews()
                        binding.adCard.addView(it as View?)
                    } else {
                        // Inflated without attaching, so it can be added only after the card has
                        // been cleared.
                        val adBinding = NativeMainSplashAdBinding.inflate(
                            LayoutInflater.from(this@SplashActivity),
                            binding.adCard,
                            false
                        )
                        adBinding.run {
                            val nativeAd = it as NativeAd
                            // Apply the admob ad assets to the ad view.
                            binding.adCard.run {
                                removeAllViews()
                                addView(adBinding.root)
                            }
                            // ImageChildViewListener is notified whenever children are added to or
                            // removed from the media view.
                            adBinding.splashMediaView.setOnHierarchyChangeListener(
                                ImageChildViewListener()
                            )
                            // Each asset view is registered on the ad root before setNativeAd is
                            // called at the end of this block.
                            adBinding.root.mediaView = adBinding.splashMediaView
                            adBinding.root.headlineView = adBinding.tvAdmobTitle
                            adBinding.root.bodyView = adBinding.adBody
                            adBinding.root.callToActionView = actionBtn
                            adBinding.root.iconView = adAppIcon
                            adBinding.root.advertiserView = adBody

                            // When AdTextBinder.bindText returns null, the body view is hidden;
                            // otherwise the body text is written into the TextView that
                            // BodyViewBinder returns.
                            if (AdTextBinder.bindText(
                                    nativeAd,
                                    adBinding.root.headlineView as TextView
                                ) == null
                            ) {
                                adBinding.root.bodyView.visibility = View.INVISIBLE
                            } else {
                                (BodyViewBinder.bindBody(
                                    adBinding.root,
                                    0,
                                    "null cannot be cast to non-null type android.widget.TextView"
                                ) as TextView).text = nativeAd.body
                            }
                            // Each optional asset follows the same pattern: if the value is
                            // missing, its view is set to INVISIBLE, which keeps its layout space,
                            // and otherwise a helper fills it.
                            if (nativeAd.callToAction == null) {
                                adBinding.root.callToActionView.visibility = View.INVISIBLE
                            } else {
                                (CallToActionBinder.bindCallToAction(
                                    adBinding.root,
                                    0,
                                    "null cannot be cast to non-null type androidx.appcompat.widget.AppCompatButton"
                                ) as AppCompatButton).text = nativeAd.callToAction
                            }
                            if (nativeAd.icon == null) {
                                adBinding.root.iconView.visibility = View.INVISIBLE
                            } else {
                                AdIconBinder.bindIcon(
                                    nativeAd,
                                    adBinding.root.iconView as ImageView,
                                    adBinding.root,
                                    0
                                )
                            }
                            if (nativeAd.advertiser == null) {
                                adBinding.root.advertiserView.visibility = View.INVISIBLE
                            } else {
                                AdvertiserBinder.bindAdvertiser(
                                    nativeAd,
                                    adBinding.root.advertiserView as TextView,
                                    adBinding.root,
                                    0
                                )
                            }
                            // Called last, so the ad is attached to a view whose assets are
                            // already registered and filled.
                            adBinding.root.setNativeAd(nativeAd)
                        }
                    }
                }
            }

        } else {
            // This no-ad path also runs with no network, and the data loading below still starts.
            binding.adCard.visibility = View.GONE
            binding.ivLogo.visibility = View.VISIBLE
        }
        // The IO scope is not tied to the activity's lifecycle. invokeOnCompletion runs whether
        // loadData returned, threw or was cancelled, and the cause is ignored.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.loadData()
        }.invokeOnCompletion { cause ->
            // Reveal the next button a while after loading has finished.
            CoroutineScope(Dispatchers.Main).launch {
                // The 7000 ms wait starts only once loadData has completed, so the button appears
                // at least seven seconds after loading ends.
                delay(7000)
                with(binding) {
                    bottomCard.setBackgroundColor(Color.parseColor("#597EF8"))
                    animationView.visibility = View.GONE
                    tv.visibility = View.VISIBLE
                    nextBtn.visibility = View.VISIBLE
                }
            }
        }
        // The listener is attached straight away; the delayed block above only changes what is
        // visible.
        binding.nextBtn.setOnClickListener(FbLinkPasteClickListener(this))
    }

}
