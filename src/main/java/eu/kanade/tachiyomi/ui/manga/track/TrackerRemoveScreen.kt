/*
 * Confirms removing a manga's track from a tracker. Model.remove first runs the tracker-side
 * delete through trackerManager.attempt when the tracker offers DELETE. Only if attempt yields a
 * value does it delete the local track row for mangaId and serviceId, then run the callback. The
 * screen passes a callback that pops it, and it shows failures through TrackerFailure.
 */
package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.lifecycle.ViewModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import dev.zacsweers.metro.Provider
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerAction
import eu.kanade.tachiyomi.data.track.TrackerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.saket.swipe.SwipeRippleState
import tachiyomi.domain.track.model.Track

/** Asks before removing [track] of the manga [mangaId] from the tracker [serviceId]. */
class TrackerRemoveScreen(
    @JvmField val mangaId: Long,
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        // The id 16 matches the factory branch that passes mangaId, track and serviceId, then
        // appScope, deleteTrack and trackerManager.
        val model = assistedMetroViewModel<Model>(composer, 16)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        Text(track.title)
        // The screen pops only from inside remove's callback, so it stays open when removal stops
        // early.
        TextButton(onClick = { model.remove { navigator.pop() } }) { Text("Remove") }
        TrackerFailure(model.trackerManager, serviceId)
    }

    class Model(
        val mangaId: Long,
        val track: Track,
        val serviceId: Long,
        val appScope: CoroutineScope,
        val deleteTrack: SwipeRippleState,
        val trackerManager: TrackerManager,
    ) : ViewModel() {
        interface Factory {
            class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
        }

        class MetroFactory(
            @JvmField val appScope: Provider<CoroutineScope>,
            @JvmField val deleteTrack: Provider<SwipeRippleState>,
            @JvmField val trackerManager: Provider<TrackerManager>,
        )

        /** Deletes the entry on the tracker where it has a delete operation, then, once it answered, the track's row; runs [done] after. */
        fun remove(done: () -> Unit) = appScope.launch {
            /**
             * A null from attempt ends the coroutine. The local row is then kept and done is not
             * run. Without DELETE, the block does nothing on the tracker and removal goes on to
             * the local row.
             */
            trackerManager.attempt(trackerManager.get(serviceId)!!) { if (TrackerAction.DELETE in actions) delete(track) } ?: return@launch
            /**
             * This runs after the tracker has answered, so the local row is never deleted ahead of
             * the tracker call.
             */
            deleteTrack.await(mangaId, serviceId)
            done()
        }
    }
}
