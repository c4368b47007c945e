/*
 * Registers with Koin one VideoListHolder and one PreferenceStore, each built on the app context,
 * and two view models; get() resolves FbLinkViewModel's constructor argument by type.
 */
package di

import helpers.VideoListHolder
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import prefs.PreferenceStore
import viewmodel.DownloadViewModel
import viewmodel.FbLinkViewModel

/** The app's Koin module. */
object AppModules {
    @JvmField
    val appModule = module {
        single { VideoListHolder(androidContext()) }
        single { PreferenceStore(androidContext()) }
        viewModel { FbLinkViewModel(get()) }
        viewModel { DownloadViewModel() }
    }
}
