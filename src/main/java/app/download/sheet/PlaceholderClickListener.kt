package app.download.sheet

import android.view.View

/** A click listener that does nothing. */
object PlaceholderClickListener : View.OnClickListener {
    /**
     * Setting a listener makes the view clickable, so taps are consumed without any action.
     */
    override fun onClick(view: View) {}
}
