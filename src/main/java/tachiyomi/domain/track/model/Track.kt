package tachiyomi.domain.track.model

import kotlin.time.Instant

/** A manga's entry on a tracker (the manga_track table's 14 columns). */
data class Track(
    val id: Long,
    val mangaId: Long,
    val trackerId: Long,
    val remoteId: Long,
    val title: String,
    val libraryId: Long?,
    val remoteUrl: String,
    val lastChapterRead: Double,
    val totalChapters: Long,
    val status: Long,
    val score: Double,
    val startDate: Instant?,
    val finishDate: Instant?,
    val private: Boolean,
)
