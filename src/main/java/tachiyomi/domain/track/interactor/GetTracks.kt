/*
 * Gets one manga's tracks by passing its id to the repository as a single-item list.
 */
package tachiyomi.domain.track.interactor

import tachiyomi.data.track.TrackRepositoryImpl
import tachiyomi.domain.track.model.Track

/** Reads a manga's tracks. */
class GetTracks(private val trackRepository: TrackRepositoryImpl) {
    fun await(mangaId: Long): List<Track> = trackRepository.getTracksByMangaIds(listOf(mangaId))
}
