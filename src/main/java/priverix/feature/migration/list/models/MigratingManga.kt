package priverix.feature.migration.list.models

import tachiyomi.domain.manga.model.Manga

/** A manga to migrate and what the search on other sources found for it (null: nothing). */
data class MigratingManga(val manga: Manga, val searchResult: `MigratingManga$SearchResult$Success`?)
