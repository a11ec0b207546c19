package eu.kanade.tachiyomi.ui.manga

import tachiyomi.domain.chapter.model.Chapter
import tachiyomi.domain.manga.model.Manga

/** A dialog the manga screen shows. */
sealed class `MangaViewModel$Dialog`

/** Asks before deleting the downloads of [chapters]. */
class `MangaViewModel$Dialog$DeleteChapters`(val chapters: List<Chapter>) : `MangaViewModel$Dialog`()

/** Offers to migrate [current] to another source. */
class `MangaViewModel$Dialog$Migrate`(val current: Manga) : `MangaViewModel$Dialog`()
