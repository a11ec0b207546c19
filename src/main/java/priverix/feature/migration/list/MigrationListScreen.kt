/*
 * Shows each manga queued for migration next to the match found for it on another source, lets the
 * user toggle the stored migration flags, and asks for confirmation before copying or migrating.
 * The view model's state flow drives both the list and the dialog. The Copy and Migrate buttons
 * only put a Migrate dialog into that state, and the dialog's OK and dismiss both clear it again.
 * The flag checkboxes read from and write through the stored preferences rather than keeping their
 * own copy.
 */
package priverix.feature.migration.list

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import kotlinx.coroutines.flow.update
import priverix.domain.migration.models.MigrationFlag
import tachiyomi.domain.manga.model.Manga

/** Migrates the manga [mangaIds], searching their titles (plus [extraSearchQuery]) on other sources. */
class MigrationListScreen(
    @JvmField val mangaIds: Collection<Long>,
    @JvmField val extraSearchQuery: String?,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val model = assistedMetroViewModel<MigrationListViewModel>(composer, 19)
        // Throws when no navigator is provided above this screen.
        val navigator = LocalNavigator.current!!
        val state = model.state.collectAsState().value
        // Read from the preference once, on first composition. It sits in state so that
        // reassigning it after each toggle recomposes the checkboxes.
        val flags = remember { mutableStateOf(model.preferences.migrationFlags.get()) }
        // A null manga is ignored. Otherwise the match's id opens its manga screen.
        val onMangaClick: (Manga?) -> Unit = { manga -> manga?.let { navigator.push(MangaScreen(it.id, false)) } }
        state.items.forEach { item ->
            Text(item.manga.title)
            val result = item.searchResult
            // An item with no search result gets a plain label. A matched item gets a button whose
            // action is built from onMangaClick and that result.
            if (result == null) Text("No match") else TextButton(onClick = MainActivityExternalSyntheticLambda3(onMangaClick, result, 29)::invoke) { Text(result.manga.title) }
        }
        MigrationFlag.entries.forEach { flag ->
            Row {
                // After the call, the value is read back from the stored preference, so the box
                // shows what was stored rather than flipping local state.
                Checkbox(flag in flags.value, { MainActivityExternalSyntheticLambda3(model.preferences, flag, 27)(); flags.value = model.preferences.migrationFlags.get() }, null, true, null, composer, 0, 0)
                Text(flag.name)
            }
        }
        // The boolean becomes Dialog.Migrate.copy: true keeps the old entries, false replaces
        // them.
        listOf(true to "Copy", false to "Migrate").forEach { (copy, label) ->
            TextButton(onClick = { model.state.update { it.copy(dialog = MigrationListViewModel.Dialog.Migrate(copy)) } }) { Text(label) }
        }
        // A null dialog, Exit, or any other case returns here, so nothing more is drawn.
        val dialog = state.dialog as? MigrationListViewModel.Dialog.Migrate ?: return
        // Dismissing only clears the dialog. Confirming first runs the action built from the
        // dialog and the model, then clears it.
        AlertDialog(
            onDismissRequest = { model.state.update { it.copy(dialog = null) } },
            confirmButton = {
                TextButton(onClick = { MainActivityExternalSyntheticLambda3(dialog, model, 28)(); model.state.update { it.copy(dialog = null) } }) { Text("OK") }
            },
            title = { Text(if (dialog.copy) "Copy the matched manga?" else "Migrate the matched manga?") },
        )
    }
}
