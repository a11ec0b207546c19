package eu.kanade.tachiyomi.ui.browse.migration.manga

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** The library manga of the source [sourceId], to pick one to migrate. */
class MigrateMangaScreen(@JvmField val sourceId: Long) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<MigrateMangaViewModel>(composer, 3)
        Text("$sourceId")
    }
}
