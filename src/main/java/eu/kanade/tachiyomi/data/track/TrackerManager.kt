package eu.kanade.tachiyomi.data.track

import tachiyomi.data.track.TrackRepositoryImpl
import tachiyomi.domain.track.model.Track

/** The app's trackers. */
class TrackerManager(val trackers: List<Tracker>, private val trackRepository: TrackRepositoryImpl) {
    /** Stores [track], sends it to its tracker, and stores what the tracker holds for it; gives that back. */
    suspend fun update(track: Track): Track {
        val stored = track.copy(id = trackRepository.upsert(track))
        return get(track.trackerId)!!.update(stored).copy(id = stored.id).also { trackRepository.upsert(it) }
    }

    fun get(id: Long): Tracker? = trackers.find { it.id == id }
}
