package eu.kanade.tachiyomi.ui.manga.track

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.domain.track.interactor.RefreshTracks
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.source.AndroidSourceManager
import kotlinx.coroutines.CoroutineScope
import priverix.app.di.InstanceFactory
import tachiyomi.domain.manga.interactor.GetManga
import tachiyomi.domain.track.interactor.GetTracks

/** The manga's tracking sheet: one row per tracker. */
class TrackInfoDialogHomeScreen(
    @JvmField val mangaId: Long,
    @JvmField val mangaTitle: String,
    @JvmField val sourceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<Model>(composer, 13)
        Text(mangaTitle)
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
