package tachiyomi.domain.manga.interactor

import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.manga.repository.MangaRepository

/** Reads a manga by id. */
class GetManga(val repository: MangaRepository) {
    /** The manga with this id; null when there is none. */
    fun await(id: Long): Manga? = runCatching { repository.getMangaById(id) }.getOrNull()
}
