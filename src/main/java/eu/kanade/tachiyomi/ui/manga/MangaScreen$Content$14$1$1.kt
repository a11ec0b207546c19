package eu.kanade.tachiyomi.ui.manga

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes the downloads of [chapters] of the state's manga. */
class `MangaScreen$Content$14$1$1`(
    private val model: MangaViewModel,
    private val chapters: List<Any>,
    private val state: `MangaViewModel$State$Success`,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TODO("issue 11: delete downloaded chapters")
    }
}
