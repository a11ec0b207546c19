/*
 * Confirms removing a track's start or finish date. Content gets its Model through assisted id 11,
 * shows the track's title and offers a single Remove button. The Model only holds the track,
 * serviceId, start flag and dependencies that the factory passes in. The button's callback is
 * built from the model and navigator.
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
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.track.model.Track

/** Asks before removing the [start] or finish date of [track]. */
class TrackDateRemoverScreen(
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
    @JvmField val start: Boolean,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        // The id 11 matches the factory branch that passes this screen's track, serviceId and
        // start flag, in that order.
        val model = assistedMetroViewModel<Model>(composer, 11)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        Text(track.title)
        // Remove passes the callback's invoke as onClick. Nothing else on this screen acts on the
        // track.
        TextButton(onClick = MainActivityExternalSyntheticLambda3(model, navigator, 8)::invoke) { Text("Remove") }
    }

    /**
     * start chooses between the two dates. The screen passes it through unchanged from its own
     * field.
     */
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
    }
}
