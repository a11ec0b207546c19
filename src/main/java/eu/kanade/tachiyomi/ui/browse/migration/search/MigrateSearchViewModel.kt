/*
 * Holds the id of the manga being migrated and the services a migration search is built on: source
 * preferences, the extension manager, the source manager and the manga interactors. mangaId is
 * absent from MetroFactory, so whoever creates the model supplies it.
 */
package eu.kanade.tachiyomi.ui.browse.migration.search

import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.extension.ExtensionManager
import eu.kanade.tachiyomi.source.AndroidSourceManager
import tachiyomi.domain.manga.interactor.GetManga
import tachiyomi.domain.manga.interactor.NetworkToLocalManga

class MigrateSearchViewModel(
    val mangaId: Long,
    val preferences: SourcePreferences,
    val extensionManager: ExtensionManager,
    val networkToLocalManga: NetworkToLocalManga,
    val getManga: GetManga,
    val sourcePreferences: SourcePreferences,
    val sourceManager: AndroidSourceManager,
) : ViewModel() {
    interface Factory {
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    /**
     * Each dependency is wrapped in a Provider, which is called for its value when a model is
     * built, as BrowseSourceViewModel.Factory.Impl does.
     */
    class MetroFactory(
        @JvmField val sourcePreferences: Provider<SourcePreferences>,
        @JvmField val extensionManager: Provider<ExtensionManager>,
        @JvmField val networkToLocalManga: Provider<NetworkToLocalManga>,
        @JvmField val getManga: Provider<GetManga>,
        @JvmField val sourceManager: Provider<AndroidSourceManager>,
    )
}
