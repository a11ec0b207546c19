package tachiyomi.domain.library.service

import android.content.SharedPreferences
import tachiyomi.core.common.preference.AndroidPreference
import tachiyomi.core.common.preference.Preference

/** The library's settings: the categories included in and excluded from the upcoming list and from library updates. */
class LibraryPreferences(val preferences: SharedPreferences) {
    val upcomingIncludedCategories = categories("upcoming_categories")

    val upcomingExcludedCategories = categories("upcoming_categories_exclude")

    val updateIncludedCategories = categories("library_update_categories")

    val updateExcludedCategories = categories("library_update_categories_exclude")

    private fun categories(key: String): Preference<List<Long?>> =
        AndroidPreference.Object(preferences, key, emptyList(), { it.joinToString(",") }, { text -> text.split(',').filter(String::isNotEmpty).map(String::toLong) })
}
