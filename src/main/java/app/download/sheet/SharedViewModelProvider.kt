/*
 * Supplies the DownloadViewModel for a fragment by delegating to fragmentViewModel; the qualifier
 * and parameters arguments are accepted but not used.
 */
package app.download.sheet

import androidx.fragment.app.Fragment

import app.viewmodel.FragmentViewModelKt
import viewmodel.DownloadViewModel

class SharedViewModelProvider(
    private val fragment: Fragment,
    qualifier: Any?,
    parameters: Any?
) : Function0<DownloadViewModel> {
    override fun invoke(): DownloadViewModel {
        return FragmentViewModelKt.fragmentViewModel(fragment, null, DownloadViewModel::class, null)
    }
}
