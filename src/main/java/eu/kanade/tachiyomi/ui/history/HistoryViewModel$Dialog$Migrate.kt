package eu.kanade.tachiyomi.ui.history

import tachiyomi.domain.manga.model.Manga

/** The history screen's dialog offering to migrate [current]. */
class `HistoryViewModel$Dialog$Migrate`(val current: Manga)
