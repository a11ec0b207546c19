package priverix.feature.migration.list

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** Migrates the manga [mangaIds], searching their titles (plus [extraSearchQuery]) on other sources. */
class MigrationListScreen(
    @JvmField val mangaIds: Collection<Long>,
    @JvmField val extraSearchQuery: String?,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<MigrationListViewModel>(composer, 19)
        Text("${mangaIds.size}")
    }
}
