package eu.kanade.tachiyomi.ui.browse.migration.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** Searches the sources for a match of the manga [mangaId] to migrate to. */
class MigrateSearchScreen(@JvmField val mangaId: Long) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<MigrateSearchViewModel>(composer, 4)
        Text("$mangaId")
    }
}
