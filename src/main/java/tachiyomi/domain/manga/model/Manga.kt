package tachiyomi.domain.manga.model

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlinx.serialization.json.JsonObject
import kotlin.time.Instant

/** A manga as the database keeps it (the manga table's 21 columns, in order). */
data class Manga(
    val id: Long,
    val source: Long,
    val url: String,
    val title: String,
    val author: String?,
    val artist: String?,
    val description: String?,
    val genre: List<String>?,
    val status: Long,
    val thumbnailUrl: String?,
    val updateStrategy: UpdateStrategy,
    val memo: JsonObject,
    val favoriteAt: Instant?,
    val notes: String,
    val viewerFlags: Long,
    val chapterFlags: Long,
    val lastUpdate: Instant?,
    val nextUpdate: Instant?,
    val fetchInterval: Long,
    val coverLastModified: Instant?,
    val initialized: Boolean,
) {
    /** In the library: it has a time it was added there. */
    val favorite: Boolean get() = favoriteAt != null
}
