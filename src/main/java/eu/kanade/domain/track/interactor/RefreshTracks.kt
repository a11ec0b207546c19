package eu.kanade.domain.track.interactor

import eu.kanade.tachiyomi.data.track.TrackerManager
import tachiyomi.domain.track.model.Track

/** Refreshes a manga's tracks from their trackers. */
class RefreshTracks(val trackerManager: TrackerManager) {
    /** Asks each of [tracks]' trackers for the values it holds and stores what it answered. */
    suspend fun await(tracks: List<Track>) = tracks.forEach { trackerManager.store(it) { track -> refresh(track) } }
}
