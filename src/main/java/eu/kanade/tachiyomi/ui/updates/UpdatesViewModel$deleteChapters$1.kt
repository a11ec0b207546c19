/*
 * Deletes downloads as a coroutine body: for each item, in list order, the graph's download
 * manager is asked to delete it by manga id and chapter id.
 */
package eu.kanade.tachiyomi.ui.updates

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.updates.model.UpdatesWithRelations

/** Deletes the downloaded chapters of [items]. */
class `UpdatesViewModel$deleteChapters$1`(
    private val items: List<UpdatesWithRelations>,
    private val model: UpdatesViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        items.forEach { model.graph.downloadManager.deleteChapter(it.mangaId, it.chapterId) }
    }
}
