package eu.kanade.domain.track.interactor

import eu.kanade.tachiyomi.data.track.TrackerManager

/** Refreshes a manga's tracks from their trackers. */
class RefreshTracks(val trackerManager: TrackerManager)
