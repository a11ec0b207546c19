package priverix.feature.upcoming

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.todayIn
import tachiyomi.data.category.CategoryRepositoryImpl
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.manga.repository.MangaRepository
import kotlin.time.Clock

/** The library's manga expected from today on, in the included categories and none of the excluded ones. */
class UpcomingViewModel(private val mangaRepository: MangaRepository, categoryRepository: CategoryRepositoryImpl, preferences: LibraryPreferences) : ViewModel() {
    val includedCategories = preferences.upcomingIncludedCategories

    val excludedCategories = preferences.upcomingExcludedCategories

    val categories = categoryRepository.getAll()

    val upcoming = mutableStateOf(load())

    /** Whether the category filters show. */
    val showFilters = mutableStateOf(false)

    // The list follows the stored filters; SharedPreferences holds its listeners weakly, so the model keeps this one.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> upcoming.value = load() }

    init {
        preferences.preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    // Ongoing (status 1) and publishing-finished (4) manga.
    private fun load() = TimeZone.currentSystemDefault().let { zone ->
        mangaRepository.getUpcomingManga(
            Clock.System.todayIn(zone).atStartOfDayIn(zone), setOf(1L, 4L),
            includedCategories.get().filterNotNull(), excludedCategories.get().filterNotNull(),
        )
    }
}
