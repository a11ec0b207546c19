/*
 * Searches one tracker for a manga and binds a chosen result to it. The query field starts with
 * the passed title. Searches run on viewModelScope through trackerManager.attempt, and their
 * result goes into results. Pressing a result launches bind on appScope and pops the screen once
 * the bind returns non-null. TrackerFailure shows any recorded failure for this tracker.
 */
package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import dev.zacsweers.metro.Provider
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.data.track.model.TrackSearch
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tachiyomi.domain.track.model.Track

/** Searches the tracker [serviceId] for the manga [mangaId]; a result pressed is bound to it, the one at [currentUrl] is marked. */
class TrackerSearchScreen(
    @JvmField val mangaId: Long,
    @JvmField val currentUrl: String?,
    @JvmField val initialQuery: String,
    @JvmField val serviceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        // The id 17 matches the factory branch that passes mangaId, currentUrl, initialQuery and
        // serviceId.
        val model = assistedMetroViewModel<Model>(composer, 17)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        OutlinedTextField(model.query, label = { Text("Title or link") })
        // The Search callback is built from the model and its query field.
        TextButton(onClick = MainActivityExternalSyntheticLambda3(model, model.query, 12)::invoke) { Text("Search") }
        // "No results" shows only for a finished search that returned an empty list. A null before
        // a search, or after a failed one, shows nothing.
        if (model.results.value?.isEmpty() == true) Text("No results")
        // A result whose trackingUrl equals currentUrl gets " (bound)" added to its title.
        model.results.value?.forEach { result ->
            TextButton(onClick = { model.bind(result) { navigator.pop() } }) { Text(if (result.trackingUrl == currentUrl) "${result.title} (bound)" else result.title) }
        }
        TrackerFailure(model.trackerManager, serviceId)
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

        /** The search field's text. */
        val query = TextFieldState(initialQuery)

        /** What the last search found; null before a search ends and when it failed. */
        val results = mutableStateOf<List<TrackSearch>?>(null)

        fun trackingSearch(query: String) {
            /**
             * Each search replaces results, even with null. A failed search after a successful one
             * clears the list.
             */
            viewModelScope.launch { results.value = trackerManager.attempt(trackerManager.get(serviceId)!!) { search(query) } }
        }

        /** Binds the manga to [result] on the tracker; runs [done] once the track is stored. */
        fun bind(result: TrackSearch, done: () -> Unit) = appScope.launch {
            // A null from bind leaves the screen open, with any failure shown through
            // TrackerFailure.
            if (trackerManager.bind(mangaId, trackerManager.get(serviceId)!!, result) != null) done()
        }
    }
}
