package tachiyomi.domain.manga.interactor

import tachiyomi.domain.manga.repository.MangaRepository

/** Reads a manga by id. */
class GetManga(val repository: MangaRepository)
