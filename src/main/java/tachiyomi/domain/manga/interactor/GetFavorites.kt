package tachiyomi.domain.manga.interactor

import tachiyomi.domain.manga.repository.MangaRepository

/** The manga in the library. */
class GetFavorites(val repository: MangaRepository)
