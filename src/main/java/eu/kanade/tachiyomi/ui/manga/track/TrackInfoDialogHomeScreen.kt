package eu.kanade.tachiyomi.ui.manga.track

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.lifecycle.ViewModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import dev.zacsweers.metro.Provider
import eu.kanade.domain.track.interactor.RefreshTracks
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.source.AndroidSourceManager
import kotlinx.coroutines.CoroutineScope
import priverix.app.di.InstanceFactory
import tachiyomi.domain.manga.interactor.GetManga
import tachiyomi.domain.track.interactor.GetTracks

/** The manga's tracking sheet: one row per tracker, opening its track's selectors or a search. */
class TrackInfoDialogHomeScreen(
    @JvmField val mangaId: Long,
    @JvmField val mangaTitle: String,
    @JvmField val sourceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val model = assistedMetroViewModel<Model>(composer, 13)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        val tracks = model.getTracks.await(mangaId)
        model.trackerManager.trackers.forEach { tracker ->
            Column {
                Text(tracker.name)
                val track = tracks.find { it.trackerId == tracker.id }
                if (track == null) {
                    TextButton(onClick = { navigator.push(TrackerSearchScreen(mangaId, null, mangaTitle, tracker.id)) }) { Text("Search") }
                } else {
                    Text(tracker.statuses[track.status.toInt()])
                    TextButton(onClick = { navigator.push(TrackStatusSelectorScreen(track, tracker.id)) }) { Text("Status") }
                    TextButton(onClick = { navigator.push(TrackChapterSelectorScreen(track, tracker.id)) }) { Text("Chapters") }
                    TextButton(onClick = { navigator.push(TrackScoreSelectorScreen(track, tracker.id)) }) { Text("Score") }
                    TextButton(onClick = { navigator.push(TrackDateSelectorScreen(track, tracker.id, true)) }) { Text("Start date") }
                    TextButton(onClick = { navigator.push(TrackDateSelectorScreen(track, tracker.id, false)) }) { Text("Finish date") }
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
    }
}
