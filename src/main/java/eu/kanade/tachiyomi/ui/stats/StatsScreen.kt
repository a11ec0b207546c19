/*
 * Shows library statistics. The screen takes a StatsScreenModel from rememberModel and hands its
 * state to StatsScreenLambda1, next to StatsScreenLambda0 branch 0 with the navigator. The model's
 * init starts one coroutine that reads the three repositories and replaces Loading with Success,
 * and the body follows that state change.
 */
package eu.kanade.tachiyomi.ui.stats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.presentation.more.stats.StatsScreenState
import eu.kanade.presentation.util.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tachiyomi.data.history.HistoryRepositoryImpl
import tachiyomi.data.track.TrackRepositoryImpl
import tachiyomi.domain.manga.repository.MangaRepository
import tachiyomi.presentation.core.components.material.Scaffold

/** The library's statistics: its app bar, then loading or the numbers. */
class StatsScreen : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        val model = rememberModel(gap) { StatsScreenModel(it.mangaRepository, it.historyRepository, it.trackRepository) }
        Scaffold(StatsScreenLambda0(gap.consume(LocalNavigator) as Navigator, 0), StatsScreenLambda1(model.state, 0))
    }
}

/** Counts the library's manga, unread and read chapters and tracked manga in the app's database, after the screen first shows. */
class StatsScreenModel(mangaRepository: MangaRepository, historyRepository: HistoryRepositoryImpl, trackRepository: TrackRepositoryImpl) : ViewModel() {
    val state = mutableStateOf<StatsScreenState>(StatsScreenState.Loading)

    init {
        // On the main dispatcher, so the repository calls run there unless they switch threads
        // themselves.
        viewModelScope.launch(Dispatchers.Main) {
            val library = mangaRepository.getLibraryManga()
            // Example: three manga with second values 4, 0 and 2 give 3 and 6. History counts
            // every entry of every manga's list, and two tracks on one manga count once after
            // distinctBy.
            state.value = StatsScreenState.Success(
                library.size, library.sumOf { it.second }, historyRepository.getHistoryByMangaIds(library.map { it.first.id }).values.sumOf { it.size },
                trackRepository.getTracksByMangaIds(library.map { it.first.id }).distinctBy { it.mangaId }.size,
            )
        }
    }
}
