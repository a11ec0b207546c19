// Stand-in for the androidx.paging.PageFetcher$flow$1$1 coroutine (app logic under a paging name):
// id 6 clears a track's start or finish date, stores it and sends it to the tracker.
package androidx.paging

import eu.kanade.tachiyomi.ui.manga.track.TrackDateRemoverScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class `PageFetcher$flow$1$1`(
    private val id: Int,
    private val model: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (id == 6) {
            with(model as TrackDateRemoverScreen.Model) {
                trackerManager.update(track) { if (start) it.copy(startDate = null) else it.copy(finishDate = null) }
            }
        }
    }
}
