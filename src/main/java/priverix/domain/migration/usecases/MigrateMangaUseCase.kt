package priverix.domain.migration.usecases

import eu.kanade.tachiyomi.data.track.TrackerManager
import tachiyomi.domain.manga.repository.MangaRepository

/** Moves a manga's library data to its match on another source. */
class MigrateMangaUseCase(val repository: MangaRepository, val trackerManager: TrackerManager)
