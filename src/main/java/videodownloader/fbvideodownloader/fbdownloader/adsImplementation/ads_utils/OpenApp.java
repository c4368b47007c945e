/*
 * Tries to load the ad once, in the constructor, and listens to activity lifecycle events only
 * when that load returns an ad. The first activity to resume afterwards shows the ad. Clearing the
 * field turns every later resume into a no-op, although the callbacks stay registered.
 */
package videodownloader.fbvideodownloader.fbdownloader.adsImplementation.ads_utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

import videodownloader.fbvideodownloader.fbdownloader.ContextUtilsKt;
import videodownloader.fbvideodownloader.fbdownloader.R;

/**
 * The app-open ad: asked for at start unless purchased or offline, shown on the first activity that
 * resumes when one is served.
 */
public final class OpenApp implements Application.ActivityLifecycleCallbacks {
    public AppOpenAd ad;

    public OpenApp(Application application) {
        // No request is made for purchasers or when no network is active, and ad then stays null.
        if (!ContextUtilsKt.isPurchased(application) && ContextUtilsKt.hasActiveNetwork(application)) {
            ad = AppOpenAd.load(application, application.getString(R.string.app_open_id));
        }
        if (ad != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (ad != null) {
            // The field is cleared right after showing, so the ad is shown at most once.
            ad.show(activity);
            ad = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
