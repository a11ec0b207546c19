package tachiyomi.domain.updates.model

/** A recently fetched chapter with its manga. */
data class UpdatesWithRelations(
    val mangaId: Long,
    val mangaTitle: String,
    val chapterId: Long,
    val chapterName: String,
)
