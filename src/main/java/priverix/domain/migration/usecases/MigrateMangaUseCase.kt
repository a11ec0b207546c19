package priverix.domain.migration.usecases

import eu.kanade.tachiyomi.data.download.DownloadManager
import eu.kanade.tachiyomi.data.track.TrackerManager
import priverix.domain.migration.models.MigrationFlag
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.manga.model.MangaUpdate
import tachiyomi.domain.manga.repository.MangaRepository
import kotlin.time.Clock

/** Moves a manga's library data to its match on another source. */
class MigrateMangaUseCase(val repository: MangaRepository, val trackerManager: TrackerManager, val downloadManager: DownloadManager) {
    /** Carries [flags] of [current]'s library data over to [target] and puts [target] in the library; [replace] takes [current] out of it. */
    operator fun invoke(current: Manga, target: Manga, replace: Boolean, flags: Set<MigrationFlag>) {
        repository.copyLibraryData(current.id, target.id, MigrationFlag.CATEGORY in flags, MigrationFlag.CHAPTER in flags)
        if (MigrationFlag.NOTES in flags) repository.update(MangaUpdate(target.id, current.notes))
        repository.setFavorite(target.id, current.favoriteAt.takeIf { replace } ?: Clock.System.now())
        if (replace) repository.setFavorite(current.id, null)
        if (replace && MigrationFlag.REMOVE_DOWNLOAD in flags) downloadManager.deleteManga(current.id)
    }
}
