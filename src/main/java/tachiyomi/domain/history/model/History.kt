package tachiyomi.domain.history.model

import kotlin.time.Instant

/** A chapter's reading history (the history table's row). */
data class History(val id: Long, val chapterId: Long, val readAt: Instant?, val readDuration: Long)

/** A history row with its manga and chapter (the history view's 11 columns). */
data class HistoryWithRelations(
    val id: Long,
    val mangaId: Long,
    val chapterId: Long,
    val title: String,
    val thumbnailUrl: String?,
    val source: Long,
    val favorite: Boolean,
    val coverLastModified: Instant?,
    val chapterNumber: Double,
    val readAt: Instant?,
    val readDuration: Long,
)
