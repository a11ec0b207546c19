/*
 * Runs a global search over manga already stored in the app. SearchViewModel picks the sources and
 * calls search for each one on the IO dispatcher, and this subclass answers with the repository's
 * manga for source.id. Titles are matched ignoring case, so an empty query matches every stored
 * title.
 */
package eu.kanade.tachiyomi.ui.browse.source.globalsearch

import dev.zacsweers.metro.Provider
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.extension.ExtensionManager
import eu.kanade.tachiyomi.source.AndroidSourceManager
import eu.kanade.tachiyomi.source.Source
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
    /** The manga of [source] stored in the app whose title holds [query]. */
    override fun search(source: Source, query: String) =
        getManga.repository.getMangaBySource(source.id).filter { it.title.contains(query, ignoreCase = true) }

    interface Factory {
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    /**
     * Holds a Provider for each injected service; initialState is not among them, so the creator
     * supplies the starting state.
     */
    class MetroFactory(
        @JvmField val sourcePreferences: Provider<SourcePreferences>,
        @JvmField val sourceManager: Provider<AndroidSourceManager>,
        @JvmField val extensionManager: Provider<ExtensionManager>,
        @JvmField val networkToLocalManga: Provider<NetworkToLocalManga>,
        @JvmField val getManga: Provider<GetManga>,
    )
}
