package eu.kanade.tachiyomi.ui.manga

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import eu.kanade.tachiyomi.source.Source
import priverix.app.di.AppGraph

/** The manga screen's model: its loaded state, dialog, chapter selection and download progress. */
class MangaViewModel(val mangaId: Long, val graph: AppGraph) : ViewModel() {
    val appScope = graph.appScope
    val state = mutableStateOf<`MangaViewModel$State$Success`?>(null)
    val dialog = mutableStateOf<`MangaViewModel$Dialog`?>(null)

    val successState get() = state.value

    val source: Source? get() = successState?.source

    /** Download progress in percent, by chapter id. */
    val downloadProgress: MutableMap<Long, Int> = HashMap()

    /** Reads the manga, its source and chapters; the selection is kept. No state when the manga is no longer in the database. */
    fun load() {
        val manga = graph.getManga().await(mangaId) ?: return run { state.value = null }
        state.value = `MangaViewModel$State$Success`(
            manga, graph.sourceManager().get(manga.source), graph.chapterRepository.getChaptersByMangaId(mangaId), successState?.selection.orEmpty(),
        )
    }

    fun toggleAllSelection(selected: Boolean) {
        state.value = successState?.run { copy(selection = if (selected) chapters.toSet() else emptySet()) }
    }

    fun dismissDialog() {
        dialog.value = null
    }
}
