package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerManager
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.track.model.Track

/** Searches the tracker [serviceId] for the manga [mangaId]. */
class TrackerSearchScreen(
    @JvmField val mangaId: Long,
    @JvmField val currentUrl: String?,
    @JvmField val initialQuery: String,
    @JvmField val serviceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<Model>(composer, 17)
        Text(initialQuery)
    }

    class Model(
        val mangaId: Long,
        val currentUrl: String?,
        val initialQuery: String,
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

        fun trackingSearch(query: String) {
            TODO("issue 12: search the tracker")
        }
    }
}
