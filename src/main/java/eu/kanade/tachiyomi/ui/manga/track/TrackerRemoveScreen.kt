package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerManager
import kotlinx.coroutines.CoroutineScope
import me.saket.swipe.SwipeRippleState
import tachiyomi.domain.track.model.Track

/** Asks before removing [track] of the manga [mangaId] from the tracker [serviceId]. */
class TrackerRemoveScreen(
    @JvmField val mangaId: Long,
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<Model>(composer, 16)
        Text(track.title)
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
    }
}
