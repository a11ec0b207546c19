package eu.kanade.tachiyomi.ui.browse.source.globalsearch

import dev.zacsweers.metro.Provider
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.extension.ExtensionManager
import eu.kanade.tachiyomi.source.AndroidSourceManager
import tachiyomi.domain.manga.interactor.GetManga
import tachiyomi.domain.manga.interactor.NetworkToLocalManga

class GlobalSearchViewModel(
    initialState: State,
    val preferences: SourcePreferences,
    val sourceManager: AndroidSourceManager,
    val extensionManager: ExtensionManager,
    val networkToLocalManga: NetworkToLocalManga,
    val getManga: GetManga,
    sourcePreferences: SourcePreferences,
) : SearchViewModel(initialState, sourcePreferences, sourceManager) {
    interface Factory {
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    class MetroFactory(
        @JvmField val sourcePreferences: Provider<SourcePreferences>,
        @JvmField val sourceManager: Provider<AndroidSourceManager>,
        @JvmField val extensionManager: Provider<ExtensionManager>,
        @JvmField val networkToLocalManga: Provider<NetworkToLocalManga>,
        @JvmField val getManga: Provider<GetManga>,
    )
}
