package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerManager
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.track.model.Track

/** Chooses the [start] or finish date of [track]. */
class TrackDateSelectorScreen(
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
    @JvmField val start: Boolean,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<Model>(composer, 12)
        Text(track.title)
    }

    class Model(
        val track: Track,
        val serviceId: Long,
        val start: Boolean,
        val appScope: CoroutineScope,
        val trackerManager: TrackerManager,
    ) : ViewModel() {
        interface Factory {
            class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
        }

        class MetroFactory(
            @JvmField val appScope: Provider<CoroutineScope>,
            @JvmField val trackerManager: Provider<TrackerManager>,
        )

        val tracker = trackerManager.get(serviceId)!!
    }
}
