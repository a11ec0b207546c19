/*
 * Lets the user choose a track's reading status from the tracker's status list. Content gets its
 * Model through assisted id 15 and draws one button per status. Pressing a button stores its index
 * in the Model's selection. OK passes the model and navigator to a shared callback.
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

/** Chooses the reading status of [track] among its tracker's statuses. */
class TrackStatusSelectorScreen(
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val model = assistedMetroViewModel<Model>(composer, 15)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        Text(track.title)
        // The list index is the status value, so the third entry selects status 2. The tracker
        // lookup is forced with !!.
        model.trackerManager.get(serviceId)!!.statuses.forEachIndexed { index, status ->
            TextButton(onClick = { model.selection.value = index.toLong() }, enabled = model.selection.value != index.toLong()) { Text(status) }
        }
        // Selection changes stay on the screen until OK is pressed.
        TextButton(onClick = MainActivityExternalSyntheticLambda3(model, navigator, 11)::invoke) { Text("OK") }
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

        /** The status chosen on the screen, an index in the tracker's statuses. */
        val selection = mutableStateOf(track.status)
    }
}
