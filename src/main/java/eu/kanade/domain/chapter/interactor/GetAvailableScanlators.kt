package eu.kanade.domain.chapter.interactor

import tachiyomi.domain.manga.repository.MangaRepository

/** Looks up a manga's chapters (by url, or as a summary). */
class GetAvailableScanlators(val repository: MangaRepository)
