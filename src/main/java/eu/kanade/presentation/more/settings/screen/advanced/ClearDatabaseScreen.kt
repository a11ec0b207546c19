/*
 * Lists each source that has manga outside the library, with their count. The user selects
 * sources, and the button deletes those manga for the selected sources.
 */
package eu.kanade.presentation.more.settings.screen.advanced

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.room.TransactorKt
import app.priverix.foss.R
import priverix.feature.support.SupportUsScreen

/** The sources whose manga outside the library the database keeps, to choose which to clear and clear them. */
class ClearDatabaseScreen : SupportUsScreen(0) {
    override fun Content(composer: Composer, changed: Int) {
        // Selected source ids, kept across recompositions; while the set is empty the clear button
        // is disabled.
        val selection = remember { mutableStateOf(emptySet<Long>()) }
        val repository = TransactorKt.getAppGraph(LocalContext.current).sourceRepository
        val sources = repository.getSourcesWithNonLibraryManga()
        Column {
            sources.forEach { (source, count) ->
                val selected = source.id in selection.value
                // Pressing a source toggles its id: with {1, 2} selected, pressing source 2 leaves
                // {1}, and pressing 3 gives {1, 2, 3}.
                ClearDatabaseItem(source, count, selected, { selection.value = if (selected) selection.value - source.id else selection.value + source.id }, composer, 0)
            }
            // Deletes first and then empties the selection. That state change recomposes the
            // screen, which reads the source list again.
            TextButton({ repository.deleteNonLibraryManga(selection.value); selection.value = emptySet() }, selection.value.isNotEmpty()) {
                Text(LocalContext.current.getString(R.string.action_clear))
            }
        }
    }
}
