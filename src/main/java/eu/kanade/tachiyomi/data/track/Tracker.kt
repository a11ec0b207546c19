package eu.kanade.tachiyomi.data.track

import eu.kanade.tachiyomi.data.track.model.TrackSearch
import tachiyomi.domain.track.model.Track

/**
 * A tracking service the app keeps manga progress on. Each tracker offers the operations its
 * service's API has; the others throw UnsupportedOperationException.
 */
interface Tracker {
    val id: Long

    val name: String

    /** The service's reading statuses; a [Track.status] is an index in this list. */
    val statuses: List<String>

    /** Signs in with [token] (kept in the token setting) and gives the signed-in user's name. */
    suspend fun login(token: String): String = unsupported()

    suspend fun search(query: String): List<TrackSearch> = unsupported()

    /** The service's details of [track]'s manga. */
    suspend fun details(track: Track): TrackSearch = unsupported()

    /** [track] with the values the service holds for it. */
    suspend fun refresh(track: Track): Track

    /** Adds [track]'s manga to the user's list; gives it back with the stored values. */
    suspend fun add(track: Track): Track = unsupported()

    /** Sends [track]'s chapters read, score, status, dates and privacy; gives it back with the stored values. */
    suspend fun update(track: Track): Track = unsupported()

    suspend fun delete(track: Track): Unit = unsupported()
}

private fun Tracker.unsupported(): Nothing = throw UnsupportedOperationException("not offered by $name")
