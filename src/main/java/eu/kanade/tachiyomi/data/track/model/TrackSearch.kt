package eu.kanade.tachiyomi.data.track.model

/** A manga as a tracker's search or details give it. */
data class TrackSearch(
    val remoteId: Long,
    val title: String,
    val trackingUrl: String,
    val totalChapters: Long,
    val coverUrl: String?,
    val summary: String?,
    val publishingStatus: String,
    val publishingType: String,
    val startDate: String?,
    val score: Double?,
    val authors: List<String>,
)
