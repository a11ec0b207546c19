package tachiyomi.domain.updates.model

/** A recently fetched chapter with its manga (and the manga's cover). */
data class UpdatesWithRelations(
    val mangaId: Long,
    val mangaTitle: String,
    val chapterId: Long,
    val chapterName: String,
    val coverUrl: String? = null,
)
