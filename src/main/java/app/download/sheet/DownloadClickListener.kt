/*
 * One listener class serves two buttons of DownloadBottomSheet, chosen by kind. Kind 0 only shows
 * a toast. Any other kind stores the selected video's link with setCurrentValue, dismisses the
 * sheet, and opens ExoplayerActivity once the interstitial is done.
 */
package app.download.sheet

import android.content.Intent
import android.view.View
import android.widget.Toast
import ads.AdManager
import videodownloader.fbvideodownloader.fbdownloader.ExoplayerActivity
import videodownloader.fbvideodownloader.fbdownloader.setCurrentValue

/** Kind 0 tells that there is no HD format; kind 1 plays the selected video after the interstitial. */
class DownloadClickListener(private val sheet: DownloadBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            Toast.makeText(sheet.requireContext(), "Opps! no HD format found", Toast.LENGTH_SHORT).show()
            return
        }
        // The activity is taken before dismiss so the player is started from it and not through
        // the closing sheet.
        val activity = sheet.requireActivity()
        // selectedIndex must be a valid index into videos, or this line throws.
        setCurrentValue(sheet.videos[sheet.selectedIndex].link)
        sheet.dismiss()
        AdManager.instance.showInterstitialAd(activity) {
            activity.startActivity(Intent(activity, ExoplayerActivity::class.java))
        }
    }
}
