/*
 * Deletes the download of each chapter in chapters, one after another in list order, through the
 * download manager on the model's graph, using the state manga's id. An empty list deletes
 * nothing.
 */
package eu.kanade.tachiyomi.ui.manga

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.chapter.model.Chapter

/** Deletes the downloads of [chapters] of the state's manga. */
class `MangaScreen$Content$14$1$1`(
    private val model: MangaViewModel,
    private val chapters: List<Chapter>,
    private val state: `MangaViewModel$State$Success`,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        chapters.forEach { model.graph.downloadManager.deleteChapter(state.manga.id, it.id) }
    }
}
