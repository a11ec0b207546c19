package eu.kanade.tachiyomi.ui.manga

import kotlin.coroutines.Continuation
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope

/** Toggles the state's manga in or out of the library (stored), then runs [onRemoved] if it was taken out. */
class `MangaViewModel$toggleFavorite$2`(
    private val state: `MangaViewModel$State$Success`,
    private val model: MangaViewModel,
    private val onRemoved: () -> Unit,
    private val checkDuplicate: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manga = state.manga
        if (!model.graph.mangaRepository.setFavorite(manga.id, if (manga.favorite) null else Clock.System.now())) return
        model.load()
        if (manga.favorite) onRemoved()
    }
}
