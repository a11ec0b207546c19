// Stand-in for me.saket.swipe.SwipeRippleState as the app's code uses it: under this library name
// the app keeps its DeleteTrack interactor, which removes a track from the app's database.
package me.saket.swipe

import tachiyomi.data.track.TrackRepositoryImpl

class SwipeRippleState(private val trackRepository: TrackRepositoryImpl) {
    /** Deletes the manga [mangaId]'s track on the tracker [trackerId]. */
    fun await(mangaId: Long, trackerId: Long) = trackRepository.delete(mangaId, trackerId)
}
