/*
 * Holds the id of the source whose library manga are to be migrated, along with the source manager
 * and favorites interactor. sourceId is absent from MetroFactory, so the creator passes it in,
 * while the other two come from Providers.
 */
package eu.kanade.tachiyomi.ui.browse.migration.manga

import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.tachiyomi.source.AndroidSourceManager
import tachiyomi.domain.manga.interactor.GetFavorites

class MigrateMangaViewModel(
    val sourceId: Long,
    val sourceManager: AndroidSourceManager,
    val getFavorites: GetFavorites,
) : ViewModel() {
    interface Factory {
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    class MetroFactory(
        @JvmField val sourceManager: Provider<AndroidSourceManager>,
        @JvmField val getFavorites: Provider<GetFavorites>,
    )
}
