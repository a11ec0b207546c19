package eu.kanade.tachiyomi.ui.manga

import eu.kanade.tachiyomi.source.Source
import tachiyomi.domain.manga.model.Manga

/** The manga screen's loaded state. */
data class `MangaViewModel$State$Success`(
    val manga: Manga,
    val source: Source?,
)
