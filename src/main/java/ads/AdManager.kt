package ads

import android.app.Activity

/**
 * The app's interstitial wrapper. The ad SDK here never loads an interstitial, so the caller's
 * action runs at once.
 */
class AdManager {
    /**
     * Has no effect, and nothing is preloaded.
     */
    fun prepare(priority: Int, activity: Activity, preload: Boolean) {}

    fun showInterstitialAd(activity: Activity, onDone: () -> Unit) {
        // Runs synchronously on the caller's thread, before this returns.
        onDone()
    }

    companion object {
        val instance = AdManager()
    }
}
