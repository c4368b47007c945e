package viewmodel

import androidx.lifecycle.ViewModel

/** Holds the native ad preloaded for the next download sheet. */
class DownloadViewModel : ViewModel() {
    /**
     * Null until a preloaded ad is stored here.
     */
    var nativeAd: Any? = null
}
