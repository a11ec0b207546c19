package priverix.domain.source.interactor

import tachiyomi.domain.manga.repository.MangaRepository

/** Refreshes a manga's details from its source. */
class UpdateMangaFromRemote(val repository: MangaRepository)
