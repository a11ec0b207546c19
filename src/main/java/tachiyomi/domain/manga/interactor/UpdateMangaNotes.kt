package tachiyomi.domain.manga.interactor

import tachiyomi.domain.manga.repository.MangaRepository

class UpdateMangaNotes(private val mangaRepository: MangaRepository)
