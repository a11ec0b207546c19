/*
 * Shows, sets or removes a track's start or finish date, chosen by start. Content shows the stored
 * date and a text field, and OK calls Model.set. That method parses the typed day and asks
 * trackerManager.update to copy it into the matching date field. Remove goes through a callback
 * built from the model and navigator.
 */
package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.OutlinedTextField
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
import eu.kanade.tachiyomi.data.track.toDate
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import tachiyomi.domain.track.model.Track

/** Shows the [start] or finish date of [track], and offers to set or remove it. */
class TrackDateSelectorScreen(
    @JvmField val track: Track,
    @JvmField val serviceId: Long,
    @JvmField val start: Boolean,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val model = assistedMetroViewModel<Model>(composer, 12)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        Text(track.title)
        // When the chosen date is null, "-" is shown instead.
        Text(((if (start) track.startDate else track.finishDate) ?: "-").toString())
        OutlinedTextField(model.date, label = { Text("yyyy-mm-dd") })
        // set launches a coroutine and returns at once, so the screen pops before the tracker has
        // answered.
        TextButton(onClick = { model.set(); navigator.pop() }) { Text("OK") }
        TextButton(onClick = MainActivityExternalSyntheticLambda3(model, navigator, 9)::invoke) { Text("Remove") }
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

        /**
         * The lookup is forced with !!, so the Model cannot be built for a serviceId the tracker
         * manager doesn't know.
         */
        val tracker = trackerManager.get(serviceId)!!

        /** The date typed on the screen. */
        val date = TextFieldState((if (start) track.startDate else track.finishDate)?.toDate()?.toString().orEmpty())

        /** Sends the typed date to the tracker and stores what it answered. */
        fun set() = appScope.launch {
            trackerManager.update(track) {
                // LocalDate.parse expects ISO yyyy-mm-dd text and throws on anything else, inside
                // the update block. The day becomes the instant at midnight UTC.
                val day = LocalDate.parse(date.text.toString()).atStartOfDayIn(TimeZone.UTC)
                if (start) it.copy(startDate = day) else it.copy(finishDate = day)
            }
        }
    }
}
