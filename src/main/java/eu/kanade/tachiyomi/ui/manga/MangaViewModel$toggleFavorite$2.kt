package eu.kanade.tachiyomi.ui.manga

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Toggles the state's manga in or out of the library, then runs [onRemoved]. */
class `MangaViewModel$toggleFavorite$2`(
    private val state: `MangaViewModel$State$Success`,
    private val model: MangaViewModel,
    private val onRemoved: () -> Unit,
    private val checkDuplicate: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TODO("issue 11: store the favourite flag")
    }
}
