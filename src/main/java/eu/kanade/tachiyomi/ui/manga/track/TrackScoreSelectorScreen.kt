package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerManager
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.track.model.Track

/** Chooses the score of [track]. */
class TrackScoreSelectorScreen(
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        Text(track.title)
    }

    class Model(
        val track: Track,
        val serviceId: Long,
        val appScope: CoroutineScope,
        val trackerManager: TrackerManager,
    ) : ViewModel()
}
