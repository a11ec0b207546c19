/*
 * Holds the source id, the optional listing query and the source manager that a browse screen
 * needs.
 */
package eu.kanade.tachiyomi.ui.browse.source.browse

import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.tachiyomi.source.AndroidSourceManager

class BrowseSourceViewModel(
    val sourceId: Long,
    val listingQuery: String?,
    val sourceManager: AndroidSourceManager,
) : ViewModel() {
    interface Factory {
        fun create(sourceId: Long, listingQuery: String?): BrowseSourceViewModel

        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory {
            /**
             * Passes the two caller-given values straight through and calls the Provider for the
             * source manager on each create.
             */
            override fun create(sourceId: Long, listingQuery: String?) =
                BrowseSourceViewModel(sourceId, listingQuery, delegateFactory.sourceManager())
        }
    }

    class MetroFactory(@JvmField val sourceManager: Provider<AndroidSourceManager>)
}
