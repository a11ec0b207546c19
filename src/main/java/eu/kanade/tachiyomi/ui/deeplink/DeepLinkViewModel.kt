/*
 * Holds a deep link's query together with the source manager and the manga and chapter interactors
 * the model is built with. query is the only constructor value missing from MetroFactory, so the
 * caller that creates the model supplies it, while each other dependency comes through a Provider.
 */
package eu.kanade.tachiyomi.ui.deeplink

import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.domain.chapter.interactor.GetAvailableScanlators
import eu.kanade.tachiyomi.source.AndroidSourceManager
import priverix.domain.source.interactor.UpdateMangaFromRemote
import tachiyomi.domain.manga.interactor.NetworkToLocalManga

class DeepLinkViewModel(
    val query: String,
    val sourceManager: AndroidSourceManager,
    val networkToLocalManga: NetworkToLocalManga,
    val getChapterByUrlAndMangaId: GetAvailableScanlators,
    val updateMangaFromRemote: UpdateMangaFromRemote,
) : ViewModel() {
    interface Factory {
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    class MetroFactory(
        @JvmField val sourceManager: Provider<AndroidSourceManager>,
        @JvmField val networkToLocalManga: Provider<NetworkToLocalManga>,
        @JvmField val getChapterByUrlAndMangaId: Provider<GetAvailableScanlators>,
        @JvmField val updateMangaFromRemote: Provider<UpdateMangaFromRemote>,
    )
}
