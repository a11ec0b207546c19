package eu.kanade.tachiyomi.data.track

/** A tracker that is the manga's own source server, so its tracks follow the chapters read there. */
interface EnhancedTracker : Tracker
