package eu.kanade.tachiyomi.data.track

import eu.kanade.tachiyomi.data.track.model.TrackSearch
import tachiyomi.domain.track.model.Track

/**
 * A tracking service the app keeps manga progress on. Each tracker offers the operations its
 * service's API has (named in [actions]); the others throw UnsupportedOperationException.
 */
interface Tracker {
    val id: Long

    val name: String

    /** The service's reading statuses; a [Track.status] is an index in this list. */
    val statuses: List<String>

    /** What the tracker offers besides finding and refreshing a track; the tracking sheet offers only these. */
    val actions: Set<TrackerAction>

    /** The highest score the tracker takes; scores start at 0. */
    val maxScore: Double get() = 0.0

    /** The signed-in user's name; empty when nobody is signed in. */
    val user: String get() = ""

    /** Signs in with [token]; once the service answered, keeps the token and the user's name, and gives the name. */
    suspend fun login(token: String): String = unsupported()

    /** The service's manga for a title, or for the service's own link to a manga (its details query). */
    suspend fun search(query: String): List<TrackSearch> = unsupported()

    /** [track] with the values the service holds for it, or null when the user's list has no entry for it. */
    suspend fun find(track: Track): Track?

    /** [track] with the values the service holds for it. */
    suspend fun refresh(track: Track): Track = find(track) ?: throw IllegalStateException("${track.title} is not on your $name list")

    /** Adds [track]'s manga to the user's list; gives it back with the stored values. */
    suspend fun add(track: Track): Track = unsupported()

    /** Sends [track]'s chapters read, score, status, dates and privacy; gives it back with the stored values. */
    suspend fun update(track: Track): Track = unsupported()

    suspend fun delete(track: Track): Unit = unsupported()
}

/** What a tracker can be asked to do from the tracking sheet. */
enum class TrackerAction { LOGIN, SEARCH, ADD, STATUS, CHAPTERS, SCORE, DATES, DELETE }

private fun Tracker.unsupported(): Nothing = throw UnsupportedOperationException("not offered by $name")
