/*
 * Lets the user pick how many chapters of a track were read, stepping by one with minus and plus
 * buttons. Content gets its Model through assisted id 10, shows the current count through Stepper
 * and clamps every step. The Model keeps the count as Compose state, seeded from the track. OK
 * passes the model and navigator to a shared callback.
 */
package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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

/** Chooses how many chapters of [track] were read, from 0 to its total where its tracker knows it. */
class TrackChapterSelectorScreen(
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        // The id 10 matches the ScreenViewModelFactory branch that builds this Model from this
        // screen's track and serviceId.
        val model = assistedMetroViewModel<Model>(composer, 10)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        // Each step is clamped to the allowed range. With 12 total chapters, + at 12 gives 13,
        // which is coerced back to 12, and - at 0 stays at 0. A total of 0 or less sets the upper
        // bound to Int.MAX_VALUE.
        Stepper(track.title, "${model.selection.value}", { model.selection.value = (model.selection.value + it).coerceIn(0, if (track.totalChapters > 0) track.totalChapters.toInt() else Int.MAX_VALUE) }, MainActivityExternalSyntheticLambda3(model, navigator, 7))
    }

    /**
     * The selection starts from lastChapterRead truncated to Int, so a track at 10.5 starts at 10.
     */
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

        /** The chapters read chosen on the screen. */
        val selection = mutableStateOf(track.lastChapterRead.toInt())
    }
}

/** A selector's value with buttons that step it down or up ([step] gets -1 or 1), and OK running [confirm]. */
internal fun Stepper(title: String, value: String, step: (Int) -> Unit, confirm: () -> Any?) {
    Text(title)
    Text(value)
    // The buttons only report -1 or 1; the caller applies the step and its bounds.
    TextButton(onClick = { step(-1) }) { Text("-") }
    TextButton(onClick = { step(1) }) { Text("+") }
    TextButton(onClick = { confirm() }) { Text("OK") }
}
