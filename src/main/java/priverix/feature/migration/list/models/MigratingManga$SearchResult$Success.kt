package priverix.feature.migration.list.models

import tachiyomi.domain.manga.model.Manga

/** A manga being migrated whose search found [manga]. */
class `MigratingManga$SearchResult$Success`(val manga: Manga)
