/*
 * Invoked with a loaded ad object, it hands that object to NativeAdCallback.showIn together with
 * the guide screen's ad card container.
 */
package callbacks;

import ads.NativeAdCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import videodownloader.fbvideodownloader.fbdownloader.ui.HowToDownloadActivity;

/** Shows the loaded ad in the how-to guide's ad card. */
public final class HowToDownloadAdCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HowToDownloadActivity activity;

    public HowToDownloadAdCallback(HowToDownloadActivity activity) {
        // super(1) records the arity of the Kotlin lambda, which takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object ad) {
        NativeAdCallback.showIn(activity.getBinding().adCard, ad);
        return Unit.INSTANCE;
    }
}
