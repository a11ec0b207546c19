/*
 * Builds the manga's tracking sheet from trackerManager.trackers and the manga's stored tracks.
 * The Model launches a refresh of those tracks on appScope when it is created, and refreshing
 * shows a spinner until that finishes. For each tracker, Content shows a token sign-in when the
 * tracker needs one. Otherwise it shows a search button and the action buttons that the tracker's
 * actions allow. Each action button pushes its own screen, carrying the track and tracker id.
 * Failures of tracker calls show in every row through TrackerFailure, which reads
 * trackerManager.outcome.
 */
package eu.kanade.tachiyomi.ui.manga.track

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import dev.zacsweers.metro.Provider
import eu.kanade.domain.track.interactor.RefreshTracks
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.Tracker
import eu.kanade.tachiyomi.data.track.TrackerAction
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.source.AndroidSourceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import priverix.app.di.InstanceFactory
import tachiyomi.domain.manga.interactor.GetManga
import tachiyomi.domain.track.interactor.GetTracks

/**
 * The manga's tracking sheet: one row per tracker, with a sign-in while the tracker needs one, else a
 * search and the actions that the tracker offers on the manga's track; the tracks are refreshed on opening.
 */
class TrackInfoDialogHomeScreen(
    @JvmField val mangaId: Long,
    @JvmField val mangaTitle: String,
    @JvmField val sourceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        // The id 13 matches the factory branch that passes mangaId and sourceId, then seven
        // injected dependencies.
        val model = assistedMetroViewModel<Model>(composer, 13)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        // The tracks are read again on each run of Content. Rows show whatever is stored at that
        // moment.
        val tracks = model.getTracks.await(mangaId)
        // The spinner only sits above the rows; the rows are drawn while the refresh runs.
        if (model.refreshing.value) CircularProgressIndicator()
        model.trackerManager.trackers.forEach { tracker ->
            Column {
                Text(tracker.name)
                TrackerFailure(model.trackerManager, tracker.id)
                // A tracker with no stored track for this manga gets only the search button, with
                // no track actions.
                val track = tracks.find { it.trackerId == tracker.id }
                // A tracker offering LOGIN with an empty user counts as signed out. return@Column
                // ends its row after the token field, so no search or actions appear until it has
                // a user.
                if (TrackerAction.LOGIN in tracker.actions && tracker.user.isEmpty()) {
                    // getValue relies on tokens holding every tracker id present when the Model
                    // was built.
                    OutlinedTextField(model.tokens.getValue(tracker.id), label = { Text("Token") })
                    TextButton(onClick = { model.login(tracker) }) { Text("Sign in") }
                    return@Column
                }
                if (TrackerAction.LOGIN in tracker.actions) Text(tracker.user)
                // Passing remoteUrl lets the search screen mark the result already bound. It is
                // null when there is no track.
                TextButton(onClick = { navigator.push(TrackerSearchScreen(mangaId, track?.remoteUrl, mangaTitle, tracker.id)) }) { Text("Search") }
                if (track != null) {
                    Text(track.title)
                    // The status is used directly as an index into statuses, so a status outside
                    // that list throws here.
                    Text(tracker.statuses[track.status.toInt()])
                    if (TrackerAction.STATUS in tracker.actions) TextButton(onClick = { navigator.push(TrackStatusSelectorScreen(track, tracker.id)) }) { Text("Status") }
                    if (TrackerAction.CHAPTERS in tracker.actions) TextButton(onClick = { navigator.push(TrackChapterSelectorScreen(track, tracker.id)) }) { Text("Chapters") }
                    if (TrackerAction.SCORE in tracker.actions) TextButton(onClick = { navigator.push(TrackScoreSelectorScreen(track, tracker.id)) }) { Text("Score") }
                    if (TrackerAction.DATES in tracker.actions) {
                        TextButton(onClick = { navigator.push(TrackDateSelectorScreen(track, tracker.id, true)) }) { Text("Start date") }
                        TextButton(onClick = { navigator.push(TrackDateSelectorScreen(track, tracker.id, false)) }) { Text("Finish date") }
                    }
                    // Remove is offered for every bound track, whatever the tracker's actions. The
                    // remove screen checks DELETE itself.
                    TextButton(onClick = { navigator.push(TrackerRemoveScreen(mangaId, track, tracker.id)) }) { Text("Remove") }
                }
            }
        }
    }

    class Model(
        val mangaId: Long,
        val sourceId: Long,
        val appScope: CoroutineScope,
        val context: Context,
        val getTracks: GetTracks,
        val getManga: GetManga,
        val trackerManager: TrackerManager,
        val sourceManager: AndroidSourceManager,
        val refreshTracks: RefreshTracks,
    ) : ViewModel() {
        interface Factory {
            class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
        }

        class MetroFactory(
            @JvmField val appScope: Provider<CoroutineScope>,
            @JvmField val context: InstanceFactory<Context>,
            @JvmField val getTracks: Provider<GetTracks>,
            @JvmField val getManga: Provider<GetManga>,
            @JvmField val trackerManager: Provider<TrackerManager>,
            @JvmField val sourceManager: Provider<AndroidSourceManager>,
            @JvmField val refreshTracks: Provider<RefreshTracks>,
        )

        /** The sign-in token typed for each tracker. */
        val tokens = trackerManager.trackers.associate { it.id to TextFieldState() }

        /** Whether the manga's tracks are being refreshed from their trackers, as they are once the sheet opens. */
        val refreshing = mutableStateOf(true)

        /**
         * The refresh runs once per Model, on appScope. refreshing becomes false only after
         * refreshTracks.await returns.
         */
        init {
            appScope.launch {
                refreshTracks.await(getTracks.await(mangaId))
                refreshing.value = false
            }
        }

        /** Signs in on [tracker] with the token typed for it. */
        fun login(tracker: Tracker) = appScope.launch { trackerManager.attempt(tracker) { login(tokens.getValue(tracker.id).text.toString()) } }
    }
}

/** What the last action of the tracker [trackerId] failed with, when it failed. */
internal fun TrackerFailure(trackerManager: TrackerManager, trackerId: Long) {
    // Only failed results show. A Result without an exception, or a missing entry, shows nothing.
    // The message falls back to toString when it is null.
    trackerManager.outcome.collectAsState().value[trackerId]?.exceptionOrNull()?.let { Text(it.message ?: it.toString()) }
}
