package eu.kanade.presentation.more.stats

/** What the statistics screen shows: loading, then the library's numbers. */
sealed interface StatsScreenState {
    data object Loading : StatsScreenState

    data class Success(val libraryManga: Int, val unreadChapters: Long, val readChapters: Int, val trackedManga: Int) : StatsScreenState
}
