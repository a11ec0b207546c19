package tachiyomi.domain.manga.model

/** The changes to write to manga [id]; a null field is left as it is. */
data class MangaUpdate(val id: Long, var notes: String? = null)
