package eu.kanade.domain.source.service

import android.content.SharedPreferences
import tachiyomi.core.common.preference.AndroidPreference

class SourcePreferences(preferences: SharedPreferences) {
    /** Ids (decimal strings) of the sources pinned to the top of the source list. */
    @JvmField
    val pinnedSources = AndroidPreference.StringSet(preferences, "pinned_sources", emptySet())
}
