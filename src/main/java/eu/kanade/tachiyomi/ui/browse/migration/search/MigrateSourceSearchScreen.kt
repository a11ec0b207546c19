package eu.kanade.tachiyomi.ui.browse.migration.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceViewModel

/** Browses the source [sourceId] for [query], to pick a migration target. */
class MigrateSourceSearchScreen(@JvmField val sourceId: Long, @JvmField val query: String?) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<BrowseSourceViewModel>(composer, 5)
        Text(query.orEmpty())
    }
}
