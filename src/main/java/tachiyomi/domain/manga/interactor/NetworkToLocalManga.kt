package tachiyomi.domain.manga.interactor

import tachiyomi.domain.manga.repository.MangaRepository

/** Stores a manga found on a source and gives it back with its id. */
class NetworkToLocalManga(val repository: MangaRepository)
