package app.tasks

import android.graphics.Bitmap

/** Loads a bitmap and hands it to its listener. */
class BitmapLoader(@JvmField val listener: Listener) {
    interface Listener {
        fun onBitmapLoaded(bitmap: Bitmap)
    }
}
