/*
 * Lets the user pick a track's score, stepping by one between 0 and the tracker's maxScore.
 * Content gets its Model through assisted id 14 and uses Stepper. The Model keeps the score as
 * Compose state, starting from track.score. OK passes the model and navigator to a shared
 * callback.
 */
package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import dev.zacsweers.metro.Provider
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.track.model.Track

/** Chooses the score of [track], from 0 to its tracker's highest. */
class TrackScoreSelectorScreen(
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val model = assistedMetroViewModel<Model>(composer, 14)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        // The tracker is looked up with !! on every step. With maxScore 10.0, + at 9.5 gives 10.5,
        // clamped to 10.0, and - at 0.5 gives -0.5, clamped to 0.0.
        Stepper(track.title, "${model.selection.value}", { model.selection.value = (model.selection.value + it).coerceIn(0.0, model.trackerManager.get(serviceId)!!.maxScore) }, MainActivityExternalSyntheticLambda3(model, navigator, 10))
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

        /** The score chosen on the screen. */
        val selection = mutableStateOf(track.score)
    }
}
