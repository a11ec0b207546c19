/*
 * Holds an extension's package name together with the context, network, extension, source-toggle
 * and preference services that its details screen is built on. It also holds the
 * dependency-injection factory types that build the model.
 */
package eu.kanade.tachiyomi.ui.browse.extension.details

import android.content.Context
import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.domain.source.interactor.ToggleIncognito
import eu.kanade.domain.source.interactor.ToggleSource
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.extension.ExtensionManager
import eu.kanade.tachiyomi.network.NetworkHelper
import priverix.app.di.InstanceFactory

class ExtensionDetailsViewModel(
    val pkgName: String,
    val context: Context,
    val network: NetworkHelper,
    val extensionManager: ExtensionManager,
    val getExtensionSources: ToggleIncognito,
    val toggleSource: ToggleSource,
    val toggleIncognito: ToggleIncognito,
    val preferences: SourcePreferences,
) : ViewModel() {
    interface Factory {
        /**
         * Impl only wraps a MetroFactory, so the model's injected values are reached through that
         * factory.
         */
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    /**
     * Holds every constructor dependency except pkgName, each one wrapped: context in an
     * InstanceFactory, the rest in Providers. Since pkgName is not here, whoever creates the model
     * has to supply it.
     */
    class MetroFactory(
        @JvmField val context: InstanceFactory<Context>,
        @JvmField val network: Provider<NetworkHelper>,
        @JvmField val extensionManager: Provider<ExtensionManager>,
        @JvmField val getExtensionSources: Provider<ToggleIncognito>,
        @JvmField val toggleSource: Provider<ToggleSource>,
        @JvmField val toggleIncognito: Provider<ToggleIncognito>,
        @JvmField val preferences: Provider<SourcePreferences>,
    )
}
