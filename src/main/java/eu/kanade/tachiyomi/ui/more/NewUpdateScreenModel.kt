/*
 * Holds the app-update screen's download state for NewUpdateScreen to read. The state starts at
 * NOT_DOWNLOADED, and downloadJob starts as null. ScreenViewModelFactory builds it from the
 * screen's changelog and download link plus the injected context, network and preferences.
 */
package eu.kanade.tachiyomi.ui.more

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.domain.base.BasePreferences
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.Job
import priverix.app.di.InstanceFactory

/** Downloads and installs a new app version from [downloadLink]. */
class NewUpdateScreenModel(
    val changelogInfo: String,
    val downloadLink: String,
    val context: Context,
    val network: NetworkHelper,
    val preferences: BasePreferences,
) : ViewModel() {
    val state = mutableStateOf(`NewUpdateScreenModel$State`())
    /**
     * Stays null until a job is assigned to it.
     */
    var downloadJob: Job? = null

    interface Factory {
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    /**
     * The context is an InstanceFactory whose value the factory reads. The network and preferences
     * are Providers that it invokes.
     */
    class MetroFactory(
        @JvmField val context: InstanceFactory<Context>,
        @JvmField val network: Provider<NetworkHelper>,
        @JvmField val preferences: Provider<BasePreferences>,
    )
}
