/*
 * Runs one of several coroutine bodies, chosen by id, against a model passed as Any. Ids 3, 5 and
 * 6 cast it to the chapter, score or status selector Model. Each one sends that Model's selection
 * into trackerManager.update as a copy of its track. Any other id does nothing.
 */
package eu.kanade.tachiyomi.ui.more

import eu.kanade.tachiyomi.ui.manga.track.TrackChapterSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackScoreSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackStatusSelectorScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Merged coroutine bodies; ids 3, 5 and 6 store a track selector's chosen value and send it to the tracker. */
class `MoreViewModel$1`(
    private val id: Int,
    private val model: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            // The count goes back as a Double. A track at 10.5, shown as 10, is stored as 10.0
            // unless it is changed. A model of the wrong type throws ClassCastException here.
            3 -> with(model as TrackChapterSelectorScreen.Model) { trackerManager.update(track) { it.copy(lastChapterRead = selection.value.toDouble()) } }
            5 -> with(model as TrackScoreSelectorScreen.Model) { trackerManager.update(track) { it.copy(score = selection.value) } }
            6 -> with(model as TrackStatusSelectorScreen.Model) { trackerManager.update(track) { it.copy(status = selection.value) } }
        }
    }
}
