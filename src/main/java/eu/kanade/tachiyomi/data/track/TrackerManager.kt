package eu.kanade.tachiyomi.data.track

/** The app's trackers. */
class TrackerManager(val trackers: List<Tracker>) {
    fun get(id: Long): Tracker? = trackers.find { it.id == id }
}
