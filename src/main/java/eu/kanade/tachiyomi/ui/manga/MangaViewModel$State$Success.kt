package eu.kanade.tachiyomi.ui.manga

import eu.kanade.tachiyomi.source.Source
import tachiyomi.domain.chapter.model.Chapter
import tachiyomi.domain.manga.model.Manga

/** The manga screen's loaded state: the manga, its source, its chapters and those selected. */
data class `MangaViewModel$State$Success`(
    val manga: Manga,
    val source: Source?,
    val chapters: List<Chapter>,
    val selection: Set<Chapter>,
)
