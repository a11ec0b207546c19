package eu.kanade.domain.source.service

import android.content.SharedPreferences
import priverix.domain.migration.models.MigrationFlag
import tachiyomi.core.common.preference.AndroidPreference
import tachiyomi.core.common.preference.Preference

class SourcePreferences(preferences: SharedPreferences) {
    /** Ids (decimal strings) of the sources pinned to the top of the source list. */
    @JvmField
    val pinnedSources = AndroidPreference.StringSet(preferences, "pinned_sources", emptySet())

    /** Addresses of the extension stores the app lists extensions from. */
    @JvmField
    val extensionStores = AndroidPreference.StringSet(preferences, "extension_stores", emptySet())

    /** What a migration carries over. */
    @JvmField
    val migrationFlags: Preference<Set<MigrationFlag>> = AndroidPreference.Object(
        preferences,
        "migration_flags",
        setOf(MigrationFlag.CHAPTER, MigrationFlag.CATEGORY, MigrationFlag.NOTES),
        { flags -> flags.joinToString(",") { it.name } },
        { text -> text.split(",").filter { it.isNotEmpty() }.map { MigrationFlag.valueOf(it) }.toSet() },
    )
}
