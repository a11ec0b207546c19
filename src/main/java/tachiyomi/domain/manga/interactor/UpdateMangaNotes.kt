package tachiyomi.domain.manga.interactor

import tachiyomi.data.ExtensionStoreQueriesLambda1
import tachiyomi.domain.manga.model.MangaUpdate
import tachiyomi.domain.manga.repository.MangaRepository

class UpdateMangaNotes(private val mangaRepository: MangaRepository) {
    /** Stores [notes] as the notes of manga [mangaId]; false when there is no such manga. */
    fun await(mangaId: Long, notes: String): Boolean =
        mangaRepository.update(MangaUpdate(mangaId).also { ExtensionStoreQueriesLambda1(notes, 9).invoke(it) })
}
