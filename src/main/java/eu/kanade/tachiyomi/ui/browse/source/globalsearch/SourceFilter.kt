package eu.kanade.tachiyomi.ui.browse.source.globalsearch

/** Which sources a global search runs on. */
enum class SourceFilter { All, PinnedOnly }
