package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerManager
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.track.model.Track

/** Chooses the reading status of [track]. */
class TrackStatusSelectorScreen(
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<Model>(composer, 15)
        Text(track.title)
    }

    class Model(
        val track: Track,
        val serviceId: Long,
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
    }
}
