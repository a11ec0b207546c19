package eu.kanade.presentation.more.settings.screen

import eu.kanade.presentation.more.settings.Preference

/** Whether the item's title holds [query], ignoring case; no query matches every item. */
fun Preference.PreferenceItem.searchMatches(query: String?): Boolean = query == null || title.contains(query, ignoreCase = true)
