package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.databinding.NativeAdItemBinding;
import app.ui.NotificationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 shows a loaded ad in the notification screen's ad card. Kind 1 is the load listener that
 * hands the AdMob result on to its inner callback.
 */
public final class NativeAdCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final NotificationActivity activity;
    public final NativeAdCallback inner;

    public NativeAdCallback(NotificationActivity activity) {
        super(1);
        this.kind = 0;
        this.activity = activity;
        this.inner = null;
    }

    /**
     * Only inner is kept. The other arguments are not stored.
     */
    public NativeAdCallback(String screenName, int adSize, NativeAdCallback inner, Activity activity, String fbNativeId) {
        super(1);
        this.kind = 1;
        this.activity = null;
        this.inner = inner;
    }

    @Override
    public Unit invoke(Object ad) {
        if (kind == 1) {
            // Kind 1 forwards the ad, null included, unchanged. inner is set only by the kind-1
            // constructor.
            return inner.invoke(ad);
        }
        // Needs the activity's binding to exist when the ad arrives, since adCard is read only
        // now.
        showIn(activity.getBinding().adCard, ad);
        return Unit.INSTANCE;
    }

    /** Puts the ad into the card: a MAX view as it is, an AdMob ad on the native_ad_item layout; none hides the card. */
    public static void showIn(FrameLayout adCard, Object ad) {
        // Null hides the card without removing the views already in it.
        if (ad == null) {
            adCard.setVisibility(View.GONE);
            return;
        }
        // Clearing first leaves only one ad in the card. The card's visibility is not changed
        // here.
        adCard.removeAllViews();
        if (ad instanceof MaxNativeAdView) {
            adCard.addView((View) ad);
            return;
        }
        // Any object that is neither a MaxNativeAdView nor null is cast here and throws
        // ClassCastException if it is not a NativeAd.
        NativeAd nativeAd = (NativeAd) ad;
        NativeAdItemBinding binding = NativeAdItemBinding.inflate(LayoutInflater.from(adCard.getContext()), adCard, false);
        // Asset views are registered before setNativeAd, so the SDK ties clicks and impressions to
        // them.
        binding.getRoot().setMediaView(binding.adMedia);
        binding.getRoot().setHeadlineView(binding.headlineView);
        binding.getRoot().setBodyView(binding.bodyView);
        binding.getRoot().setCallToActionView(binding.callToActionView);
        binding.headlineView.setText(nativeAd.getHeadline());
        binding.bodyView.setText(nativeAd.getBody());
        binding.callToActionView.setText(nativeAd.getCallToAction());
        binding.getRoot().setNativeAd(nativeAd);
        adCard.addView(binding.getRoot());
    }
}
