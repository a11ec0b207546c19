package eu.kanade.tachiyomi.data.track

/** A tracking service the app keeps manga progress on. */
interface Tracker {
    val id: Long
}
