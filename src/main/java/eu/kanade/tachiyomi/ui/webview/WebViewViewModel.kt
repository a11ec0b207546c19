/*
 * Holds the web view's source id, source manager and network helper, and the factory types through
 * which AppGraph's view model map builds it.
 */
package eu.kanade.tachiyomi.ui.webview

import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.tachiyomi.network.NetworkHelper
import eu.kanade.tachiyomi.source.AndroidSourceManager

class WebViewViewModel(
    val sourceId: Long?,
    val sourceManager: AndroidSourceManager,
    val network: NetworkHelper,
) : ViewModel() {
    interface Factory {
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    /**
     * Takes providers, so the manager and helper are resolved only when read.
     */
    class MetroFactory(
        @JvmField val sourceManager: Provider<AndroidSourceManager>,
        @JvmField val network: Provider<NetworkHelper>,
    )
}
